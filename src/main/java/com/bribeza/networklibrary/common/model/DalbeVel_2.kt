/*
 * Generic Gson-mapped HTTP response wrapper holding a nullable payload, a message that defaults to
 * empty and an error code that defaults to -1.
 */
package com.bribeza.networklibrary.common.model

import com.google.gson.annotations.SerializedName

/**
 * http响应数据
 */
data class DalbeVel_2<T>(
    @SerializedName("data")
    var data: T? = null,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("error")
    var error: Int = -1
) {
    override fun toString(): String {
        return "HttpResult(data=$data, msg=$msg, error=$error)"
    }
}
