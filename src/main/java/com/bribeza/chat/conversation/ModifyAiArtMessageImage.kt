/*
 * Saves one chat item under an existing message's id through the repository; only the id of
 * chatMessage is read.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.repository.ChatRepository
import com.bribeza.chat.data.response.ChatItem

suspend fun ConversationViewModel.modifyAiArtMessageImage(chatMessage: ChatMessageInfo, message: ChatItem) {
    ChatRepository.getInstance().saveChatItems(chatMessage.id, arrayListOf(message))
}
