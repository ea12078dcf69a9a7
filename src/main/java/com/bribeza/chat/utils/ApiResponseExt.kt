/*
 * Turns a BaseResponse into its data, treating codes 0, 7 and 8 as success and throwing
 * ResponseErrorException for any other code.
 */
package com.bribeza.chat.utils

import com.bribeza.networklibrary.common.model.BaseResponse
import com.bribeza.networklibrary.common.model.ResponseErrorException

/**
 *
 * 判断请求是否成功，失败就直接抛异常
 *
 */
fun <T> BaseResponse<T>.unwrap(): T {
    when (code) {
        0, 7, 8 -> {
            return data!!
        }

        else -> throw ResponseErrorException(code, message)
    }
}
