/*
 * Gives a view a rounded-rectangle outline covering its full size with a fixed corner radius.
 */
package com.bribeza.chat.utils

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class RoundOutlineProvider(private val radius: Int = 0) : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        // For example, radius 12 on a 100x40 view gives rect 0,0,100,40 with 12f corners; a null
        // view gives zero size.
        val width = view?.width ?: 0
        val height = view?.height ?: 0
        outline?.setRoundRect(0, 0, width, height, radius.toFloat())
    }
}
