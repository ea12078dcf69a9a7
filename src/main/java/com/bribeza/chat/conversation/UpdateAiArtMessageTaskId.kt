package com.bribeza.chat.conversation

import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.repository.ChatRepository
import com.bribeza.chat.data.response.ChatItem

/**
 * The item is wrapped in a one-element list because saveChatItems takes a list of items for this
 * message id.
 */
suspend fun ChatMessageInfo.updateAiArtMessageTaskId(message: ChatItem) {
    val chatRepository = ChatRepository.getInstance()
    chatRepository.saveChatItems(id, arrayListOf(message))
}
