package com.bribeza.chat.data.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of /video_maker/sensitive/check.
 */
data class SensitiveCheckParams(
    @SerializedName("prompt")
    val prompt: String,
    @SerializedName("translate")
    val translate: Int
) : Serializable
