package com.bribeza.chat.conversation

import com.bribeza.chat.data.response.RatioItem

object RatioCache {
    private val ratioItems = mutableListOf<RatioItem>()
    /**
     * Reads go through SnapUnableCollector on the backing list rather than exposing it directly.
     */
    val items: List<RatioItem>
        get() = ratioItems.SnapUnableCollector()

    /**
     * Replaces the whole cache; an empty list clears it.
     */
    fun setItems(data: List<RatioItem>) {
        ratioItems.clear()
        ratioItems.addAll(data)
    }
}
