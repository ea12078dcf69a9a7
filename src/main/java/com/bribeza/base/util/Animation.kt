package com.bribeza.base.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

/**
 * Scales the view from (fromX, fromY) to (toX, toY) over duration ms.
 */
fun scaleAnimator(view: View, duration: Long, fromX: Float, toX: Float, fromY: Float, toY: Float): Animator =
    ObjectAnimator.ofPropertyValuesHolder(
        view,
        PropertyValuesHolder.ofFloat(View.SCALE_X, fromX, toX),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, fromY, toY)
    ).setDuration(duration)

fun Animator.doOnEnd(action: (Animator) -> Unit) {
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            action(animation)
        }
    })
}
