/*
 * Adapter for the FAQ list: each row shows a question and an answer, and a tap toggles the row
 * through keepOne, an ExpandableViewHolders helper that all rows share. Its listener rotates the
 * row's arrow when the open state changes. FAQActivity reuses both fields to open the first row
 * after loading.
 */
package com.soltanor.vpn.common.more.faq;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.vpn.common.R;
import com.bribeza.base.widget.baserecyclerview.BaseRecyclerViewAdapter;
import com.bribeza.base.widget.baserecyclerview.BaseRecyclerViewHolder;

public class FAQListAdapter extends BaseRecyclerViewAdapter<FaqItem> {
    private int mPosition;
    public ExpandableViewHolders.Util.KeepOne<FAQViewHolder> keepOne = new ExpandableViewHolders.Util.KeepOne<>();
    public ExpandableViewHolders.Util.OnExpandListener listener = new ExpandableViewHolders.Util.OnExpandListener() {
        @Override
        public void onExpandStateChanged(RecyclerView.ViewHolder holder, boolean opened) {
            // Only FAQViewHolder rows have an arrow, so other holders are ignored; a closed row's
            // arrow is turned 270 degrees.
            if (!(holder instanceof FAQViewHolder)) {
                return;
            }
            // the arrow points down while the answer is shown
            if (opened) {
                ((FAQViewHolder) holder).mIvForward.setRotation(0);
            } else {
                ((FAQViewHolder) holder).mIvForward.setRotation(270);
            }
        }
    };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Skips holders of another type and positions whose item is null or not a FaqItem, leaving
        // that row unbound.
        if (holder == null || !(holder instanceof FAQViewHolder) || !(getItem(position) instanceof FaqItem)) {
            return;
        }

        final FAQViewHolder faqHolder = (FAQViewHolder) holder;
        faqHolder.mTvFaqQuestion.setText(mData.get(position).getQuestion());
        faqHolder.mTvFaqAnswer.setText(mData.get(position).getAnswer());
        // Passes the holder and its new position to keepOne on every bind, because a recycled
        // holder can now show a different row.
        keepOne.bind(faqHolder, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from the toggle is printed and swallowed, so a failed tap does not
                // end the app.
                try {
                    keepOne.toggle(faqHolder, listener);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.faq_list_item, parent, false);
        if (view == null) {
            return null;
        }

        // The parent RecyclerView is stored both as the view's tag and in the holder's mParent.
        view.setTag(parent);
        return new FAQViewHolder(view, parent);
    }

    public FAQListAdapter(Activity context) {
        super(context);
    }

    public void setOpenItemPosition(int position) {
        mPosition = position;
    }

    public class FAQViewHolder extends BaseRecyclerViewHolder implements ExpandableViewHolders.Util.Expandable {

        TextView mTvFaqQuestion;
        TextView mTvFaqAnswer;
        ImageView mIvForward;
        public ViewGroup mParent;

        public FAQViewHolder(View convertView, ViewGroup parent) {
            super(convertView, parent);

            mParent = parent;
            mTvFaqQuestion = (TextView) convertView.findViewById(R.id.tv_faq_question);
            mTvFaqAnswer = (TextView) convertView.findViewById(R.id.tv_faq_answer);
            mIvForward = (ImageView) convertView.findViewById(R.id.iv_faq_forward);
        }

        @Override
        public View getExpandView() {
            return mTvFaqAnswer;
        }
    }
}
