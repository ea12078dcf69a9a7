/*
 * Loads a role's stored conversations. With none, it creates a new conversation seeded by
 * InitConversationCreateLambda. Otherwise it reports them to callback and merges their messages on
 * the main dispatcher.
 */
package com.bribeza.chat.conversation

import androidx.lifecycle.viewModelScope
import com.bribeza.chat.data.entity.ChatConversationsCombo
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.repository.ChatRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InitConversationLambda(
    private val roleId: String,
    private val viewModel: ConversationViewModel,
    private val callback: (list: List<ChatConversationsCombo>) -> Unit,
    private val newMessageList: MutableList<ChatMessageInfo>
) {
    suspend fun invoke() {
        val list =
            ChatRepository.getInstance().loadConversationCombos(roleId)
        if (list.isEmpty()) {
            // On this path callback is never called; the messages appear only through the create
            // callback.
            viewModel.createNewConversation(
                InitConversationCreateLambda(viewModel, newMessageList)
            )
        } else {
            callback(list)

            // The merge sets LiveData.value, which requires the main thread.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                InitConversationMergeLambda(list, viewModel, newMessageList).invoke()
            }
        }
    }
}
