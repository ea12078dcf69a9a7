package com.bribeza.chat.data.repository

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * new SDTask 返回的结果
 */
data class NewSDTaskResult(
    @SerializedName("task")
    var task: SDTask?,
    // 是否是 vip 用户
    @SerializedName("is_vip")
    var isVip: Int? = null
) : Serializable
