/*
 * Turns BaseResponse results into flows of their payload, where codes 0, 7 and 8 count as success
 * and any other code throws ResponseErrorException carrying the response's code and message. One
 * pair wraps a suspend call in a cold flow, the other pair maps an existing flow of responses, and
 * the Unit variants drop the data. commonCatch can be appended to print and swallow upstream
 * errors.
 */
package com.bribeza.networklibrary.common.util

import com.bribeza.networklibrary.common.model.BaseResponse
import com.bribeza.networklibrary.common.model.ResponseErrorException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/*
 * 挂起函数版本 - 用于 execute
 */
// 普通版本
fun <T> execute(block: suspend () -> BaseResponse<T>): Flow<T> {
    // The block runs only when the flow is collected, and again on every new collection.
    return flow {
        val response = block()
        when (response.code) {
            0, 7, 8 -> {
                // A success code with null data throws NullPointerException here, not
                // ResponseErrorException.
                emit(response.data!!)
            }

            else -> {
                throw ResponseErrorException(response.code, response.message)
            }
        }
    }
}
fun <T> executeUnit(block: suspend () -> BaseResponse<T>): Flow<Unit> {
    return flow {
        val response = block()
        when (response.code) {
            0, 7, 8 -> {
                // Data is never read, so a null payload still succeeds.
                emit(Unit)
            }

            else -> {
                throw ResponseErrorException(response.code, response.message)
            }
        }
    }
}

/*
 * Flow 版本 - 用于 Flow<BaseResponse<T>>
 */
// 普通版本
fun <T> Flow<BaseResponse<T>>.execute(): Flow<T> {
    // Responses are checked one by one, and the first failing code ends the flow with the
    // exception.
    return map { response ->
        when (response.code) {
            0, 7, 8 -> {
                response.data!!
            }

            else -> {
                throw ResponseErrorException(response.code, response.message)
            }
        }
    }
}

fun <T> Flow<BaseResponse<T>>.executeUnit(): Flow<Unit> {
    return map { response ->
        when (response.code) {
            0, 7, 8 -> {
                Unit
            }

            else -> {
                throw ResponseErrorException(response.code, response.message)
            }
        }
    }
}
fun<T> Flow<T>.commonCatch(): Flow<T>{

    // Only upstream errors are caught; the flow then completes normally without further values.
    return this.catch {
        it.printStackTrace()
    }

}
