/*
 * Loads the stored conversations for a role and fills the view model's chat list from them. A role
 * with no stored conversation gets a new one. It is seeded with the prologue message and, when
 * enabled, an image guide message, each saved through insertMessage and added to chatMessageList.
 * Otherwise every stored conversation's messages are appended in order on the main dispatcher. The
 * last conversation becomes curConversation, and refreshListFlow is posted before checkMessage
 * runs.
 */
package com.bribeza.chat.conversation

import androidx.lifecycle.viewModelScope
import com.bribeza.chat.config.ChatConfig
import com.bribeza.chat.data.MessageManager
import com.bribeza.chat.data.entity.ChatConversationsCombo
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.repository.ChatRepository
import com.bribeza.chat.data.response.ChatItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ConversationViewModel.initConversation(
    roleId: String,
    callback: (List<ChatConversationsCombo>) -> Unit,
) {
    // The repository read runs on the IO dispatcher; only the history branch below switches to
    // Main.
    viewModelScope.launch(Dispatchers.IO) {
        var conversations =
            ChatRepository.getInstance().getConversations(roleId)
        // The callback fires only when history exists; a first load never calls it.
        if (conversations.isEmpty()) {
            // 首次加载，创建新对话，同时发送prologue
            createNewConversation {
                val item =
                    ChatItem(type = "text", content = roleInfo.prologue.text)
                val messageInfo = ChatMessageInfo(
                    conversationId = it.conversationId,
                    messageItems = arrayListOf(item),
                    state = "preset"
                )
                insertMessage(messageInfo)
                chatMessageList.add(messageInfo)

                // A null sd, a blank styleId or the config flag being off each skip the image
                // guide message.
                if (ChatConfig.getInstance().enabledGenerateImg && roleInfo.sd?.styleId.isNullOrBlank().not()) {
                    val item =
                        ChatItem(type = "img", url = roleInfo.roleImage)
                    val messageInfo = ChatMessageInfo(
                        conversationId = it.conversationId,
                        messageItems = arrayListOf(item),
                        state = "server_ai_art_guide"
                    )
                    insertMessage(messageInfo)
                    chatMessageList.add(messageInfo)
                }
                MessageManager.addInput(it.conversationId, arrayListOf(roleInfo.prologue.text))
                viewModelScope.launch(Dispatchers.Main) {
                    refreshListFlow.postValue(true)
                }
            }
        } else {
            // Invoked from the IO coroutine, before chatMessageList has been filled.
            callback.invoke(conversations)
            viewModelScope.launch(Dispatchers.Main) {
                // 有历史记录时，全部显示
                conversations.forEachIndexed { index, chatConversationsCombo ->
                    if (index != 0 && conversations.lastIndex != index) {
                        val messageInfo = ChatMessageInfo(
                            conversationId = "",
                            messageItems = arrayListOf(),
                            state = "new_conversation"
                        )
                        chatMessageList.add(messageInfo)
                    }
                    chatMessageList.addAll(chatConversationsCombo.messages)
                    if (conversations.lastIndex == index) {
                        curConversation = chatConversationsCombo.conversation
                    }
                }
                refreshListFlow.postValue(true)
                checkMessage()
            }
        }
    }
}
