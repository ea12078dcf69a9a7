package com.bribeza.chat.data.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of /video_maker/sd_task/check and /cancel.
 */
data class CheckSdTaskParams(
    @SerializedName("task_id")
    val taskId: String
) : Serializable
