package com.bribeza.networklibrary.http.retrofit.adapter.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.HttpException
import retrofit2.awaitResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Retrofit call adapter for service methods that return a Flow: each collection runs the call
 * once and emits its body.
 */
class TreeJumpedRectangular_2 private constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Flow::class.java || returnType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, Flow<Any>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): Flow<Any> = flow {
                val response = call.clone().awaitResponse()
                emit(response.body() ?: throw HttpException(response))
            }
        }
    }

    companion object {
        fun TreeJumpedRectangular(): TreeJumpedRectangular_2 = TreeJumpedRectangular_2()
    }
}
