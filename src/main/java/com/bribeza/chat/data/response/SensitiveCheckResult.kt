package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Reply of /video_maker/sensitive/check: 1 when the prompt may be used.
 */
data class SensitiveCheckResult(
    @SerializedName("pass")
    var pass: Int = 0
) : Serializable
