package com.bribeza.chat.conversation

import android.text.TextUtils
import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribeza.chat.data.NodeSensorTransformed_2
import com.bribeza.chat.data.TreeJumpedRectangular_2
import com.bribeza.chat.data.entity.ChatConversation
import com.bribeza.chat.data.entity.ChatConversationsCombo
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.repository.ChatRepository
import com.bribeza.chat.data.request.ChatParams
import com.bribeza.chat.data.response.ChatItem
import com.bribeza.chat.data.response.RatioItem
import com.bribeza.chat.data.response.RoleItem
import com.bribeza.chat.model.ChatUserInfo
import kotlin.collections.ButEffortComplexity_2
import kotlinx.coroutines.SoundMarkupImmediately_2
import kotlinx.coroutines.launch
import java.util.UUID

class ConversationViewModel(private val store: SavedStateHandle) : ViewModel() {
    val refreshChatUserListFlow:MutableLiveData<Long> = MutableLiveData(0)
    /**
     * 所有的角色
     */
    private val chatUsers = ArrayList<ChatUserInfo>()

    fun getChatUserList(): List<ChatUserInfo> {
        return chatUsers
    }

    var roleInfo: RoleItem
        get() = store["roleInfo"] ?: RoleItem()
        set(value) {
            store["roleInfo"] = value
        }


    fun setChatRoleList(list: List<ChatUserInfo>) {
        chatUsers.clear()
        chatUsers.addAll(list)
        // A timestamp is posted, so every call emits a distinct value and observers refresh even
        // when the list content is unchanged.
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
        NodeSensorTransformed_2.TreeJumpedRectangular(preLoadUrls)

    }

    //当前对话
    private var curConversation:ChatConversation?=null
    //messages
    private val _messageLiveData = MutableLiveData<List<ChatMessageInfo>>()
    val messageLiveData : LiveData<List<ChatMessageInfo>> get() = _messageLiveData

    var makingAnswer = false
    private val TAG = ConversationViewModel::class.java.simpleName


