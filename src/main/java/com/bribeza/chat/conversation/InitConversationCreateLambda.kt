/*
 * Seeds a newly created conversation, and is passed to createNewConversation as its callback. It
 * stores an optional role-description message and a prologue message through the view model, sends
 * the prologue text as the conversation record, and then publishes the collected list. The
 * newMessageList is shared with the other init steps, so whatever it holds already stays ahead of
 * these entries.
 */
package com.bribeza.chat.conversation

import androidx.lifecycle.viewModelScope
import com.bribeza.chat.access.ChatAccessConfig
import com.bribeza.chat.data.MessageManager
import com.bribeza.chat.data.entity.ChatConversation
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.response.ChatItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InitConversationCreateLambda(
    private val viewModel: ConversationViewModel,
    private val newMessageList: MutableList<ChatMessageInfo>
) : (ChatConversation) -> Unit {

    override fun invoke(conversation: ChatConversation) {
        // The description message is added only when its text is non-empty, but the prologue below
        // is always added, even with empty text.
        if (viewModel.roleInfo.roleDescription.isNotEmpty()) {
            val descriptionMessageInfo = ChatMessageInfo(
                conversationId = conversation.conversationId,
                messageItems = arrayListOf(
                    ChatItem(
                        type = "text",
                        content = viewModel.roleInfo.roleDescription
                    )
                ),
                from = "role_description"
            )
            // Each message is both inserted through the view model and appended to newMessageList,
            // so the displayed order is description first, then prologue.
            viewModel.insertMessage(descriptionMessageInfo)
            newMessageList.add(descriptionMessageInfo)
        }

        val prologueMessageInfo = ChatMessageInfo(
            conversationId = conversation.conversationId,
            messageItems = arrayListOf(
                ChatItem(
                    type = "text",
                    content = viewModel.roleInfo.prologue.text
                )
            ),
            from = "preset"
        )
        viewModel.insertMessage(prologueMessageInfo)
        newMessageList.add(prologueMessageInfo)
        if (ChatAccessConfig.getInstance().genImgEnabled) {
            viewModel.roleInfo.sd?.styleId?.let {
                it.toIntOrNull()
            }
        }

        // Only the prologue text goes into the record; the role description is left out.
        val list = mutableListOf<String>()
        list.add(viewModel.roleInfo.prologue.text)
        MessageManager.sendConversationRecord(
            conversation.conversationId,
            list
        )
        // Setting LiveData.value must happen on the main thread, hence Dispatchers.Main for the
        // publish step.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            InitConversationNewMessageLambda(viewModel, newMessageList).invoke()
        }
    }
}
