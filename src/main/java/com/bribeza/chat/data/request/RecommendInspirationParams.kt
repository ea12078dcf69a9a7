package com.bribeza.chat.data.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of /video_maker/ai/inspiration/recommend: the role's tag.
 */
data class RecommendInspirationParams(
    @SerializedName("keyword")
    val keyword: String
) : Serializable
