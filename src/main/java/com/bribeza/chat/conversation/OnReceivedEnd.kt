/*
 * Ends a reply by copying the message list, trimming it through clearLastQuestionAnswer, appending
 * the final messages and publishing the result.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.entity.ChatMessageInfo

fun ConversationViewModel.onReceivedEnd(messages: List<ChatMessageInfo>, conversationId: String, question: String) {
    makingAnswer = false
    val chatMessages = _messageLiveData.value?.toMutableList() ?: mutableListOf()
    clearLastQuestionAnswer(chatMessages)
    chatMessages.addAll(messages)
    val lastMessage = chatMessages.lastOrNull()
    // Only the newest message's canRetry flag adds a retry entry.
    if (lastMessage?.canRetry == true) {
        appendRetryResponseMessage(conversationId, question)
    }
    _messageLiveData.value = chatMessages
}
