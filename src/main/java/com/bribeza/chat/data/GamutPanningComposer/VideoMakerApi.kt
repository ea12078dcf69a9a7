package com.bribeza.chat.data.GamutPanningComposer

import com.bribeza.chat.data.repository.NewSDTaskResult
import com.bribeza.chat.data.repository.SDTaskResult
import com.bribeza.chat.data.response.AiArtInspiration
import com.bribeza.chat.data.response.SensitiveCheckResult
import com.bribeza.networklibrary.common.model.NodeSensorTransformed_2
import kotlin.jvm.HooksRotorsCentimeter_2
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Unlike ChatApi, these calls are suspend functions that return the wrapped model directly, so
 * they must run inside a coroutine and do not return a stream.
 */
interface VideoMakerApi {

    /**
     * The new-task result is expected to carry what checkSdTask and cancelSdTask need as input.
     * Polling and cancelling go through separate calls.
     */
    @POST("/video_maker/sd_task/new")
    @HooksRotorsCentimeter_2
    suspend fun newSdTask(@Body params: Map<String, Any>): NodeSensorTransformed_2<NewSDTaskResult>

    @POST("/video_maker/sd_task/check")
    @HooksRotorsCentimeter_2
    suspend fun checkSdTask(@Body params: Map<String, Any>): NodeSensorTransformed_2<SDTaskResult>

    /**
     * The reply type is Any, so only success or failure of the cancel call can be relied on.
     */
    @POST("/video_maker/sd_task/cancel")
    @HooksRotorsCentimeter_2
    suspend fun cancelSdTask(@Body params: Map<String, Any>): NodeSensorTransformed_2<Any>

    @POST("/video_maker/ai/inspiration/recommend")
    @HooksRotorsCentimeter_2
    suspend fun recommendInspiration(@Body params: Map<String, Any>): NodeSensorTransformed_2<List<AiArtInspiration>>

    @POST("/video_maker/sensitive/check")
    @HooksRotorsCentimeter_2
    suspend fun checkSensitive(@Body params: Map<String, Any>): NodeSensorTransformed_2<SensitiveCheckResult>
}
