/*
 * Writes streamed text into the last item of the newest message while it is "generating", then
 * republishes the list.
 */
package com.bribeza.chat.conversation

fun ConversationViewModel.onStreamReceive(streamMessage: String) {

    val chatMessages = _messageLiveData.value?.toMutableList() ?: mutableListOf()
    chatMessages.lastOrNull()?.let { lastMessage ->
        if (lastMessage.state == "generating") {
            // This assignment overwrites the item's earlier text, so each call must carry the
            // whole reply so far.
            lastMessage.messageItems?.lastOrNull()?.content = streamMessage
            _messageLiveData.value = chatMessages
        }
    }
}
