/*
 * Keeps the chat screen's message list for the current role and runs each send-and-receive cycle.
 * Each change copies the list, edits the copy and assigns it back, so observers always get a new
 * list instance, although the message objects inside are shared between copies. sendMessage adds a
 * user entry and a "wait" placeholder, each keyed by a fresh UUID. sendMessageToServer then passes
 * the question to MessageHelper and registers a listener whose callbacks stream text into the
 * placeholder, mark failures and finish through onReceivedEnd. checkMessage builds the same pair
 * for a question that MessageHelper returns for a running role. The AI Art methods find
 * server_ai_art entries by the taskId of their first item, and every send method does nothing
 * until createNewConversation has set curConversation.
 */
package com.bribeza.chat.conversation

import android.text.TextUtils
import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribeza.chat.data.RolePreloader
import com.bribeza.chat.data.UniqueId
import com.bribeza.chat.data.entity.ChatConversation
import com.bribeza.chat.data.entity.ChatConversationsCombo
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.repository.ChatRepository
import com.bribeza.chat.data.request.ChatParams
import com.bribeza.chat.data.response.ChatItem
import com.bribeza.chat.data.response.RatioItem
import com.bribeza.chat.data.response.RoleItem
import com.bribeza.chat.model.ChatUserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

class ConversationViewModel(private val store: SavedStateHandle) : ViewModel() {
    /**
     * Starts at 0, and setChatRoleList posts the current time to it. The value carries no data;
     * only the change tells observers that the role list was replaced.
     */
    val refreshChatUserListFlow:MutableLiveData<Long> = MutableLiveData(0)
    /**
     * 所有的角色
     */
    private val chatUsers = ArrayList<ChatUserInfo>()

    /**
     * Returns the backing ArrayList itself, not a snapshot, so a later setChatRoleList call
     * changes the contents a caller already holds.
     */
    fun getChatUserList(): List<ChatUserInfo> {
        return chatUsers
    }

    /**
     * Lives in the SavedStateHandle under the key "roleInfo", so it survives process recreation.
     * When nothing is stored, each read returns a new default RoleItem, and roleId is read from
     * that default.
     */
    var roleInfo: RoleItem
        get() = store["roleInfo"] ?: RoleItem()
        set(value) {
            store["roleInfo"] = value
        }


    /**
     * Replaces the role list and signals observers with postValue, which may be called off the
     * main thread. It then gathers the roles' icon URLs for RolePreloader, skipping null or empty
     * ones: three roles with one null icon give two URLs.
     */
    fun setChatRoleList(list: List<ChatUserInfo>) {
        chatUsers.clear()
        chatUsers.addAll(list)
        refreshChatUserListFlow.postValue(System.currentTimeMillis())
        //预加载aiUserInfo中的头像信息
        val preLoadUrls = ArrayList<String>()
        for (aiUserInfo in list) {
            val roleIcon = aiUserInfo.roleInfo?.roleIcon
            if (roleIcon.isNullOrEmpty()) {
                continue
            }
            preLoadUrls.add(roleIcon)
        }
        RolePreloader.preloadUrls(preLoadUrls)

    }

    //当前对话
    internal var curConversation:ChatConversation?=null
    //messages
    internal val _messageLiveData = MutableLiveData<List<ChatMessageInfo>>()
    /**
     * Read-only view of _messageLiveData for observers; every write goes through the mutable
     * field.
     */
    val messageLiveData : LiveData<List<ChatMessageInfo>> get() = _messageLiveData

    /**
     * Set to true when a request or a resumed answer begins, and to false on completion or error.
     * sendMessageToServer writes it from the IO dispatcher, while the other writers run on Main or
     * on the listener's callback thread.
     */
    var makingAnswer = false
    private val TAG = ConversationViewModel::class.java.simpleName


