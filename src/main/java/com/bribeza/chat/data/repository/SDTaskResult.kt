package com.bribeza.chat.data.repository

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Reply of /video_maker/sd_task/check.
 */
data class SDTaskResult(
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("pos")
    var pos: Int? = null,
    @SerializedName("urls")
    var urls: List<String>? = null
) : Serializable
