/*
 * Moves pushed message batches into local chats. requestAutoMessage collects push messages on an
 * IO coroutine and, on the main looper, schedules a retry 5000 ms later. The pending batch goes
 * out either when that retry fires or, once the retry has found nothing, as soon as the next batch
 * arrives. Sending updates the role's entry in UserRoleListManager, stores each text in the role's
 * conversation, and uploads a conversation record. pendingMessage and done are shared by the
 * collector and the main thread, guarded by this object's monitor.
 */
package com.bribeza.chat.data

import android.os.Handler
import android.os.Looper
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.repository.ChatRepository
import com.bribeza.chat.data.request.ConversationRecordParams
import com.bribeza.chat.data.response.ChatItem
import com.bribeza.chat.data.response.PushMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

object MessageManager {
    private var pendingMessage: PushMessage? = null
    /**
     * True once the retry has run, with or without a batch; from then on every collected batch is
     * sent at once.
     */
    private var done = false

    private val TAG = MessageManager::class.java.simpleName

    private val handler = Handler(Looper.getMainLooper())
    private val retryRunnable = Runnable {
        retry()
    }

    private fun retry() {
        sendPending()
    }

    @Synchronized
    private fun sendPending() {
        // Nothing received yet: mark ready so the next response is sent right away.
        val message = pendingMessage ?: run {
            done = true
            return
        }
        // With an unknown role nothing is sent, and the batch stays pending.
        val roleItem = UserRoleListManager.findRoleById(message.roleId) ?: return
        UserRoleListManager.addOrUpdateUser(
            roleItem,
            message.messages.firstOrNull(),
            message.messages.size
        )
        sendMessage(message.roleId, message.messages) {

        }
    }

    private fun scheduleRetry() {
        // Until the retry fires, the collector only stores batches.
        done = false
        handler.postDelayed(retryRunnable, 5000L)
    }


    fun requestAutoMessage() {
        CoroutineScope(Dispatchers.IO).launch {
            ChatRepository.getInstance()
                .observePushMessages()
                .catch { }
                .collect {
                    synchronized(MessageManager) {
                        // Only the newest batch is kept; an earlier unsent one is overwritten.
                        pendingMessage = it.messages
                        if (done) {
                            sendPending()
                        }
                    }
                }
        }
        scheduleRetry()
    }

    fun sendConversationRecord(conversationId: String, message: List<String>) {
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            val params = ConversationRecordParams()
            params.conversationId = conversationId
            params.messages.addAll(message)
            ChatRepository.getInstance()
                .saveConversationRecord(params)
                .catch { }
                .collect { }
        }
    }

    fun sendMessage(roleId: String, message: List<String>, block: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
            // Reuses the role's first conversation; otherwise a fresh id is generated and a
            // conversation is created under it before any message is inserted.
            val conversationId = ChatRepository.getInstance()
                .loadConversations(roleId)
                .firstOrNull()
                ?.conversationId
                ?: UniqueId.generate().also {
                    ChatRepository.getInstance()
                        .createNewConversation(
                            "",
                            roleId,
                            it
                        )
                }
            // Each string becomes its own server message holding one text item, in list order.
            message.forEach { message ->
                val entity = ChatMessageInfo(
                    conversationId = conversationId,
                    messageItems = arrayListOf(ChatItem("text", message)),
                    state = "success",
                    from = "server"
                )
                ChatRepository.getInstance().insertMessage(
                    entity
                )
            }
            // The record upload runs in its own coroutine and is not awaited, so block can run
            // before it finishes.
            sendConversationRecord(conversationId = conversationId, message = message)
            block.invoke()
        }
    }

    fun cancelRetry() {
        // Only the pending timed retry is removed; the collector keeps running.
        handler.removeCallbacks(retryRunnable)
    }
}
