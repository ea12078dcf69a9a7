/*
 * Shows drawer menu rows from a list of integer ids, and initView maps ids 0 to 6 to a fixed title
 * and icon. onBindViewHolder stores each id in the row view's tag, and both initView and the click
 * handler read the id back from that tag. A click forwards the id to the listener when one is set.
 * The context used for resources is taken from the first parent seen in onCreateViewHolder.
 */
package com.soltanor.vpn.drawer.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.vpn.R;
import com.soltanor.vpn.menu.OnDrawerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.DrawerViewHolder> {
    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 until setList is called.
     */
    private List<Integer> mList = new ArrayList<>();
    private OnDrawerItemClickListener mListener;

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces the reference without notifying RecyclerView, so the caller has to trigger a
     * refresh. A null list would make getItemCount throw.
     */
    public void setList(List<Integer> list) {
        mList = list;
    }

    public void setListener(OnDrawerItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public DrawerAdapter.DrawerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // initView depends on this cached context to read strings and colors.
        if (mContext == null) {
            mContext = parent.getContext();
        }

        return new DrawerAdapter.DrawerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drawer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final DrawerAdapter.DrawerViewHolder holder, int position) {
        // The Integer stored here is cast back in initView and initViewEvent.
        holder.itemView.setTag(mList.get(position));

        initView(holder);

        // The id is read from the tag at click time, so a click reports whatever id was last bound
        // to this holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initViewEvent(holder);
            }
        });
    }

    private void initView(DrawerViewHolder holder) {
        int id = (Integer) holder.itemView.getTag();
        // Restores the layout's original colors, because holders are recycled. Without this, a row
        // that once showed id 0 would keep the highlight color.
        holder.title.setTextColor(holder.titleColors);

        // An id outside 0 to 6 sets no text or icon, so the row keeps what its recycled view last
        // showed.
        switch (id) {
            case 0:
                holder.title.setText(mContext.getResources().getText(R.string.drawer_upgrade_to_vip));
                holder.title.setTextColor(mContext.getResources().getColor(R.color.color_FFBC22));
                holder.icon.setImageResource(R.mipmap.rocket_ic_vip2);
                break;
            case 1:
                holder.title.setText(mContext.getResources().getText(R.string.drawer_apps_using_vpn));
                holder.icon.setImageResource(R.mipmap.rocket_ic_sidebar_proxy);
                break;
            case 2:
                holder.title.setText(mContext.getResources().getText(R.string.drawer_feedback));
                holder.icon.setImageResource(R.mipmap.rocket_ic_sidebar_feedback);
                break;
            case 3:
                holder.title.setText(mContext.getResources().getText(R.string.drawer_rate_us));
                holder.icon.setImageResource(R.mipmap.rocket_ic_sidebar_rate_us);
                break;
            case 4:
                holder.title.setText(mContext.getResources().getText(R.string.drawer_share));
                holder.icon.setImageResource(R.mipmap.rocket_ic_sidebar_share);
                break;
            case 5:
                holder.title.setText(mContext.getResources().getText(R.string.drawer_faq));
                holder.icon.setImageResource(R.mipmap.rocket_ic_sidebar_faq);
                break;
            case 6:
                holder.title.setText(mContext.getResources().getText(R.string.drawer_about));
                holder.icon.setImageResource(R.mipmap.rocket_ic_sidebar_about_us);
                break;
        }
    }

    private void initViewEvent(DrawerViewHolder holder) {
        // With no listener set, clicks do nothing.
        if (mListener != null) {
            mListener.onItemClick((Integer) holder.itemView.getTag());
        }
    }

    class DrawerViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        /**
         * Captured once, right after inflation, before any bind changes the title color.
         */
        ColorStateList titleColors;

        DrawerViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_drawer_item);
            title = itemView.findViewById(R.id.tv_drawer_item);
            titleColors = title.getTextColors();
        }
    }
}
