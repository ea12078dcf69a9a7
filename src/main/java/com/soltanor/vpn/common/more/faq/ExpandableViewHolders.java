package com.soltanor.vpn.common.more.faq;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soltanor.vpn.common.more.faq.animation.ItemCollapseAnimator;

/**
 * Expanding list rows: each row shows or hides its expand view, with a height animation.
 */
public class ExpandableViewHolders {

    public static class Util {

        public interface Expandable {
            View getExpandView();
        }

        public interface OnExpandListener {
            void onExpandStateChanged(RecyclerView.ViewHolder holder, boolean opened);
        }

        public static void open(RecyclerView.ViewHolder holder, View expandView, boolean animate) {
            expandView.setVisibility(View.VISIBLE);
            if (animate) {
                ItemCollapseAnimator.createAnimatorForHolder(holder).start();
            }
        }

        public static void close(RecyclerView.ViewHolder holder, final View expandView, boolean animate) {
            if (!animate) {
                expandView.setVisibility(View.GONE);
                return;
            }
            // Measured without the expand view, so the row shrinks to its collapsed height.
            expandView.setVisibility(View.GONE);
            Animator animator = ItemCollapseAnimator.createAnimatorForHolder(holder);
            expandView.setVisibility(View.VISIBLE);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    expandView.setVisibility(View.GONE);
                }
            });
            animator.start();
        }

        /**
         * Keeps at most one row open: opening a row closes the one open before.
         */
        public static class KeepOne<VH extends RecyclerView.ViewHolder & Expandable> {
            private int opened = -1;

            public void bind(VH holder, int position) {
                if (position == opened) {
                    open(holder, holder.getExpandView(), false);
                } else {
                    close(holder, holder.getExpandView(), false);
                }
            }

            @SuppressWarnings("unchecked")
            public void toggle(VH holder, OnExpandListener listener) {
                int position = holder.getAdapterPosition();
                if (opened == position) {
                    opened = -1;
                    close(holder, holder.getExpandView(), true);
                    listener.onExpandStateChanged(holder, false);
                    return;
                }
                int previous = opened;
                opened = position;
                open(holder, holder.getExpandView(), true);
                listener.onExpandStateChanged(holder, true);
                VH old = (VH) ((RecyclerView) holder.itemView.getParent()).findViewHolderForAdapterPosition(previous);
                if (old != null) {
                    close(old, old.getExpandView(), true);
                    listener.onExpandStateChanged(old, false);
                }
            }
        }
    }
}
