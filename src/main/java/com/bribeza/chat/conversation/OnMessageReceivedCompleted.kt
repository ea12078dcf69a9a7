/*
 * Clears the making-answer state, then calls messageReceived.
 */
package com.bribeza.chat.conversation

fun ConversationViewModel.onMessageReceivedCompleted() {
    setMakingAnswer(false)
    messageReceived()
}
