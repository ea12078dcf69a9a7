package com.bribeza.chat.data.dao

import com.bribeza.chat.data.entity.ChatConversation
import com.bribeza.chat.data.entity.ChatConversationsCombo
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.response.ChatItem

/**
 * Conversations and their messages, as ChatRepository reads and writes them.
 */
interface ChatConversationDao {
    suspend fun insertConversation(conversation: ChatConversation): Long
    suspend fun loadConversations(roleId: String): List<ChatConversation>
    suspend fun updateConversation(id: Long, title: String): Int
    suspend fun loadConversationCombos(roleId: String): List<ChatConversationsCombo>
    suspend fun insertMessage(message: ChatMessageInfo): Long
    suspend fun loadAllConversations(): List<ChatConversation>
    suspend fun searchConversationCombos(keyword: String): List<ChatConversationsCombo>
    suspend fun countMessages(conversationId: String, roleId: String): Int
    suspend fun countUnreadMessages(conversationId: String, roleId: String): Int
    suspend fun saveChatItems(messageId: Long, items: ArrayList<ChatItem>): Int
    suspend fun updateMessageState(messageId: Long, state: String): Int
    suspend fun deleteConversation(id: Long): Int
    suspend fun clearMessages(conversationId: String): Int
}
