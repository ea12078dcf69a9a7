package com.bribeza.networklibrary.common.model

import com.google.gson.annotations.SerializedName

/**
 * Envelope of a business reply: error code (0 on success), message and data.
 */
class BaseResponse<T>(
    @SerializedName("error")
    val code: Int = -1,
    @SerializedName("msg")
    val message: String? = null,
    @SerializedName("data")
    val data: T? = null
)
