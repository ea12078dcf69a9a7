/*
 * Room DAO for the chat_conversation and chat_message_info tables, used from coroutines. Inserts
 * return the new row id, and updates and deletes return the number of rows affected, so 0 means
 * nothing matched. Every per-role read is ordered by create_time from oldest to newest.
 */
package com.bribeza.chat.data.WeakProtectVertically

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import com.bribeza.chat.data.entity.ChatConversation
import com.bribeza.chat.data.entity.ChatConversationsCombo
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.response.ChatItem

@Dao
interface ChatDao {
    @Insert
    suspend fun insertConversation(chatConversation: ChatConversation): Long

    @Query("SELECT * FROM chat_conversation WHERE role_id = :roleId ORDER BY create_time ASC")
    @Transaction
    suspend fun getConversations(roleId: String): List<ChatConversation>

    @Query("SELECT * FROM chat_conversation WHERE role_id = :roleId ORDER BY create_time ASC")
    @Transaction
    suspend fun getConversationsCombo(roleId: String): List<ChatConversationsCombo>

    @Insert
    suspend fun insertMessage(messageInfo: ChatMessageInfo): Long

    /**
     * This overwrites the entire stored item list of one message. It is not an append, so pass the
     * full list.
     */
    @Query("UPDATE chat_message_info SET message_items = :messageItems WHERE id = :messageId")
    suspend fun updateMessageItems(messageId: Long, messageItems: ArrayList<ChatItem>): Int

    /**
     * The state is free text. MessageInfoChecks compares it with "empty", so write the same
     * literals.
     */
    @Query("UPDATE chat_message_info SET state = :newState WHERE id = :messageId")
    suspend fun updateMessageState(messageId: Long, newState: String): Int

    @Query("DELETE FROM chat_conversation")
    suspend fun deleteAllConversations(): Int

    /**
     * This clears chat_message_info only. Removing conversations as well takes a separate
     * deleteAllConversations call.
     */
    @Query("DELETE FROM chat_message_info")
    suspend fun deleteAllMessages(): Int

    @Query("DELETE FROM chat_message_info WHERE id = :messageId")
    suspend fun deleteMessage(messageId: Long): Int

    /**
     * This removes only the conversation rows for one role. Its messages are not touched by this
     * statement.
     */
    @Query("DELETE FROM chat_conversation WHERE role_id = :roleId")
    @Transaction
    suspend fun deleteConversationsByRoleId(roleId: String): Int

    /**
     * The SQL is identical to getConversationsCombo, so both return the same rows in the same
     * order.
     */
    @Query("SELECT * FROM chat_conversation WHERE role_id = :roleId ORDER BY create_time ASC")
    @Transaction
    suspend fun getConversationsComboSorted(roleId: String): List<ChatConversationsCombo>

    /**
     * This moves every conversation from oldRoleId to newRoleId. If no conversation has the old
     * id, it returns 0.
     */
    @Query("UPDATE chat_conversation SET role_id = :newRoleId WHERE role_id = :oldRoleId")
    suspend fun updateConversationRoleId(oldRoleId: String, newRoleId: String): Int

    @Query("SELECT * FROM chat_conversation")
    @Transaction
    suspend fun getAllConversations(): List<ChatConversation>

    @Query("UPDATE chat_conversation SET conversation_name = :newName WHERE conversation_id = :conversationId")
    suspend fun updateConversationName(conversationId: String, newName: String): Int

    @Query("UPDATE chat_message_info SET photo_create_time = :time WHERE id = :messageId")
    suspend fun updatePhotoCreateTime(messageId: Long, time: Long): Int
}
