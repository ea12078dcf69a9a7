package com.bribeza.chat.data

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.bribeza.base.app.BaseApplication
import com.bribeza.chat.data.dao.ChatConversationDao
import com.bribeza.chat.data.entity.ChatConversation
import com.bribeza.chat.data.entity.ChatConversationsCombo
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.response.ChatItem
import java.util.Date

/**
 * The chat's SQLite store (tables chat_conversation and chat_message_info, as the entities name them), written
 * with a plain SQLiteOpenHelper: the build has Room's runtime but not its annotation processor.
 */
class ChatDataBase private constructor(context: Context) : SQLiteOpenHelper(context, "chat_database", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE chat_conversation (id INTEGER PRIMARY KEY AUTOINCREMENT, conversation_id TEXT NOT NULL, conversation_name TEXT NOT NULL, role_id TEXT NOT NULL, create_time INTEGER, update_time INTEGER)")
        db.execSQL("CREATE TABLE chat_message_info (id INTEGER PRIMARY KEY AUTOINCREMENT, uuid TEXT NOT NULL, conversation_id TEXT NOT NULL, message_items TEXT NOT NULL, `from` TEXT NOT NULL, state TEXT NOT NULL, question TEXT NOT NULL, answer_of_input TEXT NOT NULL, extra TEXT NOT NULL, can_retry INTEGER NOT NULL, record_create_time INTEGER, photo_create_time INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    private val converters = ChatConverters()

    private val dao = object : ChatConversationDao {
        override suspend fun insertConversation(conversation: ChatConversation): Long =
            writableDatabase.insert("chat_conversation", null, ContentValues().apply {
                put("conversation_id", conversation.conversationId)
                put("conversation_name", conversation.conversationName)
                put("role_id", conversation.roleId)
                put("create_time", converters.dateToTimestamp(conversation.createTime))
                put("update_time", converters.dateToTimestamp(conversation.updateTime))
            }).also { conversation.id = it }

        override suspend fun loadConversations(roleId: String) =
            conversations("SELECT * FROM chat_conversation WHERE role_id = ? ORDER BY create_time ASC", roleId)

        override suspend fun updateConversation(id: Long, title: String) =
            writableDatabase.update("chat_conversation", ContentValues().apply { put("conversation_name", title) }, "id = ?", arrayOf(id.toString()))

        override suspend fun loadConversationCombos(roleId: String) = combos(loadConversations(roleId))

        override suspend fun insertMessage(message: ChatMessageInfo): Long =
            writableDatabase.insert("chat_message_info", null, ContentValues().apply {
                put("uuid", message.uuid)
                put("conversation_id", message.conversationId)
                put("message_items", converters.listToJson(message.messageItems))
                put("`from`", message.from)
                put("state", message.state)
                put("question", message.question)
                put("answer_of_input", message.answerOfInput)
                put("extra", message.extra)
                put("can_retry", message.canRetry)
                put("record_create_time", converters.dateToTimestamp(message.recordCreateTime))
                put("photo_create_time", message.photoCreateTime)
            })

        override suspend fun loadAllConversations() = conversations("SELECT * FROM chat_conversation")

        override suspend fun searchConversationCombos(keyword: String) =
            combos(conversations("SELECT * FROM chat_conversation WHERE conversation_name LIKE ? ORDER BY create_time ASC", "%$keyword%"))

        override suspend fun countMessages(conversationId: String, roleId: String) =
            count("SELECT COUNT(*) FROM chat_message_info m JOIN chat_conversation c ON m.conversation_id = c.conversation_id WHERE m.conversation_id = ? AND c.role_id = ?", conversationId, roleId)

        override suspend fun countUnreadMessages(conversationId: String, roleId: String) =
            count("SELECT COUNT(*) FROM chat_message_info m JOIN chat_conversation c ON m.conversation_id = c.conversation_id WHERE m.conversation_id = ? AND c.role_id = ? AND m.state = 'empty'", conversationId, roleId)

        override suspend fun saveChatItems(messageId: Long, items: ArrayList<ChatItem>) =
            writableDatabase.update("chat_message_info", ContentValues().apply { put("message_items", converters.listToJson(items)) }, "id = ?", arrayOf(messageId.toString()))

        override suspend fun updateMessageState(messageId: Long, state: String) =
            writableDatabase.update("chat_message_info", ContentValues().apply { put("state", state) }, "id = ?", arrayOf(messageId.toString()))

        override suspend fun deleteConversation(id: Long) =
            writableDatabase.delete("chat_conversation", "id = ?", arrayOf(id.toString()))

        override suspend fun clearMessages(conversationId: String) =
            writableDatabase.delete("chat_message_info", "conversation_id = ?", arrayOf(conversationId))
    }

    fun chatConversationDao(): ChatConversationDao = dao

    private fun count(sql: String, vararg args: String): Int =
        readableDatabase.rawQuery(sql, args).use { if (it.moveToFirst()) it.getInt(0) else 0 }

    private fun conversations(sql: String, vararg args: String): List<ChatConversation> =
        readableDatabase.rawQuery(sql, args).use { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                ChatConversation(
                    id = it.long("id"), conversationId = it.text("conversation_id"), conversationName = it.text("conversation_name"),
                    roleId = it.text("role_id"), createTime = Date(it.long("create_time")), updateTime = Date(it.long("update_time"))
                )
            }.toList()
        }

    private fun combos(list: List<ChatConversation>) = list.map { conversation ->
        ChatConversationsCombo(conversation, readableDatabase.rawQuery(
            "SELECT * FROM chat_message_info WHERE conversation_id = ? ORDER BY id ASC", arrayOf(conversation.conversationId)
        ).use { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                ChatMessageInfo(
                    id = it.long("id"), uuid = it.text("uuid"), conversationId = it.text("conversation_id"),
                    messageItems = converters.jsonToList(it.text("message_items")), from = it.text("from"),
                    state = it.text("state"), question = it.text("question"), answerOfInput = it.text("answer_of_input"),
                    extra = it.text("extra"), canRetry = it.long("can_retry") != 0L,
                    recordCreateTime = Date(it.long("record_create_time")), photoCreateTime = it.long("photo_create_time")
                )
            }.toList()
        })
    }

    private fun Cursor.text(name: String) = getString(getColumnIndexOrThrow(name)) ?: ""
    private fun Cursor.long(name: String) = getLong(getColumnIndexOrThrow(name))

    companion object {
        @Volatile
        private var INSTANCE: ChatDataBase? = null

        @JvmStatic
        fun getDatabase(): ChatDataBase = INSTANCE ?: synchronized(this) {
            INSTANCE ?: ChatDataBase(BaseApplication.instance).also { INSTANCE = it }
        }
    }
}
