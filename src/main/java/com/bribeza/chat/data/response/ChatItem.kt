package com.bribeza.chat.data.response

import java.io.Serializable

/**
 * One part of a chat message: text in content, a picture in url; AI pictures also carry their ratio, task and inspiration.
 */
data class ChatItem(
    var type: String = "text",
    var content: String = "",
    var url: String = "",
    var ratio: String = "",
    var taskId: String = "",
    var inspirationId: String = ""
) : Serializable
