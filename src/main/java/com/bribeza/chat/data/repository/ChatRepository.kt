/*
 * Exposes chat data through two sources: remote calls come back as Flows from
 * ChatRemoteDataSource, and local conversation and message storage goes through suspend calls on
 * ChatConversationDao. Almost every method forwards its arguments unchanged to one of them. The
 * exception is createNewConversation, which shortens the title and reports insert failures to
 * Crashlytics instead of throwing. A single shared instance is built lazily in the companion
 * object and reused by every later caller.
 */
package com.bribeza.chat.data.repository

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bribeza.chat.data.ChatDataBase
import com.bribeza.chat.data.dao.ChatConversationDao
import com.bribeza.chat.data.entity.ChatConversation
import com.bribeza.chat.data.entity.ChatConversationsCombo
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.remote.ChatRemoteDataSource
import com.bribeza.chat.data.request.ConversationRecordParams
import com.bribeza.chat.data.request.PurchaseResourceParams
import com.bribeza.chat.data.response.ChatItem
import com.bribeza.chat.data.response.ChatRoleResponse
import com.bribeza.chat.data.response.PurchaseResourceResponse
import com.bribeza.chat.data.response.PushMessageResponse
import com.bribeza.chat.data.response.SuggestMessageResponse

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow

/**
 * Keeps no mutable state of its own, so threading, caching and error behaviour for the forwarding
 * methods come from the remote source and the DAO.
 */
class ChatRepository(
    private val remoteDataSource: ChatRemoteDataSource,
    private val chatConversationDao: ChatConversationDao,
) {
    /**
     * 获取 chat 类型角色
     */
    fun observeChatRoles(): Flow<ChatRoleResponse> =
        remoteDataSource.fetchChatRole()

    /**
     * 保存聊天记录
     */
    fun saveConversationRecord(params: ConversationRecordParams): Flow<Unit> =
        remoteDataSource.uploadConversationRecord(params)

    /**
     * 获取推送消息
     */
    fun observePushMessages(): Flow<PushMessageResponse> =
        remoteDataSource.fetchPushMessage()

    /**
     * 获取推荐消息
     */
    fun observeSuggestMessages(): Flow<SuggestMessageResponse> =
        remoteDataSource.fetchSuggestMessage()

    /**
     * 购买资源
     */
    fun purchaseResource(params: PurchaseResourceParams): Flow<PurchaseResourceResponse> =
        remoteDataSource.purchaseResource(params)

    /**
     * 获取会话
     */
    suspend fun loadConversations(roleId: String): List<ChatConversation> =
        chatConversationDao.loadConversations(roleId)

    /**
     * 根据条件更新本地数据
     */
    suspend fun updateConversation(conversationId: Long, title: String) =
        chatConversationDao.updateConversation(conversationId, title)

    /**
     * 根据会话条件获取消息列表
     */
    suspend fun loadConversationCombos(conversationId: String): List<ChatConversationsCombo> =
        chatConversationDao.loadConversationCombos(conversationId)

    /**
     * 插入消息记录
     */
    suspend fun insertMessage(message: ChatMessageInfo): Long =
        chatConversationDao.insertMessage(message)

    /**
     * 获取全部会话记录
     */
    suspend fun loadAllConversations(): List<ChatConversation> =
        chatConversationDao.loadAllConversations()

    /**
     * 附带消息的查询
     */
    suspend fun searchConversationCombos(keyword: String): List<ChatConversationsCombo> =
        chatConversationDao.searchConversationCombos(keyword)

    /**
     * Conversation ids are Strings here but Longs in updateConversation, deleteConversation and
     * saveChatItems, so callers must pass the form each DAO method expects.
     */
    suspend fun countMessages(conversationId: String, roleId: String): Int =
        chatConversationDao.countMessages(conversationId, roleId)

    /**
     * The return type is inferred from the DAO method, so changing that method's signature changes
     * this one too.
     */
    suspend fun countUnreadMessages(conversationId: String, roleId: String) =
        chatConversationDao.countUnreadMessages(conversationId, roleId)

    /**
     * 保存消息到本地
     */
    suspend fun saveChatItems(conversationId: Long, items: ArrayList<ChatItem>) =
        chatConversationDao.saveChatItems(conversationId, items)

    /**
     * 更新消息状态
     */
    suspend fun updateAiArtState(messageId: Long, state: String) =
        chatConversationDao.updateMessageState(messageId, state)

    /**
     * 删除当前历史的消息内容
     */
    suspend fun deleteConversation(conversationId: Long) =
        chatConversationDao.deleteConversation(conversationId)

    /**
     * 清除聊天记录
     */
    suspend fun clearMessages(conversationId: String) =
        chatConversationDao.clearMessages(conversationId)
        
    /**
     * 创建新的会话记录，标题最多保留 30 个字符，失败时只上报异常
     */
    suspend fun createNewConversation(
        conversation: String, roleId: String,
        conversationId: String
    ) {
        // Caps the title at 30 characters; a 12-character text is kept whole, while a 45-character
        // text keeps only its first 30.
        val title = if (conversation.length <= 30) {
            conversation
        } else {
            // substring(0, 30) is reached only when the length is over 30, so the end index is
            // always in range.
            conversation.substring(0, 30)
        }
        // A failed insert is reported and swallowed, so the function returns normally whether or
        // not a row was written.
        try {
            // An empty role id is not stored; the conversation then keeps the entity's default
            // roleId.
            if (roleId.isNotEmpty()) {
                chatConversationDao.insertConversation(
                    ChatConversation(
                        conversationId = conversationId, conversationName = title, roleId = roleId
                    )
                )
            } else {
                chatConversationDao.insertConversation(
                    ChatConversation(
                        conversationId = conversationId, conversationName = title
                    )
                )
            }
        } catch (e: Throwable) {
            // The exception is sent to Crashlytics and then printed; neither step rethrows.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * Builds the instance with double-checked locking: the volatile field lets the unlocked read
     * see a finished instance, and the second check inside synchronized stops two threads from
     * each creating one.
     */
    companion object {
        // 单例模式
        @Volatile
        private var INSTANCE: ChatRepository? = null

        /**
         * Generates Java overloads taking zero, one or two arguments. Default arguments are
         * evaluated on every call, even when an instance already exists.
         */
        @JvmOverloads
        fun getInstance(
            remoteDataSource: ChatRemoteDataSource = ChatRemoteDataSource.getInstance(),
            chatConversationDao: ChatConversationDao = ChatDataBase.getDatabase().chatConversationDao()
        ): ChatRepository = INSTANCE ?: synchronized(this) {
            // Arguments matter only on the first successful call; later calls get the stored
            // instance and ignore what they pass.
            INSTANCE ?: ChatRepository(remoteDataSource, chatConversationDao).also {
                INSTANCE = it
            }
        }
    }
}