    /**
     * Returns false only when the last message is a "new_conversation" divider or a "preset"
     * entry. An empty list or a null LiveData value counts as started, so [user, server] and []
     * give true, while [..., preset] gives false.
     */
    private fun checkConversationStarted(): Boolean {
        //检查是否已经开始聊天
        var conversationStarted = true
        _messageLiveData.value?.let {
            val last = it.lastOrNull()
            if (last == null) {
                return true
            }
            if (last.from == "new_conversation" || last.from == "preset") {
                conversationStarted = false
            } else {
                conversationStarted = true
            }
        }

        return conversationStarted
    }
    /**
     * Returns early when nothing has been said since the last divider or preset message, so
     * repeated taps never stack dividers.
     */
    fun resetAndNewConversation(){
        val conversationStarted = checkConversationStarted()
        if (!conversationStarted) {
            return
        }
        // The callback runs later, once createNewConversation has stored the new conversation. It
        // reads the list as it is at that moment and appends the divider, which has no items and
        // an empty conversationId.
        createNewConversation {
            //插入一个对话
            var messages: MutableList<ChatMessageInfo> =
                _messageLiveData.value?.let { it.toMutableList() } ?: ArrayList()
            val connectedMessage = ChatMessageInfo(
                conversationId = "",
                messageItems = arrayListOf(),
                from = "new_conversation",
            )
            messages.add(connectedMessage)

            _messageLiveData.value = messages
        }

    }
    @MainThread
    fun appendRetryResponseMessage(conversationId: String, message: String){

    }
    /**
     * Removes every entry whose state is "empty" or "fail". sendMessage gives its user entries the
     * state "empty", so those entries are removed here along with failed replies.
     */
    fun resendWhenError(){
        val messageData: MutableList<ChatMessageInfo> =
            _messageLiveData.value?.let { it.toMutableList() } ?: ArrayList()

        messageData.removeIf {
            it.state == "empty" || it.state == "fail"
        }

        _messageLiveData.value = messageData
    }
    internal fun checkMessage(){
        // Acts only when MessageHelper reports the current role as running and returns a question
        // for it; otherwise the list is left untouched.
        if (!MessageHelper.isRunning(roleInfo.roleId)) {
            return
        }

        val question = MessageHelper.getQuestion(roleInfo.roleId)?:return
        makingAnswer = true

        val messageData: MutableList<ChatMessageInfo> =
            _messageLiveData.value?.let { it.toMutableList() } ?: ArrayList()

        // These entries have no uuid and an empty conversationId. That is why this listener's
        // onContent writes to the last entry instead of searching by uuid.
        messageData.add(
            ChatMessageInfo(
                conversationId = "",
                messageItems = arrayListOf(
                    ChatItem(
                        type = "text",
                        content = question
                    )
                ),
                from = "user",
                canRetry = true
            )
        )

        val loadingMsg = ChatMessageInfo(
            conversationId = "",
            messageItems = arrayListOf(
                ChatItem(
                    type = "text",
                    content = ""
                )
            ),
            from = "server"
        ).apply {
            state = "generating"
        }
        messageData.add(loadingMsg)
        _messageLiveData.value = messageData
        // Any exception thrown by registerListener is swallowed, and the two entries added above
        // stay in the list.
        runCatching {
            MessageHelper.registerListener(
                roleInfo.roleId,
                object : MessageHelper.Listener {
                    override fun onContent(streamMessage: String) {
                        // Each chunk moves to Main, because LiveData.value may only be set on the
                        // main thread, and reading and writing the list on one thread keeps
                        // updates in order.
                        viewModelScope.launch(Dispatchers.Main) {
                            val streamData: MutableList<ChatMessageInfo> =
                                _messageLiveData.value?.let { it.toMutableList() } ?: ArrayList()

                            // This variant writes to the last list entry without a uuid check and
                            // without an empty-list guard. It relies on the "generating"
                            // placeholder added in checkMessage still being last. The entry is
                            // copied first, so the list's differ sees the new text and redraws it.
                            streamData[streamData.size - 1] = streamData[streamData.size - 1].let { it.copy(messageItems = ArrayList(it.messageItems.map { item -> item.copy() })) }
                            if (streamData[streamData.size - 1].messageItems.size == 0) {
                                streamData[streamData.size - 1].messageItems.add(
                                    ChatItem(
                                        type = "text",
                                        content = streamMessage
                                    )
                                )
                            } else {
                                // The first item's content is overwritten, not appended to, so the
                                // bubble always shows exactly the latest streamMessage.
                                streamData[streamData.size - 1].messageItems[0].content = streamMessage
                            }
                            _messageLiveData.value = streamData
                        }
                    }

                    override fun onError(conversationId: String) {
                        // Removes the role's listener registration, then marks the failure through
                        // onMessageReceivedError using the callback's conversationId.
                        MessageHelper.clearListener(roleInfo.roleId)
                        onMessageReceivedError(question, conversationId)
                    }

                    override fun onStart() {

                    }

                    override fun onComplete(
                        message: String,
                        conversationId: String,
                    ) {
                        // Cleared here on the callback thread, and again on Main by
                        // messageReceived.
                        makingAnswer = false
                        messageReceived()
                    }

                    override fun onReceivedEnd(conversationId: String, messages: List<ChatMessageInfo>) {
                        MessageHelper.clearListener(roleInfo.roleId)
                        viewModelScope.launch(Dispatchers.Main) {
                            // The qualified call reaches the onReceivedEnd that takes this view
                            // model as its receiver, not the listener's own override of the same
                            // name. It runs on Main with the final messages and the original
                            // question.
                            this@ConversationViewModel.onReceivedEnd(messages, conversationId, question)
                        }
                    }

                }
            )
        }


    }

