package com.bribeza.chat.conversation

// Default no-op tab selection callback
object SuggestTabSelectedListener : (Int) -> Unit {
    /**
     * Ignores the position; stands in where a tab callback is required but nothing should happen.
     */
    override fun invoke(position: Int) {
    }
}
