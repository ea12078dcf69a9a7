/*
 * Retrofit declarations for the chat endpoints, each returning a Flow of BaseResponse, so the
 * client that builds this interface needs a call adapter that yields Flow. Every request takes an
 * untyped map, either as the JSON body for POST or as query parameters for GET, so the keys and
 * value types a call needs are set by the caller and are not checked here. Several unrelated
 * features share the interface: suggestions, user profile and interests, chat, resource purchase,
 * pushed role messages, speech upload and transcription, role and message recommendations.
 */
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
import kotlinx.coroutines.flow.Flow
import com.bribeza.networklibrary.common.model.BaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ChatApi {

    @POST("/chat/suggest")
    @JvmSuppressWildcards
    fun suggest(@Body body: Map<String, Any>): Flow<BaseResponse<ChatSuggestResponse>>
    @POST("/chat/user/update")
    @JvmSuppressWildcards
    fun updateUser(@Body body: Map<String, Any>): Flow<BaseResponse<Any>>

    @GET("/chat/user/interest/list")
    @JvmSuppressWildcards
    fun getInterestList(@QueryMap param: Map<String, Any>): Flow<BaseResponse<InterestListResponse>>

    /**
     * Same path and method as createResult below; the two differ only in the response type the
     * body is parsed into.
     */
    @POST("/v2/chat")
    @JvmSuppressWildcards
    fun chat(@Body body: Map<String, Any>): Flow<BaseResponse<ChatResponse>>

    @POST("/chat/pay/resource")
    @JvmSuppressWildcards
    fun payResource(@Body body: Map<String, Any>): Flow<BaseResponse<PurchaseResourceResponse>>

    @POST("/chat/user/role/push_message")
    @JvmSuppressWildcards
    fun pushMessage(@Body body: Map<String, Any>): Flow<BaseResponse<PushMessageResponse>>

    @POST("/gcs/speech/upload/url")
    @JvmSuppressWildcards
    fun speechUploadUrl(@Body body: Map<String, Any>): Flow<BaseResponse<UploadUrlResponse>>

    @POST("/chat/user/role/recommend")
    @JvmSuppressWildcards
    fun recommendRoles(@Body body: Map<String, Any>): Flow<BaseResponse<ChatRoleResponse>>

    /**
     * Posts to the same /v2/chat endpoint as chat, but decodes the reply as CreateResultResponse,
     * so the caller's body decides which kind of reply the server sends.
     */
    @POST("/v2/chat")
    @JvmSuppressWildcards
    fun createResult(@Body body: Map<String, Any>): Flow<BaseResponse<CreateResultResponse>>

    @GET("/chat/tool/list")
    @JvmSuppressWildcards
    fun getToolList(@QueryMap param: Map<String, Any>): Flow<BaseResponse<ChatToolListResponse>>

    @POST("/chat/speech_to_text")
    @JvmSuppressWildcards
    fun speechToText(@Body body: Map<String, Any>): Flow<BaseResponse<SpeechToTextResponse>>

    @POST("/chat/user/conversation/record")
    @JvmSuppressWildcards
    fun recordConversation(@Body body: Map<String, Any>): Flow<BaseResponse<Any>>

    @GET("/chat/user/message/recommend")
    @JvmSuppressWildcards
    fun getRecommendedMessages(@QueryMap param: Map<String, Any>): Flow<BaseResponse<SuggestMessageResponse>>
}
