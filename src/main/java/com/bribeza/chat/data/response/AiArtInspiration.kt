package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A sample prompt for AI pictures, from /video_maker/ai/inspiration/recommend.
 */
data class AiArtInspiration(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("prompt")
    val prompt: String = ""
) : Serializable
