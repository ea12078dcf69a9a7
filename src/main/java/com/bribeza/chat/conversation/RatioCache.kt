package com.bribeza.chat.conversation

import com.bribeza.chat.data.response.RatioItem

object RatioCache {
    private val ratioItems = mutableListOf<RatioItem>()
    /**
     * Reads get a copy of the backing list rather than the list itself.
     */
    val items: List<RatioItem>
        get() = ratioItems.toList()

    /**
     * Replaces the whole cache; an empty list clears it.
     */
    fun setItems(data: List<RatioItem>) {
        ratioItems.clear()
        ratioItems.addAll(data)
    }
}
