/*
 * Gson model for one tool entry, mapping snake_case JSON keys onto Kotlin properties.
 */
package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keys missing from the JSON keep these defaults: empty strings, and null for category.
 */
data class ToolListItem(
    @SerializedName("tool_name")
    var toolName: String = "",

    @SerializedName("tool_id")
    var toolId: String = "",

    @SerializedName("tool_subtitle")
    var toolSubtitle: String = "",

    @SerializedName("default_question")
    var defaultQuestion: String = "",

    @SerializedName("category")
    var category: String? = null
) : Serializable
