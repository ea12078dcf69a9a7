/*
 * Saves a message through the repository singleton, then writes the returned id back onto it.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.repository.ChatRepository

suspend fun ConversationViewModel.saveMessage(message: ChatMessageInfo) {
    message.id = ChatRepository.getInstance().insertMessage(message)
}
