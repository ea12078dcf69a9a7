/*
 * Gson model for one tool group: a "tool_type" string plus its ToolListItem entries, both empty by
 * default.
 */
package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatToolItem(
    @SerializedName("tool_type")
    var toolType: String = "",
    @SerializedName("tool_list")
    var toolList: List<ToolListItem> = ArrayList()
) : Serializable
