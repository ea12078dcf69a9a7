package com.bribeza.chat.data.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of /chat/chat_stream: the user's message in a conversation with one role.
 */
data class ChatParams(
    @SerializedName("message")
    val message: String,
    @SerializedName("conversation_id")
    val conversationId: String,
    @SerializedName("role_id")
    val roleId: String
) : Serializable
