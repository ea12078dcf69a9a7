/*
 * Finishes a received answer. It clears the making-answer flag, then merges the received messages
 * into a copy of the current list. It queues a retry prompt when the final message is an
 * interruption, and then publishes the list.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.entity.ChatMessageInfo

class CheckMessageReceivedEndLambda(
    private val viewModel: ConversationViewModel,
    private val messages: List<ChatMessageInfo>,
    private val conversationId: String,
    private val question: String
) {
    suspend fun invoke() {
        viewModel.setMakingAnswer(false)
        val curMessageList =
            viewModel._messageLiveData.value?.toMutableList() ?: mutableListOf()
        // This runs on the copy before the received messages are appended, so it only sees the
        // earlier entries.
        viewModel.clearLastQuestionAnswer(curMessageList)
        curMessageList.addAll(messages)

        val lastMessage = curMessageList.lastOrNull()
        if (lastMessage != null && lastMessage.isInterruptMessage()) {
            // 最后一条回答是错误消息，添加重试
            viewModel.appendRetryResponseMessage(conversationId, question)
        }
        // Assigning a new list object, not mutating the old one, gives LiveData observers a fresh
        // value.
        viewModel._messageLiveData.value = curMessageList
    }
}
