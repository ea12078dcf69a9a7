package com.bribeza.chat.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bribeza.chat.data.response.ChatItem
import java.io.Serializable
import java.util.Date

/**
 * One row of a conversation. from tells who or what it is ("user", "server", "wait", "preset", "server_ai_art", ...),
 * state how far it got ("success", "empty", "generating", "fail", ...).
 */
@Entity(tableName = "chat_message_info")
data class ChatMessageInfo(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @ColumnInfo(name = "uuid") var uuid: String = "",
    @ColumnInfo(name = "conversation_id") var conversationId: String,
    @ColumnInfo(name = "message_items") var messageItems: ArrayList<ChatItem>,
    @ColumnInfo(name = "from") var from: String = "server",
    @ColumnInfo(name = "state") var state: String = "success",
    @ColumnInfo(name = "question") var question: String = "",
    @ColumnInfo(name = "answer_of_input") var answerOfInput: String = "",
    @ColumnInfo(name = "extra") var extra: String = "",
    @ColumnInfo(name = "can_retry") var canRetry: Boolean = false,
    @ColumnInfo(name = "record_create_time") var recordCreateTime: Date = Date(),
    @ColumnInfo(name = "photo_create_time") var photoCreateTime: Long = 0L
) : Serializable
