package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 兴趣列表返回类
 */
data class InterestListResponse(
    @SerializedName("interests") val interests: List<InterestInfo> = arrayListOf()
) : Serializable