    fun messageReceived(){
        viewModelScope.launch(Dispatchers.Main) {
            makingAnswer = false
        }
    }
    /**
     * Removes entries from the end of the given list in place and returns their ids in removal
     * order. It pops every trailing entry that cannot be retried, then one retryable entry, the
     * question. Example: [q1*, a1, q2*, a2, a2b], where * means canRetry, returns ids [a2b, a2,
     * q2] and leaves [q1, a1]. If no entry is retryable, the list ends up empty.
     */
    internal fun clearLastQuestionAnswer(messages: MutableList<ChatMessageInfo>): MutableList<Long> {
        val messageIds = ArrayList<Long>()
        var lastMessage = messages.lastOrNull()
        while (lastMessage != null && !lastMessage.canRetry) {
            messageIds.add(lastMessage.id)
            messages.removeLast()
            lastMessage = messages.lastOrNull()
        }
        if (lastMessage?.canRetry == true) {
            messageIds.add(lastMessage.id)
            messages.removeLast()
        }
        return messageIds
    }

    /**
     * The state change and the list republish happen on Main, whatever thread the listener reports
     * from.
     */
    fun onMessageReceivedError(question: String, conversationId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            makingAnswer = false
            val messageData: MutableList<ChatMessageInfo> =
                _messageLiveData.value?.let { it.toMutableList() } ?: ArrayList()

            // A trailing "server" entry, such as checkMessage's "generating" placeholder, is
            // marked "fail". Because the list copy shares its elements, this also changes the
            // object held by the previous list. A trailing entry from any other sender except
            // "wait" is left as it is.
            if (messageData[messageData.size - 1].from == "server") {
                messageData[messageData.size - 1].state = "fail"
            } else if (messageData[messageData.size - 1].from == "wait") {
                // The still-empty "wait" placeholder is replaced by a failed server entry that
                // shows the role name and keeps the question, so it can be retried.
                messageData.removeLast()
                messageData.add(
                    ChatMessageInfo(
                        conversationId = conversationId,
                        messageItems = arrayListOf(
                            ChatItem(
                                type = "text",
                                content = "${roleInfo.roleName} did not respond"
                            )
                        ),
                        state = "fail",
                        from = "server",
                        question = question
                    )
                )
            }

            _messageLiveData.value = messageData
        }
    }

    private fun sendMessageToServer(
        question: String,
        conversation: ChatConversation,
        userUuid: String,
        serviceUuid: String,
    ) {
        // The send call comes first, and the listener is registered only after
        // MessageHelper.sendMessage returns, all inside this IO coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            makingAnswer = true

            MessageHelper.sendMessage(
                roleInfo.roleId,
                question,
                conversation.conversationId,
                getChatParams(question, conversation.conversationId)
            )

            MessageHelper.registerListener(
                roleInfo.roleId,
                object : MessageHelper.Listener {
                    override fun onContent(streamMessage: String) {
                        viewModelScope.launch(Dispatchers.Main) {
                            val streamData: MutableList<ChatMessageInfo> =
                                _messageLiveData.value?.let { it.toMutableList() } ?: ArrayList()

                            // 流式内容写入等待中的服务端消息
                            val index = streamData.indexOfLast { it.uuid == serviceUuid }
                            if (index < 0) {
                                return@launch
                            }
                            // copied first, so the list's differ sees the new text and redraws it
                            streamData[index] = streamData[index].let { it.copy(messageItems = ArrayList(it.messageItems.map { item -> item.copy() })) }
                            if (streamData[index].messageItems.size == 0) {
                                streamData[index].messageItems.add(
                                    ChatItem(
                                        type = "text",
                                        content = streamMessage
                                    )
                                )
                            } else {
                                streamData[index].messageItems[0].content = streamMessage
                            }
                            _messageLiveData.value = streamData
                        }
                    }

                    override fun onError(conversationId: String) {
                        MessageHelper.clearListener(roleInfo.roleId)
                        // Uses the conversation captured when the message was sent, not the id
                        // passed to the callback.
                        onMessageReceivedError(question, conversation.conversationId)
                    }

                    override fun onStart() {
                        // Hands the captured conversation and placeholder uuid to onStartReceive
                        // on Main.
                        viewModelScope.launch(Dispatchers.Main) { onStartReceive(conversation, serviceUuid) }
                    }

                    override fun onComplete(
                        message: String,
                        conversationId: String,
                    ) {
                        makingAnswer = false
                        messageReceived()
                    }

                    override fun onReceivedEnd(conversationId: String, messages: List<ChatMessageInfo>) {
                        MessageHelper.clearListener(roleInfo.roleId)
                        viewModelScope.launch(Dispatchers.Main) {
                            this@ConversationViewModel.onReceivedEnd(messages, conversationId, question)
                        }
                    }
                }
            )
        }
    }

    private fun getChatParams(messageTxt: String, conversationId: String): ChatParams {
        // Packs the text, the conversation id and the current role's id in that order; the role is
        // read at call time.
        return ChatParams(messageTxt, conversationId, roleInfo.roleId)
    }

    //创建一个新对话
    internal fun createNewConversation(function: (conversation: ChatConversation) -> Unit) {
        // curConversation is assigned only after the repository call, and the callback runs after
        // that. Until then, the send methods still see the previous conversation, or null.
        viewModelScope.launch(Dispatchers.Main) {
            var conversationId = UniqueId.generate()


            ChatRepository.getInstance()
                .createNewConversation("",roleId = roleInfo.roleId,conversationId = conversationId)

            //创建一个对话对象
            curConversation = ChatConversation(
                conversationId = conversationId!!,
                roleId = roleInfo.roleId,
                conversationName = ""
            )
            function(curConversation!!)
        }
    }

    /**
     * @param callback 回调 所有的对话记录
     */
    fun initConversation(callback: (List<ChatConversationsCombo>) -> Unit) {
        // The role id is captured before the coroutine starts, so the lookup uses the role current
        // at call time.
        val roleId = roleInfo.roleId
        val preSetMessageList = ArrayList<ChatMessageInfo>()
        viewModelScope.launch(Dispatchers.Main) {
            // The preset list starts empty and is handed to InitConversationLambda together with
            // this view model and the caller's callback.
            InitConversationLambda(roleId, this@ConversationViewModel, callback, preSetMessageList).invoke()
        }
    }

    /**
     * Returns false and changes nothing when there is no current conversation. Otherwise it
     * returns true once the request has been handed off, before any reply arrives.
     */
    fun sendMessage(message: String): Boolean {
        if (curConversation == null) {
            return false
        }
        val messageData: MutableList<ChatMessageInfo> =
            _messageLiveData.value?.let { it.toMutableList() } ?: ArrayList()

        // Separate UUIDs let the streaming callbacks target exactly this placeholder, even if more
        // entries follow it.
        val userUuid = UUID.randomUUID().toString()
        val serviceUuid = UUID.randomUUID().toString()

        messageData.add(
            ChatMessageInfo(
                conversationId = curConversation!!.conversationId,
                messageItems = arrayListOf(
                    ChatItem(
                        type = "text",
                        content = message
                    )
                ),
                state = "empty",
                from = "user",
                uuid = userUuid,
                canRetry = true
            )
        )

        messageData.add(
            ChatMessageInfo(
                conversationId = curConversation!!.conversationId,
                messageItems = ArrayList(),
                from = "wait",
                uuid = serviceUuid
            )
        )
        // Both entries are published before the network call, so the UI shows the question and the
        // waiting bubble together.
        _messageLiveData.value = messageData

        sendMessageToServer(message, curConversation!!, userUuid, serviceUuid)
        return true
    }

    // AI Art related methods
    fun sendAiArtMessage(prompt: String, ratioItem: RatioItem, inspirationId: String, callback: () -> Unit) {
        // Without a conversation it returns without calling the callback.
        if (curConversation == null) {
            return
        }
        val messageData: MutableList<ChatMessageInfo> =
            _messageLiveData.value?.let { it.toMutableList() } ?: ArrayList()

        // 写入AI Art用户消息记录
        messageData.add(
            ChatMessageInfo(
                conversationId = curConversation!!.conversationId,
                messageItems = arrayListOf(
                    ChatItem(
                        type = "text",
                        content = prompt,
                        ratio = ratioItem.radio
                    )
                ),
                from = "user_ai_art"
            )
        )
        // Persists the new user entry asynchronously through insertMessage; the callback below
        // runs before that save finishes.
        insertMessage(messageData.last())

        _messageLiveData.value = messageData
        callback()
    }

    /**
     * The first item carries the taskId that the update methods below match on. state defaults to
     * "empty".
     */
    fun insertAiArtServerMessage(prompt: String, ratioItem: RatioItem, inspirationId: String, taskId: String, state: String = "empty") {
        if (curConversation == null) {
            return
        }
        val messageData: MutableList<ChatMessageInfo> =
            _messageLiveData.value?.let { it.toMutableList() } ?: ArrayList()

        var msg = ChatMessageInfo(
            conversationId = curConversation!!.conversationId,
            messageItems = arrayListOf(
                ChatItem(
                    type = "text",
                    content = prompt,
                    ratio = ratioItem.radio,
                    taskId = taskId,
                    inspirationId = inspirationId
                )
            ),
            state = state,
            from = "server_ai_art",
        )
        messageData.add(msg)
        insertMessage(msg)

        _messageLiveData.value = messageData
    }

    /**
     * Scans from the first entry. Only the first server_ai_art entry whose first item has
     * oldTaskId is changed, in place, then saved on Main and republished. The return inside
     * forEachIndexed leaves the whole method, because forEachIndexed is inline. It returns that
     * entry's index, or -1 when none matches.
     */
    fun updateAiArtMessageTaskId(oldTaskId: String, newTaskId: String): Int {
        val messageData: MutableList<ChatMessageInfo> =
            _messageLiveData.value?.let { it.toMutableList() } ?: ArrayList()
        messageData.forEachIndexed { index, chatMessageInfo ->
            if (chatMessageInfo.from == "server_ai_art") {
                val item = chatMessageInfo.messageItems.first()
                if (item.taskId == oldTaskId) {
                    item.taskId = newTaskId

                    viewModelScope.launch(Dispatchers.Main) {
                        chatMessageInfo.updateAiArtMessageTaskId(item)
                    }

                    _messageLiveData.value = messageData
                    return index
                }
            }
        }
        return -1
    }

    /**
     * Same search as updateAiArtMessageTaskId, but keyed on the current taskId; it sets the
     * message's state and persists it on Main.
     */
    fun updateAiArtMessageState(taskId: String, state: String): Int {
        val messageData: MutableList<ChatMessageInfo> =
            _messageLiveData.value?.let { it.toMutableList() } ?: ArrayList()
        messageData.forEachIndexed { index, chatMessageInfo ->
            if (chatMessageInfo.from == "server_ai_art") {
                val item = chatMessageInfo.messageItems.first()
                if (item.taskId == taskId) {
                    chatMessageInfo.state = state

                    viewModelScope.launch(Dispatchers.Main) {
                        chatMessageInfo.updateAiArtMessageState(state)
                    }

                    _messageLiveData.value = messageData
                    return index
                }
            }
        }
        return -1
    }

    /**
     * Progress is kept as a string in extra and is never persisted. A report equal to what is
     * stored returns -1 and does not republish: progress 40 when extra is already "40" gives -1.
     */
    fun updateAiArtMessageProgress(taskId: String, progress: Int): Int {
        val messageData: MutableList<ChatMessageInfo> =
            _messageLiveData.value?.let { it.toMutableList() } ?: ArrayList()
        messageData.forEachIndexed { index, chatMessageInfo ->
            if (chatMessageInfo.from == "server_ai_art") {
                val item = chatMessageInfo.messageItems.first()
                if (item.taskId == taskId && chatMessageInfo.extra != progress.toString()) {
                    chatMessageInfo.extra = progress.toString()

                    _messageLiveData.value = messageData
                    return index
                }
            }
        }
        return -1
    }

    /**
     * Sets the image url on the first matching item. The two-argument call below resolves to
     * another modifyAiArtMessageImage that takes the message and item, not to this method.
     */
    fun modifyAiArtMessageImage(taskId: String, url: String): Int {
        val messageData: MutableList<ChatMessageInfo> =
            _messageLiveData.value?.let { it.toMutableList() } ?: ArrayList()
        messageData.forEachIndexed { index, chatMessageInfo ->
            if (chatMessageInfo.from == "server_ai_art") {
                val item = chatMessageInfo.messageItems.first()
                if (item.taskId == taskId) {
                    item.url = url

                    viewModelScope.launch(Dispatchers.Main) {
                        modifyAiArtMessageImage(chatMessageInfo, item)
                    }

                    _messageLiveData.value = messageData
                    return index
                }
            }
        }
        return -1
    }

    /**
     * Starts the save on Main and returns at once, without waiting for saveMessage to finish.
     */
    internal fun insertMessage(it: ChatMessageInfo) {
        viewModelScope.launch(Dispatchers.Main) {
            saveMessage(it)
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Removes the listener registered for the current role when the view model is destroyed.
        MessageHelper.clearListener(roleInfo.roleId)
    }
}
