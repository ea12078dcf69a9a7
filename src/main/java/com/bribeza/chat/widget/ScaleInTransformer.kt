/*
 * Keeps the centred ViewPager2 page at full size and shrinks neighbouring pages linearly to
 * `scale` as they move one page away. The scaling pivot slides toward the page's outer edge, and
 * elevation falls with distance so nearer pages draw above farther ones.
 */
package com.bribeza.chat.widget

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * The `scale` argument is the size factor at one page or more from centre; the default 0.875
 * leaves off-screen pages at 87.5%.
 */
class ScaleInTransformer(private val scale: Float = 0.875f) : ViewPager2.PageTransformer {

    companion object {
        /**
         * 中心线
         */
        const val DEFAULT_CENTER = 0.5f
    }

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width

        // Elevation is 0 at the centre and negative elsewhere, so the centred page stays on top.
        view.elevation = -abs(position)
        view.pivotY = (view.height / 2).toFloat()
        view.pivotX = (pageWidth / 2).toFloat()
        when {
            position < -1 -> {
                // 小于-1
                // 初始化页面
                view.scaleX = scale
                view.scaleY = scale
                // Pages beyond the left neighbour pivot on their right edge, which matches where
                // the pivot ends up at position -1.
                view.pivotX = pageWidth.toFloat()
            }

            position <= 1 -> {
                // -1到0之间
                if (position < 0) {
                    // scale: 0-1
                    // 以scale作为基准
                    val scaleFactor = (1 + position) * (1 - scale) + scale

                    // 缩放x和y坐标
                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                    // At position -0.5 with scale 0.875, the factor is 0.5 × 0.125 + 0.875 =
                    // 0.9375 and the pivot sits at 0.75 of the width.
                    view.pivotX = pageWidth * (DEFAULT_CENTER + DEFAULT_CENTER * -position)
                } else {
                    // 0-1之间
                    val scaleFactor = (1 - position) * (1 - scale) + scale

                    view.scaleX = scaleFactor
                    view.scaleY = scaleFactor
                    // At position 0.5, the factor is again 0.9375 and the pivot sits at 0.25 of
                    // the width, reaching the left edge at 1.
                    view.pivotX = pageWidth * (DEFAULT_CENTER * (1 - position))
                }
            }

            else -> {
                // 大于1
                view.pivotX = 0F
                view.scaleX = scale
                view.scaleY = scale
            }
        }
    }
}
