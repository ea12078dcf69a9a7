/*
 * Streams a chat reply over HTTP for a caller-chosen id, pushing the growing text to the listener
 * registered for that id, then stores the question and reply as two messages and reports
 * completion. sendMessage records the question and launches an IO coroutine whose Job is kept by
 * id, so isRunning can check it. The listener is looked up again at each event. Clearing it
 * mid-stream silences later callbacks and makes the end step update the last-message record
 * instead. onStart and content go only to a listener registered by the time they fire.
 */
package com.bribeza.chat.conversation

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bribeza.chat.data.UserRoleListManager
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.repository.ChatRepository
import com.bribeza.chat.data.request.ChatParams
import com.bribeza.chat.data.response.ChatItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object MessageHelper {

    private val TAG = MessageHelper::class.java.simpleName

    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Holds one Job per id. A new send for the same id replaces the entry, so isRunning then
     * reflects only the latest send.
     */
    private val jobs = mutableMapOf<String, Job>()
    /**
     * Holds the latest question per id, read through getQuestion. Entries are never removed here.
     */
    private val questions = mutableMapOf<String, String>()
    private var listeners = mutableMapOf<String, Listener?>()

    /**
     * Copies the id returned by the repository back onto the same object, so the list later passed
     * to onReceivedEnd carries the stored ids.
     */
    private suspend fun insertMessage(chatMessage: ChatMessageInfo) {
        val repository = ChatRepository.getInstance()
        val id = repository.insertMessage(chatMessage)
        chatMessage.id = id
    }

    fun registerListener(id: String, listener: Listener) {
        listeners[id] = listener
    }

    fun getQuestion(id: String): String? {
        return questions[id]
    }

    fun sendMessage(id: String, question: String, conversationId: String, request: ChatParams) {
        questions[id] = question
        jobs[id] = scope.launch(Dispatchers.IO) {
            runCatching {
                val response = StreamHttpClient.client.newCall(
                    StreamHttpClient.streamRequest(request)
                ).execute()
                response.use {
                    // On a non-success status this reports the error and stops without reading.
                    // Nothing is stored and the remaining count is left unchanged.
                    if (response.isSuccessful.not()) {
                        listeners[id]?.onError(conversationId)
                        return@launch
                    }

                    // A missing body or source ends the job with no onError or onComplete call.
                    val body = response.body ?: return@launch

                    val source = body.source() ?: return@launch

                    source.use { bufferedSource ->
                        listeners[id]?.onStart()
                        // Starting at 0 means the first chunk is pushed at once.
                        var lastCall = 0L
                        // One builder per send, so replies streaming for other ids at the same time stay apart.
                        val stringBuilder = StringBuilder()
                        while (source.exhausted().not()) {
                            // exhausted() blocks until more bytes arrive or the stream ends, so
                            // this reads what is buffered right now; a character split across
                            // chunks is read whole, as readUtf8CodePoint waits for its last bytes.
                            do stringBuilder.appendCodePoint(source.readUtf8CodePoint()) while (source.buffer.size > 0)

                            // Push partial content to the listener at most every 50 ms
                            if (System.currentTimeMillis() - lastCall < 50L) continue

                            // Example: after a push at 0 ms, chunks arriving at 10 ms and 30 ms
                            // are only buffered. The chunk at 60 ms sends all the text so far.
                            listeners[id]?.onContent(stringBuilder.toString())
                            lastCall = System.currentTimeMillis()
                        }
                        // This final push delivers text from chunks that the throttle skipped.
                        listeners[id]?.onContent(stringBuilder.toString())

                        val messages = listOf(
                            ChatMessageInfo(
                                conversationId = conversationId,
                                messageItems = arrayListOf(
                                    ChatItem(
                                        type = "text",
                                        content = question
                                    )
                                ),
                                state = "success",
                                from = "user"
                            ),
                            ChatMessageInfo(
                                conversationId = conversationId,
                                messageItems = arrayListOf(
                                    ChatItem(
                                        type = "text",
                                        content = stringBuilder.toString()
                                    )
                                ),
                                state = "success",
                                from = "server",
                                question = question
                            )
                        )
                        // Inserts run in order, question before reply, each suspending until
                        // stored.
                        messages.forEach { insertMessage(it) }
                        // The count drops only after a reply has been fully read and stored.
                        ChatTimesManager.decreaseRemainTimes()
                        // With no listener for the id, the reply and the current time are written
                        // as the id's last message instead.
                        if (listeners[id] == null) {
                            UserRoleListManager.updateLastMessage(
                                id,
                                stringBuilder.toString(),
                                System.currentTimeMillis(),
                                1
                            )
                        }
                        listeners[id]?.onComplete(stringBuilder.toString(), conversationId)
                        // The stored question and reply, with their ids, take the place of the pending ones.
                        listeners[id]?.onReceivedEnd(conversationId, messages)
                    }
                }
            }.onFailure {
                // Any exception from the block is recorded and printed here, including one thrown
                // by a listener or the repository. The next handler then reports onError.
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            }.onFailure {
                listeners[id]?.onError(conversationId)
            }
        }
    }

    fun isRunning(id: String): Boolean {
        // Returns false when no send has been made for the id or its job has finished.
        return jobs[id]?.isActive ?: false
    }

    fun clearListener(id: String) {
        // The entry is set to null rather than removed. A running stream keeps going and still
        // stores its messages.
        listeners[id] = null
    }

    /**
     * Callbacks run on an IO dispatcher thread, so implementations that update UI must switch
     * threads.
     */
    interface Listener {
        fun onError(conversationId: String)
        fun onStart()
        fun onComplete(content: String, conversationId: String)
        fun onContent(content: String)
        fun onReceivedEnd(conversationId: String, messages: List<ChatMessageInfo>)
    }
}
