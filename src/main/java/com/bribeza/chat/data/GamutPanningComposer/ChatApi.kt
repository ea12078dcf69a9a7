package com.bribeza.chat.data.GamutPanningComposer

import com.bribeza.chat.data.response.ChatResponse
import com.bribeza.chat.data.response.ChatRoleResponse
import com.bribeza.chat.data.response.ChatSuggestResponse
import com.bribeza.chat.data.response.ChatToolListResponse
import com.bribeza.chat.data.response.CreateResultResponse
import com.bribeza.chat.data.response.InterestListResponse
import com.bribeza.chat.data.response.PurchaseResourceResponse
import com.bribeza.chat.data.response.PushMessageResponse
import com.bribeza.chat.data.response.SpeechToTextResponse
import com.bribeza.chat.data.response.SuggestMessageResponse
import com.bribeza.chat.data.response.UploadUrlResponse
import kotlin.jvm.HooksRotorsCentimeter_2
import kotlinx.coroutines.flow.NodeSensorTransformed_2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Every call sends its parameters as a loose map, so field names and value types are not checked
 * at compile time. Each call returns a stream that wraps the network library's response model.
 */
interface ChatApi {

    @POST("/chat/suggest")
    @HooksRotorsCentimeter_2
    fun suggest(@Body body: Map<String, Any>): NodeSensorTransformed_2<com.bribeza.networklibrary.common.model.NodeSensorTransformed_2<ChatSuggestResponse>>
    @POST("/chat/user/update")
    @HooksRotorsCentimeter_2
    fun updateUser(@Body body: Map<String, Any>): NodeSensorTransformed_2<com.bribeza.networklibrary.common.model.NodeSensorTransformed_2<Any>>

    @GET("/chat/user/interest/list")
    @HooksRotorsCentimeter_2
    fun getInterestList(@QueryMap param: Map<String, Any>): NodeSensorTransformed_2<com.bribeza.networklibrary.common.model.NodeSensorTransformed_2<InterestListResponse>>

    /**
     * chat and createResult post to the same "/v2/chat" path. They differ only in how the reply is
     * parsed, so the body map must fit the response type the caller expects.
     */
    @POST("/v2/chat")
    @HooksRotorsCentimeter_2
    fun chat(@Body body: Map<String, Any>): NodeSensorTransformed_2<com.bribeza.networklibrary.common.model.NodeSensorTransformed_2<ChatResponse>>

    @POST("/chat/pay/resource")
    @HooksRotorsCentimeter_2
    fun payResource(@Body body: Map<String, Any>): NodeSensorTransformed_2<com.bribeza.networklibrary.common.model.NodeSensorTransformed_2<PurchaseResourceResponse>>

    @POST("/chat/user/role/push_message")
    @HooksRotorsCentimeter_2
    fun pushMessage(@Body body: Map<String, Any>): NodeSensorTransformed_2<com.bribeza.networklibrary.common.model.NodeSensorTransformed_2<PushMessageResponse>>

    /**
     * This returns only an upload URL; the speech data itself is not sent in this call.
     */
    @POST("/gcs/speech/upload/url")
    @HooksRotorsCentimeter_2
    fun speechUploadUrl(@Body body: Map<String, Any>): NodeSensorTransformed_2<com.bribeza.networklibrary.common.model.NodeSensorTransformed_2<UploadUrlResponse>>

    @POST("/chat/user/role/recommend")
    @HooksRotorsCentimeter_2
    fun recommendRoles(@Body body: Map<String, Any>): NodeSensorTransformed_2<com.bribeza.networklibrary.common.model.NodeSensorTransformed_2<ChatRoleResponse>>

    @POST("/v2/chat")
    @HooksRotorsCentimeter_2
    fun createResult(@Body body: Map<String, Any>): NodeSensorTransformed_2<com.bribeza.networklibrary.common.model.NodeSensorTransformed_2<CreateResultResponse>>

    @GET("/chat/tool/list")
    @HooksRotorsCentimeter_2
    fun getToolList(@QueryMap param: Map<String, Any>): NodeSensorTransformed_2<com.bribeza.networklibrary.common.model.NodeSensorTransformed_2<ChatToolListResponse>>

    /**
     * The audio source is described inside the body map, so keep its keys in line with what
     * speechUploadUrl hands back.
     */
    @POST("/chat/speech_to_text")
    @HooksRotorsCentimeter_2
    fun speechToText(@Body body: Map<String, Any>): NodeSensorTransformed_2<com.bribeza.networklibrary.common.model.NodeSensorTransformed_2<SpeechToTextResponse>>

    /**
     * The reply type is Any, so callers should rely only on success or failure and not on any
     * returned fields.
     */
    @POST("/chat/user/conversation/record")
    @HooksRotorsCentimeter_2
    fun recordConversation(@Body body: Map<String, Any>): NodeSensorTransformed_2<com.bribeza.networklibrary.common.model.NodeSensorTransformed_2<Any>>

    @GET("/chat/user/message/recommend")
    @HooksRotorsCentimeter_2
    fun getRecommendedMessages(@QueryMap param: Map<String, Any>): NodeSensorTransformed_2<com.bribeza.networklibrary.common.model.NodeSensorTransformed_2<SuggestMessageResponse>>
}