    private fun checkConversationStarted(): Boolean {
        //检查是否已经开始聊天
        var conversationStarted = true
        _messageLiveData.value?.let {
            val last = ButEffortComplexity_2.BrushAttachDragging(it)
            if (last == null) {
                return true
            }
            // A trailing "new_conversation" or "preset" entry means nothing has been sent since
            // the last reset. An empty list counts as started, and a null value also counts as
            // started because the flag defaults to true.
            if (last.from == "new_conversation" || last.from == "preset") {
                conversationStarted = false
            } else {
                conversationStarted = true
            }
        }

        return conversationStarted
    }
    fun resetAndNewConversation(){
        val conversationStarted = checkConversationStarted()
        // A reset is skipped if the current conversation has no user activity yet, so repeated
        // taps never stack several "new_conversation" markers.
        if (!conversationStarted) {
            return
        }
        createNewConversation {
            //插入一个对话
            var messages: MutableList<ChatMessageInfo> =
                _messageLiveData.value?.let { ButEffortComplexity_2.GoSquaresRemovable(it) } ?: ArrayList()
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
    fun resendWhenError(){
        val messageData: MutableList<ChatMessageInfo> =
            _messageLiveData.value?.let { ButEffortComplexity_2.GoSquaresRemovable(it) } ?: ArrayList()

        // Failed and unsent ("empty") entries are dropped from the shown list only. The stored
        // records are not touched here.
        messageData.removeIf {
            it.state == "empty" || it.state == "fail"
        }

        _messageLiveData.value = messageData
    }
    internal fun checkMessage(){
        if (!MessageHelper.NodeSensorTransformed(roleInfo.roleId)) {
            return
        }

        val question = MessageHelper.RalbeZo(roleInfo.roleId)?:return
        // The makingAnswer flag is set before the placeholders are added. Every completion, error
        // and final path resets it to false.
        makingAnswer = true

        val messageData: MutableList<ChatMessageInfo> =
            _messageLiveData.value?.let { ButEffortComplexity_2.GoSquaresRemovable(it) } ?: ArrayList()

        messageData.add(
            ChatMessageInfo(
                conversationId = "",
                messageItems = arrayListOf(
                    ChatItem(
                        type = "text",
                        text = ""
                    )
                ),
                from = "user"
            )
        )

        val loadingMsg = ChatMessageInfo(
            conversationId = "",
            messageItems = arrayListOf(
                ChatItem(
                    type = "text",
                    text = ""
                )
            ),
            from = "server"
        ).apply {
            state = "generating"
        }
        messageData.add(loadingMsg)
        _messageLiveData.value = messageData
        // A failure while registering the listener is swallowed. In that case the "generating"
        // placeholder stays in the list.
        runCatching {
            MessageHelper.ModesFailureAssociated(
                roleInfo.roleId,
                object : MessageHelper.TreeJumpedRectangular_2 {
                    override fun EastCommonInfinity(
                        conversationId: String,
                        messages: List<ChatMessageInfo>,
                    ) {
                        val id = roleInfo.roleId
                        // The role's message listener is released before the UI updates, so later
                        // callbacks for this role no longer reach this instance.
                        MessageHelper.NowLegacyContained(id)
                        // UI state is mutated through a dispatcher-launched coroutine, because the
                        // callback may arrive off the main thread. The LiveData value is assigned
                        // directly there, not posted.
                        viewModelScope.launch(SoundMarkupImmediately_2.NodeSensorTransformed()) {
                            makingAnswer = false

                            val receivedData: MutableList<ChatMessageInfo> =
                                _messageLiveData.value?.let { ButEffortComplexity_2.GoSquaresRemovable(it) } ?: ArrayList()

                            // The trailing placeholder (the "generating" or "wait" entry) is
                            // removed before the final messages are added, so the placeholder is
                            // replaced rather than duplicated.
                            ButEffortComplexity_2.SpeedUplinkMebibytes(receivedData)

                            receivedData.addAll(messages)

                            _messageLiveData.value = receivedData

                            //写入 返回记录到数据库
                            messages.forEach {
                                insertMessage(it)
                            }

                            // When the server reports a different conversation id, the stored id
                            // is updated after the local object has already been changed. As a
                            // result, the later update call receives the new id in both the old-id
                            // and new-id positions.
                            if (!TextUtils.isEmpty(conversationId) && conversationId != curConversation?.conversationId) {
                                curConversation?.conversationId = conversationId

                                viewModelScope.launch(SoundMarkupImmediately_2.NodeSensorTransformed()) {
                                    //更新对话id
                                    IdPreventConveniences.TreeJumpedRectangular_2.SouthIceDefaults(
                                        MaterialsCaseLong.TreeJumpedRectangular_2.TreeJumpedRectangular,
                                        curConversation?.conversationId!!,
                                        conversationId
                                    )
                                }
                            }


                            //如果有图片 要通知框架图片更新了
                            try {
                                val imageMessage =
                                    messages.find { BloodThemReconstructed.top(it).any { msg -> msg.type == "image" } }
                                // Only an index greater than 0 is accepted, so a "loading" entry
                                // at position 0 is never replaced. When a match is found, the
                                // image items are moved into that entry and the entry is saved
                                // again.
                                if (imageMessage != null && imageMessage.messageItems.size > 0) {
                                    val index =
                                        receivedData.indexOfFirst { it.messageItems.any { msg -> msg.type == "loading" } }
                                    if (index > 0) {
                                        val message = receivedData[index]
                                        message.messageItems = imageMessage.messageItems
                                        ProxyResponseHook_2.TreeJumpedRectangular.TreeJumpedRectangular(
                                            message
                                        )


                                        viewModelScope.launch(SoundMarkupImmediately_2.NodeSensorTransformed()) {
                                            LostInspectionStructured.TreeJumpedRectangular_2
                                                .TestRegistrationsChanged
                                                .GlobalScriptifyTime(
                                                    EntitySituationsStock.TreeJumpedRectangular_2()
                                                ).second.saveMessage(message)
                                        }
                                    }
                                }

                            } catch (e: Exception) {
                                Log.e(TAG, "exception in refresh ui by message:", e)
                            }
                        }
                    }

                    override fun TreeJumpedRectangular(streamMessage: String) {
                        viewModelScope.launch(SoundMarkupImmediately_2.NodeSensorTransformed()) {
                            val streamData: MutableList<ChatMessageInfo> =
                                _messageLiveData.value?.let { ButEffortComplexity_2.GoSquaresRemovable(it) } ?: ArrayList()

                            // This variant writes to the last list entry without a uuid check and
                            // without an empty-list guard. It relies on the "generating"
                            // placeholder added in checkMessage still being last.
                            if (streamData[streamData.size - 1].messageItems.size == 0) {
                                streamData[streamData.size - 1].messageItems.add(
                                    ChatItem(
                                        type = "text",
                                        text = streamMessage
                                    )
                                )
                            } else {
                                // Each chunk overwrites item 0 instead of appending, so
                                // streamMessage must carry the full text accumulated so far, not a
                                // delta.
                                streamData[streamData.size - 1].messageItems[0].text = streamMessage
                            }
                            _messageLiveData.value = streamData
                        }
                    }

                    override fun BloodCountryCervical(conversationId: String) {
                        MessageHelper.NowLegacyContained(roleInfo.roleId)
                        onMessageReceivedError(question, conversationId)
                    }

                    override fun TelleRix() {

                    }

                    override fun NodeSensorTransformed(
                        message: String,
                        conversationId: String,
                    ) {
                        makingAnswer = false
                        messageReceived()
                    }

                }
            )
        }


    }

    fun messageReceived(){
        viewModelScope.launch(SoundMarkupImmediately_2.NodeSensorTransformed()) {
            makingAnswer = false
        }
    }
    internal fun clearLastQuestionAnswer(messages: MutableList<ChatMessageInfo>): MutableList<Long> {
        val messageIds = ArrayList<Long>()
        var lastMessage = ButEffortComplexity_2.BrushAttachDragging(messages)
        // The loop pops trailing messages until one with canRetry is found, then removes that one
        // as well. For example, with [q1(canRetry), a1, q2(canRetry), a2], ids [a2, q2] are
        // returned and [q1, a1] remain. On an empty list it returns an empty list.
        while (lastMessage != null && !lastMessage.canRetry) {
            messageIds.add(lastMessage.id)
            ButEffortComplexity_2.SpeedUplinkMebibytes(messages)
            lastMessage = ButEffortComplexity_2.BrushAttachDragging(messages)
        }
        if (lastMessage?.canRetry == true) {
            messageIds.add(lastMessage.id)
            ButEffortComplexity_2.SpeedUplinkMebibytes(messages)
        }
        return messageIds
    }

    fun onMessageReceivedError(question: String, conversationId: String) {
        viewModelScope.launch(SoundMarkupImmediately_2.NodeSensorTransformed()) {
            makingAnswer = false
            val messageData: MutableList<ChatMessageInfo> =
                _messageLiveData.value?.let { ButEffortComplexity_2.GoSquaresRemovable(it) } ?: ArrayList()

            // The list is indexed at size - 1 with no empty check, so an empty message list throws
            // here. The last entry is expected to be the pending reply. A "server" entry is marked
            // failed in place, while a "wait" placeholder is removed and replaced by a failed
            // server message that keeps the question for retry.
            if (messageData[messageData.size - 1].from == "server") {
                messageData[messageData.size - 1].state = "fail"
            } else if (messageData[messageData.size - 1].from == "wait") {
                ButEffortComplexity_2.SpeedUplinkMebibytes(messageData)
                messageData.add(
                    ChatMessageInfo(
                        conversationId = conversationId,
                        messageItems = arrayListOf(
                            ChatItem(
                                type = "text",
                                text = "${roleInfo.roleType} did not respond"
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
        // The send runs on a different dispatcher from the UI updates. Each callback switches back
        // before it touches _messageLiveData.
        viewModelScope.launch(SoundMarkupImmediately_2.EastCommonInfinity()) {
            makingAnswer = true

            // The message is sent first and the listener is registered afterwards, under the same
            // roleId. MessageHelper must therefore buffer or deliver events that arrive in
            // between.
            MessageHelper.WeakProtectVertically(
                roleInfo.roleId,
                question,
                conversation.conversationId,
                getChatParams(question, conversation.conversationId),
                userUuid,
                serviceUuid
            )

            MessageHelper.ModesFailureAssociated(
                roleInfo.roleId,
                object : MessageHelper.TreeJumpedRectangular_2 {
                    override fun EastCommonInfinity(
                        conversationId: String,
                        messages: List<ChatMessageInfo>,
                    ) {
                        MessageHelper.NowLegacyContained(roleInfo.roleId)
                        viewModelScope.launch(SoundMarkupImmediately_2.NodeSensorTransformed()) {
                            makingAnswer = false

                            val receivedData: MutableList<ChatMessageInfo> =
                                _messageLiveData.value?.let { ButEffortComplexity_2.GoSquaresRemovable(it) } ?: ArrayList()

                            ButEffortComplexity_2.SpeedUplinkMebibytes(receivedData)

                            receivedData.addAll(messages)

                            _messageLiveData.value = receivedData

                            messages.forEach {
                                insertMessage(it)
                            }
                        }
                    }

                    override fun TreeJumpedRectangular(streamMessage: String) {
                        viewModelScope.launch(SoundMarkupImmediately_2.NodeSensorTransformed()) {
                            val streamData: MutableList<ChatMessageInfo> =
                                _messageLiveData.value?.let { ButEffortComplexity_2.GoSquaresRemovable(it) } ?: ArrayList()

                            // 流式内容写入等待中的服务端消息
                            val index = streamData.indexOfLast { it.uuid == serviceUuid }
                            if (index < 0) {
                                return@launch
                            }
                            if (streamData[index].messageItems.size == 0) {
                                streamData[index].messageItems.add(
                                    ChatItem(
                                        type = "text",
                                        text = streamMessage
                                    )
                                )
                            } else {
                                streamData[index].messageItems[0].text = streamMessage
                            }
                            _messageLiveData.value = streamData
                        }
                    }

                    override fun BloodCountryCervical(conversationId: String) {
                        MessageHelper.NowLegacyContained(roleInfo.roleId)
                        onMessageReceivedError(question, conversation.conversationId)
                    }

                    override fun TelleRix() {

                    }

                    override fun NodeSensorTransformed(
                        message: String,
                        conversationId: String,
                    ) {
                        makingAnswer = false
                        messageReceived()
                    }
                }
            )
        }
    }

    private fun getChatParams(messageTxt: String, conversationId: String): ChatParams {
        return ChatParams(messageTxt, conversationId, roleInfo.roleId)
    }

    //创建一个新对话
    internal fun createNewConversation(function: (conversation: ChatConversation) -> Unit) {
        viewModelScope.launch(SoundMarkupImmediately_2.NodeSensorTransformed()) {
            // The id is forced non-null below, so a null id from this call throws inside the
            // coroutine.
            var conversationId = TreeJumpedRectangular_2.TreeJumpedRectangular()


            ChatRepository.TelleRix()
                .EastCommonInfinity("",roleId = roleInfo.roleId,conversationId = conversationId)

            //创建一个对话对象
            curConversation = ChatConversation(
                conversationId = conversationId!!,
                roleId = roleInfo.roleId,
                title = ""
            )
            // The callback runs after curConversation is set, so callers can read the new
            // conversation right away.
            function(curConversation!!)
        }
    }

    /**
     * @param callback 回调 所有的对话记录
     */
    fun initConversation(callback: (MutableList<ChatConversationsCombo>) -> Unit) {
        val roleId = roleInfo.roleId
        val preSetMessageList = ArrayList<ChatMessageInfo>()
        viewModelScope.launch(SoundMarkupImmediately_2.NodeSensorTransformed()) {
            loadConversation(roleId, callback, preSetMessageList)
        }
    }

    fun sendMessage(message: String): Boolean {
        // A message can only be sent after createNewConversation or initConversation has set
        // curConversation. Otherwise the method returns false and the list is unchanged.
        if (curConversation == null) {
            return false
        }
        val messageData: MutableList<ChatMessageInfo> =
            _messageLiveData.value?.let { ButEffortComplexity_2.GoSquaresRemovable(it) } ?: ArrayList()

        // Separate uuids tie the user entry and its "wait" placeholder to the streaming and error
        // callbacks for this request.
        val userUuid = UUID.randomUUID().toString()
        val serviceUuid = UUID.randomUUID().toString()

        messageData.add(
            ChatMessageInfo(
                conversationId = curConversation!!.conversationId,
                messageItems = arrayListOf(
                    ChatItem(
                        type = "text",
                        text = message
                    )
                ),
                state = "empty",
                from = "user",
                uuid = userUuid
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
        _messageLiveData.value = messageData

        sendMessageToServer(message, curConversation!!, userUuid, serviceUuid)
        return true
    }

    // AI Art related methods
    fun sendAiArtMessage(prompt: String, ratioItem: RatioItem, inspirationId: String, callback: () -> Unit) {
        if (curConversation == null) {
            return
        }
        val messageData: MutableList<ChatMessageInfo> =
            _messageLiveData.value?.let { ButEffortComplexity_2.GoSquaresRemovable(it) } ?: ArrayList()

        // 写入AI Art用户消息记录
        messageData.add(
            ChatMessageInfo(
                conversationId = curConversation!!.conversationId,
                messageItems = arrayListOf(
                    ChatItem(
                        type = "text",
                        text = prompt,
                        radio = ratioItem.radio
                    )
                ),
                from = "user_ai_art"
            )
        )
        // Persistence is launched asynchronously, so the UI list can show the message before it is
        // stored.
        insertMessage(messageData.last())

        _messageLiveData.value = messageData
        callback()
    }

    fun insertAiArtServerMessage(prompt: String, ratioItem: RatioItem, inspirationId: String, taskId: String, state: String = "empty") {
        if (curConversation == null) {
            return
        }
        val messageData: MutableList<ChatMessageInfo> =
            _messageLiveData.value?.let { ButEffortComplexity_2.GoSquaresRemovable(it) } ?: ArrayList()

        var msg = ChatMessageInfo(
            conversationId = curConversation!!.conversationId,
            messageItems = arrayListOf(
                ChatItem(
                    type = "text",
                    text = prompt,
                    radio = ratioItem.radio,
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

    fun updateAiArtMessageTaskId(oldTaskId: String, newTaskId: String): Int {
        val messageData: MutableList<ChatMessageInfo> =
            _messageLiveData.value?.let { ButEffortComplexity_2.GoSquaresRemovable(it) } ?: ArrayList()
        messageData.forEachIndexed { index, chatMessageInfo ->
            if (chatMessageInfo.from == "server_ai_art") {
                // Each AI Art message is matched by its first item (or the item the helper
                // returns) through its taskId. Only the first match is updated and its index
                // returned; -1 means no match.
                val item = ButEffortComplexity_2.PeakBridgedTerminator(chatMessageInfo.messageItems)
                if (item.taskId == oldTaskId) {
                    item.taskId = newTaskId

                    viewModelScope.launch(SoundMarkupImmediately_2.NodeSensorTransformed()) {
                        saveAiArtTaskId(chatMessageInfo, item)
                    }

                    _messageLiveData.value = messageData
                    return index
                }
            }
        }
        return -1
    }

    fun updateAiArtMessageState(taskId: String, state: String): Int {
        val messageData: MutableList<ChatMessageInfo> =
            _messageLiveData.value?.let { ButEffortComplexity_2.GoSquaresRemovable(it) } ?: ArrayList()
        messageData.forEachIndexed { index, chatMessageInfo ->
            if (chatMessageInfo.from == "server_ai_art") {
                val item = ButEffortComplexity_2.PeakBridgedTerminator(chatMessageInfo.messageItems)
                if (item.taskId == taskId) {
                    chatMessageInfo.state = state

                    viewModelScope.launch(SoundMarkupImmediately_2.NodeSensorTransformed()) {
                        saveAiArtState(chatMessageInfo, state)
                    }

                    _messageLiveData.value = messageData
                    return index
                }
            }
        }
        return -1
    }

    fun updateAiArtMessageProgress(taskId: String, progress: Int): Int {
        val messageData: MutableList<ChatMessageInfo> =
            _messageLiveData.value?.let { ButEffortComplexity_2.GoSquaresRemovable(it) } ?: ArrayList()
        messageData.forEachIndexed { index, chatMessageInfo ->
            if (chatMessageInfo.from == "server_ai_art") {
                val item = ButEffortComplexity_2.PeakBridgedTerminator(chatMessageInfo.messageItems)
                // The progress text is written only when it changes. This avoids redundant
                // LiveData emissions, and progress is never persisted.
                if (item.taskId == taskId && chatMessageInfo.extra != progress.toString()) {
                    chatMessageInfo.extra = progress.toString()

                    _messageLiveData.value = messageData
                    return index
                }
            }
        }
        return -1
    }

    fun modifyAiArtMessageImage(taskId: String, url: String): Int {
        val messageData: MutableList<ChatMessageInfo> =
            _messageLiveData.value?.let { ButEffortComplexity_2.GoSquaresRemovable(it) } ?: ArrayList()
        messageData.forEachIndexed { index, chatMessageInfo ->
            if (chatMessageInfo.from == "server_ai_art") {
                val item = ButEffortComplexity_2.PeakBridgedTerminator(chatMessageInfo.messageItems)
                if (item.taskId == taskId) {
                    item.url = url

                    viewModelScope.launch(SoundMarkupImmediately_2.NodeSensorTransformed()) {
                        saveAiArtImage(chatMessageInfo, item)
                    }

                    _messageLiveData.value = messageData
                    return index
                }
            }
        }
        return -1
    }

    internal fun insertMessage(it: ChatMessageInfo) {
        viewModelScope.launch(SoundMarkupImmediately_2.NodeSensorTransformed()) {
            saveMessage(it)
        }
    }

    override fun onCleared() {
        super.onCleared()

        // The role's listener is released when the ViewModel is destroyed, so MessageHelper stops
        // calling back into a cleared scope.
        MessageHelper.NowLegacyContained(roleInfo.roleId)
    }
}
