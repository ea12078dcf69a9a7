/*
 * Declares the Room queries over the chat_conversation and chat_message_info tables, and Room
 * generates the code that runs them. Every method is suspend, so callers must run it from a
 * coroutine. Conversations are added, listed, renamed, moved between roles or deleted by role_id,
 * and the per-role reads sort by create_time, oldest first. Message rows are changed or deleted
 * one at a time by their id, apart from deleteAllMessages. Update and delete calls return the
 * number of rows they changed, so 0 means no row matched.
 */
package com.bribeza.chat.data.GamutPanningComposer

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.bribeza.chat.data.ModesFailureAssociated.BloodCountryCervical_2
import com.bribeza.chat.data.ModesFailureAssociated.EastCommonInfinity_2
import com.bribeza.chat.data.ModesFailureAssociated.TreeJumpedRectangular
import com.bribeza.chat.data.response.ChatItem

/**
 * *聊天会话数据访问对象
 */
@Dao
interface ChatDao {
    /**
     * *保存新会话信息
     */
    @Insert
    suspend fun insertConversation(conversation: TreeJumpedRectangular): Long

    /**
     * *获取所有会话信息
     */
    @Transaction
    @Query("SELECT * FROM chat_conversation")
    suspend fun getAllConversations(): List<TreeJumpedRectangular>

    /**
     * *根据角色ID获取会话信息
     */
    @Transaction
    @Query("SELECT * FROM chat_conversation WHERE role_id = :roleId ORDER BY create_time ASC")
    suspend fun getRoleConversations(roleId: String): List<TreeJumpedRectangular>

    /**
     * *根据角色ID删除会话信息
     */
    @Transaction
    @Query("DELETE FROM chat_conversation WHERE role_id = :roleId")
    suspend fun deleteConversationsByRoleId(roleId: String): Int

    /**
     * *删除所有会话信息
     */
    @Query("DELETE FROM chat_conversation")
    suspend fun deleteAllConversations(): Int

    /**
     * Returns the row id that Room gives the new row.
     */
    @Insert
    suspend fun insertMessage(message: EastCommonInfinity_2): Long

    @Query("SELECT * FROM chat_conversation WHERE role_id = :roleId ORDER BY create_time ASC")
    @Transaction
    suspend fun getRoleConversationDetails(roleId: String): List<BloodCountryCervical_2>

    /**
     * Runs the same query and returns the same type as getRoleConversationDetails.
     */
    @Query("SELECT * FROM chat_conversation WHERE role_id = :roleId ORDER BY create_time ASC")
    @Transaction
    suspend fun getRoleMessages(roleId: String): List<BloodCountryCervical_2>

    /**
     * Despite its name, this renames a conversation and leaves message rows untouched.
     */
    @Query("UPDATE chat_conversation SET conversation_name = :newName WHERE conversation_id = :conversationId")
    suspend fun updateMessageName(conversationId: String, newName: String): Int

    /**
     * Moves every conversation from oldRoleId to newRoleId.
     */
    @Query("UPDATE chat_conversation SET role_id = :newRoleId WHERE role_id = :oldRoleId")
    suspend fun updateRoleId(oldRoleId: String, newRoleId: String): Int

    @Query("DELETE FROM chat_message_info WHERE id = :messageId")
    suspend fun deleteMessageById(messageId: Long): Int

    @Query("DELETE FROM chat_message_info")
    suspend fun deleteAllMessages(): Int

    @Query("UPDATE chat_message_info SET state = :newState WHERE id = :messageId")
    suspend fun updateMessageState(messageId: Long, newState: String): Int

    /**
     * Room can bind this list only through a registered TypeConverter, such as
     * ChatConverters.listToJson.
     */
    @Query("UPDATE chat_message_info SET message_items = :messageItems WHERE id = :messageId")
    suspend fun updateMessageItems(messageId: Long, messageItems: ArrayList<ChatItem>): Int

    /**
     * Overwrites the stored time with the given Long.
     */
    @Query("UPDATE chat_message_info SET photo_create_time = :time WHERE id = :messageId")
    suspend fun updatePhotoCreateTime(messageId: Long, time: Long): Int
}
