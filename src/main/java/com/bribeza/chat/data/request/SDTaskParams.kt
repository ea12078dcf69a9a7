package com.bribeza.chat.data.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of /video_maker/sd_task/new.
 */
data class SDTaskParams(
    @SerializedName("negative_prompt")
    val negativePrompt: String,
    @SerializedName("prompt")
    val prompt: String?,
    @SerializedName("style_id")
    val styleId: String?,
    @SerializedName("type")
    val type: String,
    @SerializedName("size")
    val size: String,
    @SerializedName("batch_size")
    val batchSize: Int = 1,
    @SerializedName("is_open_translate")
    val isOpenTranslate: Boolean? = null
) : Serializable
