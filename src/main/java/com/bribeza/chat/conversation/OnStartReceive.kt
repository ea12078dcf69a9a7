/*
 * Starts a server reply by dropping the last list entry and adding an empty text message in the
 * "generating" state, which onStreamReceive later fills and onReceivedEnd replaces.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.entity.ChatConversation
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.response.ChatItem

fun ConversationViewModel.onStartReceive(conversation: ChatConversation, serviceUuid: String) {

    val chatMessages = _messageLiveData.value?.toMutableList() ?: mutableListOf()
    // removeLast throws on an empty list, so this check is needed.
    if (chatMessages.isNotEmpty()) {
        chatMessages.removeLast()
    }
    chatMessages.add(ChatMessageInfo(conversationId = conversation.conversationId,
        messageItems = arrayListOf(ChatItem("text", "")), from = "server", uuid = serviceUuid).apply {
        state = "generating"
    })
    _messageLiveData.value = chatMessages
}
