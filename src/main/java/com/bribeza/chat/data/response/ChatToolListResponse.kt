package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 工具列表
 */
data class ChatToolListResponse(
    @SerializedName("tools")
    var tools: List<ChatToolItem> = ArrayList()
) : Serializable
