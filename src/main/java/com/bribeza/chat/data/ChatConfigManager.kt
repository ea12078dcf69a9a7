/*
 * Creates chat conversations seeded with a role's prologue and holds the map of suggested
 * messages. createNewConversation stores a conversation, saves the prologue as a "preset" message,
 * then sends that text as a conversation record. Suggestions come first from a bundled JSON asset,
 * then from each emission of the repository flow. The loaded and loading flags stop overlapping
 * loads, and refreshSuggestMessages retries only when the map is empty.
 */
package com.bribeza.chat.data

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.bribeza.base.app.BaseApplication
import com.bribeza.chat.data.entity.ChatConversation
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.repository.ChatRepository
import com.bribeza.chat.data.response.ChatItem
import com.bribeza.chat.data.response.RoleItem
import com.bribeza.chat.data.response.SuggestMessage
import com.bribeza.chat.data.response.SuggestMessageResponse
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

object ChatConfigManager : CoroutineScope by MainScope() {
    val suggestMessages = MutableLiveData<Map<String, SuggestMessage>>()

    var loaded = false
    var loading = false

    private suspend fun insertConversation(roleId: String): ChatConversation {
        // The id is made here rather than read back, so the returned ChatConversation carries the
        // same id that was stored.
        val conversationId = UniqueId.generate()
        ChatRepository.getInstance().createNewConversation("", roleId, conversationId)
        return ChatConversation(conversationId = conversationId, roleId = roleId)
    }

    private suspend fun insertMessage(chatMessageInfo: ChatMessageInfo) {
        val id = ChatRepository.getInstance().insertMessage(chatMessageInfo)
        // The stored row id is written back into the caller's object.
        chatMessageInfo.id = id.toLong()
    }

    suspend fun createNewConversation(item: RoleItem) {
        val conversation = insertConversation(item.roleId)
        insertMessage(
            ChatMessageInfo(
                conversationId = conversation.conversationId,
                messageItems = arrayListOf(
                    ChatItem(
                        type = "text",
                        content = item.prologue.text
                    )
                ),
                from = "preset"
            )
        )

        val messages = mutableListOf<String>()
        messages.add(item.prologue.text)
        MessageManager.sendConversationRecord(
            conversation.conversationId,
            messages
        )
    }

    // retried by refreshSuggestMessages while no messages are loaded
    fun updateUserSuggestMessage() {
        // loading stays true until the repository flow emits or fails.
        if (loaded || loading) {
            return
        }
        loading = true
        try {
            // load local file
            val fileText = BaseApplication.instance.assets.open("suggest_message.json")
                .use { it.readBytes() }
                .toString(Charsets.UTF_8)
            // postValue works from any thread; a later repository emission replaces this asset
            // data.
            suggestMessages.postValue(
                GsonUtils.fromJson(
                    fileText,
                    SuggestMessageResponse::class.java
                ).messages
            )
        } catch (e : Throwable){
            // fall back to the repository data below
        }
        // This runs even when the asset read failed.
        CoroutineScope(Dispatchers.IO).launch {
            // then load from the repository
            ChatRepository.getInstance().observeSuggestMessages()
                .catch {
                    // Only loading is reset on error, so loaded stays false and a later refresh
                    // can retry.
                    loading = false
                    it.printStackTrace()
                }.collect {
                    loading = false
                    loaded = true
                    suggestMessages.postValue(it.messages)
                }
        }
    }

    fun refreshSuggestMessages() {
        // Both a null value and an empty map trigger a reload.
        if (suggestMessages.value.isNullOrEmpty()) {
            loaded = false
            updateUserSuggestMessage()
        }
    }
}
