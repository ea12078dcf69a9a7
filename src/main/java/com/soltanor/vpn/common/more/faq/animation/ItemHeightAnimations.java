/*
 * Builds height-change animators for list items and plain views by comparing the height before and
 * after a fresh measure. Each factory records the current measured height, then remeasures the
 * view against the parent's width with unbounded height. It hands both heights to
 * BloodCountryCervical_2.TreeJumpedRectangular to get the animator. Listeners are then attached:
 * RecyclableToggleListener pins a ViewHolder while the animation runs, and LayoutSizeRestorer
 * resets the layout params to MATCH_PARENT by WRAP_CONTENT when it ends.
 */
package com.soltanor.vpn.common.more.faq.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ItemHeightAnimations {

    /**
     * Creates an animator that changes the item view's height from its current
     * measured height to its newly measured height.
     */
    public static Animator createAnimatorForHolder(RecyclerView.ViewHolder holder) {
        View parent = (View) holder.itemView.getParent();
        // A detached view has no parent width to measure against, so the factory fails at once
        // instead of measuring with no bound.
        if (parent == null) {
            throw new IllegalStateException("Cannot animate the activity_summary of a view that has no parent");
        }
        int preAnimationHeight = holder.itemView.getMeasuredHeight();
        // AT_MOST the parent width lets the content wrap to fit the row, and UNSPECIFIED height
        // lets the view report its full natural height. For example, a view measured at 120 px
        // that now wants 480 px yields the pair 120 and 480.
        holder.itemView.measure(
                View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int postAnimationHeight = holder.itemView.getMeasuredHeight();
        Animator animator = BloodCountryCervical_2.TreeJumpedRectangular(holder.itemView, preAnimationHeight, postAnimationHeight);
        // Only the holder variant adds this listener, so createAnimatorForView leaves recycling
        // untouched.
        animator.addListener(new RecyclableToggleListener(holder));
        animator.addListener(new LayoutSizeRestorer(holder.itemView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        return animator;
    }

    public static Animator createAnimatorForView(View view) {
        View parent = (View) view.getParent();
        if (parent == null) {
            throw new IllegalStateException("Cannot animate the activity_summary of a view that has no parent");
        }
        int preAnimationHeight = view.getMeasuredHeight();
        view.measure(
                View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int postAnimationHeight = view.getMeasuredHeight();
        Animator animator = BloodCountryCervical_2.TreeJumpedRectangular(view, preAnimationHeight,
                postAnimationHeight);
        animator.addListener(new LayoutSizeRestorer(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        return animator;
    }

    public static class RecyclableToggleListener extends AnimatorListenerAdapter {
        private final RecyclerView.ViewHolder holder;

        public RecyclableToggleListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // Both cancel and end release the hold; without the cancel case, an interrupted
            // animation would leave the holder unrecyclable.
            holder.setIsRecyclable(true);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            holder.setIsRecyclable(true);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            holder.setIsRecyclable(false);
        }
    }

    public static class LayoutSizeRestorer extends AnimatorListenerAdapter {
        private final View view;
        private final int width;
        private final int height;

        public LayoutSizeRestorer(View view, int width, int height) {
            this.view = view;
            this.width = width;
            this.height = height;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // The fixed sizes set while animating are replaced by the stored width and height, so
            // later content changes resize the view normally; the view must still have layout
            // params at this point.
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width = width;
            lp.height = height;
            view.setLayoutParams(lp);
        }
    }

}
