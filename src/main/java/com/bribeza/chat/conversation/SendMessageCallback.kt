/*
 * Passes the reply events for one sent message from MessageHelper to the conversation view model.
 * Each callback launches a coroutine on the main dispatcher in viewModelScope and calls a handle
 * function with the view model and, where it needs them, the conversation, sent content, session
 * id or received messages. The end and error callbacks first unregister from MessageHelper under
 * the role id.
 */
package com.bribeza.chat.conversation

import androidx.lifecycle.viewModelScope
import com.bribeza.chat.data.entity.ChatConversation
import com.bribeza.chat.data.entity.ChatMessageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 消息发送回调
 */
class SendMessageCallback(
    private val viewModel: ConversationViewModel,
    private val conversation: ChatConversation,
    private val content: String,
    private val sessionId: String,
) : MessageHelper.Callback {

    override fun onMessageReceived(message: String, conversationId: String) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            handleMessageReceived(viewModel)
        }
    }

    override fun onStartReceive() {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            handleStartReceive(viewModel, conversation, content)
        }
    }

    override fun onStreamReceive(streamMessage: String) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            handleStreamReceive(viewModel, streamMessage)
        }
    }

    override fun onReceivedEnd(conversationId: String, messages: List<ChatMessageInfo>) {
        // Unregistering runs on the calling thread before the launch, so it happens even if the
        // coroutine never runs.
        MessageHelper.removeCallback(viewModel.roleInfo.roleId)
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            handleReceivedEnd(
                viewModel,
                messages,
                conversationId,
                sessionId
            )
        }
    }

    override fun onReceivedError(conversationId: String) {
        MessageHelper.removeCallback(viewModel.roleInfo.roleId)
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            handleReceivedError(viewModel, sessionId, conversationId)
        }
    }
}
