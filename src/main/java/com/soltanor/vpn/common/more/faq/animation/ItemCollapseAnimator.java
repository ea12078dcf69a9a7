/*
 * Builds height animators that take an item view from its current measured height to the height it
 * needs when wrapped to its content. The result may be shorter or taller than the start. Each
 * animator comes with listeners that give the view back flexible layout params when it ends. The
 * holder variant also stops RecyclerView from recycling the row while the animation runs.
 */
package com.soltanor.vpn.common.more.faq.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ItemCollapseAnimator {
    public static Animator createAnimatorForHolder(final RecyclerView.ViewHolder viewHolder) {
        // A parent is required because its measured width bounds the remeasure below.
        final View parent = (View) viewHolder.itemView.getParent();
        if (parent == null) {
            throw new IllegalStateException("Cannot animate the activity_summary of a view that has no parent");
        }

        // This must be read before measure() runs, because measure() overwrites the measured
        // height that serves as the start value.
        int initialHeight = viewHolder.itemView.getMeasuredHeight();
        // The width is AT_MOST the parent's width and the height is UNSPECIFIED, so the new
        // measured height is the content's natural height. For example, a row measured at 48px
        // whose text needs 120px animates from 48 to 120.
        viewHolder.itemView.measure(
                View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        int finalHeight = viewHolder.itemView.getMeasuredHeight();

        Animator animator = HeightAnimationHelper
                .createHeightAnimator(viewHolder.itemView, initialHeight, finalHeight);

        animator.addListener(new RecyclableStateListener(viewHolder));
        // After the animation the fixed heights set during it are replaced by MATCH_PARENT width
        // and WRAP_CONTENT height, so later content changes resize the row normally.
        animator.addListener(new SizeRestoreListener(viewHolder.itemView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return animator;
    }

    /**
     * This works the same as createAnimatorForHolder for a plain view. There is no holder, so no
     * recycling lock is added.
     */
    public static Animator createAnimatorForView(final View view) {
        final View parent = (View) view.getParent();
        if (parent == null) {
            throw new IllegalStateException("Cannot animate the activity_summary of a view that has no parent");
        }

        int initialHeight = view.getMeasuredHeight();
        view.measure(
                View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        int finalHeight = view.getMeasuredHeight();

        Animator animator = HeightAnimationHelper
                .createHeightAnimator(view, initialHeight, finalHeight);

        animator.addListener(new SizeRestoreListener(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return animator;
    }

    public static class SizeRestoreListener extends AnimatorListenerAdapter {
        private final View view;
        private final int height;
        private final int width;

        /**
         * The constructor takes width before height, which is the reverse of the field order.
         */
        public SizeRestoreListener(View view, int width, int height) {
            this.view = view;
            this.width = width;
            this.height = height;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = this.width;
            params.height = this.height;
            view.setLayoutParams(params);
        }
    }

    /**
     * Pins the holder while the animation runs, so RecyclerView does not reuse its view
     * mid-animation. The pin is released on both cancel and end.
     */
    public static class RecyclableStateListener extends AnimatorListenerAdapter {
        private final RecyclerView.ViewHolder holder;

        public RecyclableStateListener(RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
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
}
