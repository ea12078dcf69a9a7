/*
 * Declares the suspending Room queries for chat conversations and their messages. Conversations
 * are filtered by role_id and listed oldest first, and the combo queries also attach each
 * conversation's messages by conversation_id. Inserts return the new row id, while updates and
 * deletes return how many rows changed, so zero means nothing matched.
 */
package com.bribeza.chat.data.dao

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

    // Insert
    @Insert
    suspend fun insertConversation(chatConversation: ChatConversation): Long

    /**
     * Messages live in their own table and join a conversation only through the conversation_id
     * relation in ChatConversationsCombo.
     */
    @Insert
    suspend fun insertMessage(chatMessage: ChatMessageInfo): Long

    // Update
    @Query("UPDATE chat_conversation SET conversation_name = :newName WHERE conversation_id = :conversationId")
    suspend fun updateConversationName(newName: String, conversationId: String): Int

    /**
     * Matches the message's row id, so the value returned by insertMessage has to be kept to
     * change the message later.
     */
    @Query("UPDATE chat_message_info SET state = :newState WHERE id = :messageId")
    suspend fun updateMessageState(messageId: Long, newState: String): Int

    @Query("UPDATE chat_message_info SET message_items = :messageItems WHERE id = :messageId")
    suspend fun updateMessageItems(messageId: Long, messageItems: ArrayList<ChatItem>): Int

    @Query("UPDATE chat_message_info SET photo_create_time = :time WHERE id = :messageId")
    suspend fun updatePhotoCreateTime(messageId: Long, time: Long): Int

    /**
     * Moves every conversation of one role to another role, returning the number moved or zero if
     * the old role had none.
     */
    @Query("UPDATE chat_conversation SET role_id = :newRoleId WHERE role_id = :oldRoleId")
    suspend fun updateRoleId(newRoleId: String, oldRoleId: String): Int

    // select
    @Transaction
    @Query("SELECT * FROM chat_conversation WHERE role_id = :roleId ORDER BY create_time ASC")
    suspend fun loadConversationCombos(roleId: String): List<ChatConversationsCombo>

    /**
     * Uses the same filter and order as the combo queries, but returns bare rows without messages.
     */
    @Transaction
    @Query("SELECT * FROM chat_conversation WHERE role_id = :roleId ORDER BY create_time ASC")
    suspend fun getConversations(roleId: String): List<ChatConversation>

    @Transaction
    @Query("SELECT * FROM chat_conversation")
    suspend fun getAllConversations(): List<ChatConversation>

    @Transaction
    @Query("SELECT * FROM chat_conversation WHERE role_id = :roleId ORDER BY create_time ASC")
    suspend fun getConversationCombos(roleId: String): List<ChatConversationsCombo>

    // delete
    @Query("DELETE FROM chat_conversation WHERE role_id = :roleId")
    @Transaction
    suspend fun deleteConversationsByRole(roleId: String): Int

    /**
     * Returns zero when no message has this id.
     */
    @Query("DELETE FROM chat_message_info WHERE id = :messageId")
    suspend fun deleteMessage(messageId: Long): Int

    @Query("DELETE FROM chat_conversation")
    suspend fun deleteAllConversations(): Int

    @Query("DELETE FROM chat_message_info")
    suspend fun deleteAllMessages(): Int
}
