/*
 * Saves a new AI art state for this message's id through the ChatRepository instance.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.repository.ChatRepository

/**
 * 更新AI绘图消息状态
 */
suspend fun ChatMessageInfo.updateAiArtMessageState(state: String) {
    val chatRepository = ChatRepository.getInstance()
    chatRepository.updateAiArtState(id, state)
}
