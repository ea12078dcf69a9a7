/*
 * Publishes the shared newMessageList itself, not a copy, as the displayed message list.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.entity.ChatMessageInfo

class InitConversationNewMessageLambda(
    private val viewModel: ConversationViewModel,
    private val newMessageList: MutableList<ChatMessageInfo>
) {
    suspend fun invoke() {
        viewModel._messageLiveData.value = newMessageList
    }
}
