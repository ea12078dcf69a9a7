/*
 * Flattens several conversations into one message list in the given order. It marks the last one
 * as current, publishes the list, then runs checkMessage.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.data.entity.ChatConversationsCombo
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.response.ChatItem

class InitConversationMergeLambda(
    private val list: List<ChatConversationsCombo>,
    private val viewModel: ConversationViewModel,
    private val newMessageList: MutableList<ChatMessageInfo>
) {
    suspend fun invoke() {
        list.forEachIndexed { index, combo ->
            if (index > 0 && list.lastIndex != index) {
                val arr = ArrayList<ChatItem>()
                newMessageList.add(
                    ChatMessageInfo(
                        conversationId = "",
                        messageItems = arr,
                        from = "new_conversation"
                    )
                )
            }
            newMessageList.addAll(combo.messages)
            if (list.lastIndex == index) {
                // Only the last combo becomes curConversation, so list order decides which
                // conversation is active.
                viewModel.curConversation = combo.conversation
            }
        }
        viewModel._messageLiveData.value = newMessageList

        viewModel.checkMessage()
    }
}
