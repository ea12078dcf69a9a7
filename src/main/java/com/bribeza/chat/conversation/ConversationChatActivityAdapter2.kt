/*
 * Returns a new ConversationChatAdapter each time this function object is invoked.
 */
package com.bribeza.chat.conversation

internal object ConversationChatActivityAdapter2 : () -> ConversationChatAdapter {
    override fun invoke(): ConversationChatAdapter = ConversationChatAdapter()
}
