/*
 * Retrofit declarations for the video maker's SD tasks, inspiration suggestions and
 * sensitive-content checks. Unlike the chat interface, these are suspend functions that return
 * BaseResponse directly, so callers run them in a coroutine and handle thrown errors themselves.
 */
package com.bribeza.chat.data.GamutPanningComposer

import com.bribeza.chat.data.repository.NewSDTaskResult
import com.bribeza.chat.data.repository.SDTaskResult
import com.bribeza.chat.data.response.AiArtInspiration
import com.bribeza.chat.data.response.SensitiveCheckResult
import com.bribeza.networklibrary.common.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface VideoMakerApi {

    @POST("/video_maker/sd_task/new")
    @JvmSuppressWildcards
    suspend fun newSdTask(@Body params: Map<String, Any>): BaseResponse<NewSDTaskResult>

    /**
     * Nothing here ties the check or cancel call to newSdTask; the caller must put whatever
     * identifier it returned into these maps.
     */
    @POST("/video_maker/sd_task/check")
    @JvmSuppressWildcards
    suspend fun checkSdTask(@Body params: Map<String, Any>): BaseResponse<SDTaskResult>

    @POST("/video_maker/sd_task/cancel")
    @JvmSuppressWildcards
    suspend fun cancelSdTask(@Body params: Map<String, Any>): BaseResponse<Any>

    @POST("/video_maker/ai/inspiration/recommend")
    @JvmSuppressWildcards
    suspend fun recommendInspiration(@Body params: Map<String, Any>): BaseResponse<List<AiArtInspiration>>

    @POST("/video_maker/sensitive/check")
    @JvmSuppressWildcards
    suspend fun checkSensitive(@Body params: Map<String, Any>): BaseResponse<SensitiveCheckResult>
}
