package com.bribeza.chat.data.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of /chat/user/conversation/record: messages the server sent in a conversation.
 */
data class ConversationRecordParams(
    @SerializedName("conversation_id")
    var conversationId: String = "",
    @SerializedName("messages")
    val messages: ArrayList<String> = ArrayList()
) : Serializable
