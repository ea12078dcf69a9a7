package com.bribeza.chat.conversation

import com.bribeza.chat.data.response.RatioItem

/**
 * Holds the current ratio items; readers get a copy.
 */
object RatioItemStore {
    private val items = mutableListOf<RatioItem>()

    /**
     * Clearing before adding means an empty list leaves the store empty rather than keeping old
     * items.
     */
    fun replaceItems(data: List<RatioItem>) {
        items.clear()
        items.addAll(data)
    }

    /**
     * Returns a snapshot, so callers cannot change the stored list and later replacements do not
     * reach lists already handed out.
     */
    fun currentItems(): List<RatioItem> = items.toList()
}
