/*
 * Hands a failed reply on to onMessageReceivedError, passing the question and conversation id
 * unchanged.
 */
package com.bribeza.chat.conversation

fun ConversationViewModel.onReceivedError(question: String, conversationId: String) {
    onMessageReceivedError(question, conversationId)
}
