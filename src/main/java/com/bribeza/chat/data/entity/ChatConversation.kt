/*
 * Describes one row of chat_conversation: Room assigns the numeric id when it is left at zero,
 * while conversationId is the text key that messages link to, and both timestamps default to the
 * moment of construction.
 */
package com.bribeza.chat.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

@Entity(
    tableName = "chat_conversation"
)
data class ChatConversation(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @ColumnInfo(name = "conversation_id")
    var conversationId: String,
    @ColumnInfo(name = "conversation_name") var conversationName: String = "",
    @ColumnInfo(name = "role_id") val roleId: String = "",
    @ColumnInfo(name = "create_time") val createTime: Date = Date(),
    @ColumnInfo(name = "update_time") val updateTime: Date = Date()
) : Serializable
