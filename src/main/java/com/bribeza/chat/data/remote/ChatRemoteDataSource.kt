/*
 * Wraps the chat endpoints of ChatApi so that each public method sends one request and returns a
 * Flow of the reply. Four methods return a typed response, and the conversation upload returns
 * Unit. Every method looks up the API through ApiModelCache.getOrCreate with identical arguments
 * and wraps its parameters, or nothing, in RequestContent.of. It then turns the call into a Flow
 * with execute or executeUnit. The class keeps no fields, so the shared instance from getInstance
 * carries no state between calls.
 */
package com.bribeza.chat.data.remote

import DalbeVel.NodeSensorTransformed.BloodCountryCervical.EastCommonInfinity.TreeJumpedRectangular.EastCommonInfinity.ApiModelCache
import com.bribeza.chat.data.GamutPanningComposer.ChatApi
import com.bribeza.networklibrary.common.util.execute
import com.bribeza.networklibrary.common.util.executeUnit
import com.bribeza.networklibrary.http.core.NodeSensorCipherClient
import com.bribeza.networklibrary.initializer.TreeJumpedRectangular.HttpConfigManager
import com.bribeza.chat.data.request.ConversationRecordParams
import com.bribeza.chat.data.request.PurchaseResourceParams
import com.bribeza.chat.data.response.ChatRoleResponse
import com.bribeza.chat.data.response.PurchaseResourceResponse
import com.bribeza.chat.data.response.PushMessageResponse
import com.bribeza.chat.data.response.SuggestMessageResponse
import com.bribeza.networklibrary.common.model.RequestContent

import kotlinx.coroutines.flow.Flow

/**
 * 聊天 - 远程数据源
 * 负责调用聊天服务器的接口。使用双重检查锁定模式实现单例。
 *
 * usage:
 *   ChatRemoteDataSource.getInstance().fetchPushMessage()
 *
 * properties:
 *   - instance: 单例引用（volatile）
 *
 * function list:
 *   - uploadConversationRecord: 上传对话记录
 *   - purchaseResource: 购买资源
 *   - fetchSuggestMessage: 获取推荐文案
 *   - fetchChatRole: 获取聊天角色
 *   - fetchPushMessage: 获取推送消息
 *   - getInstance: 获取单例实例
 */
class ChatRemoteDataSource {

     /**
     * 上传对话记录
     * @param params 对话参数
     * @return 上传结果
     */
    fun uploadConversationRecord(
        params: ConversationRecordParams
    ): Flow<Unit> {
        // A new client is built on every call before the lookup, and the host URL is read from
        // HttpConfigManager each time. executeUnit is used because this method's Flow carries Unit
        // rather than a decoded body.
        return ApiModelCache.getOrCreate(NodeSensorCipherClient().TreeJumpedRectangular().build(), ChatApi::class.java, HttpConfigManager.businessHostUrl(), "yolo_business_http_key").service()
            .recordConversation(RequestContent.of(params))
            .executeUnit()
    }

        /**
     * 购买资源
     * @param params 购买参数
     * @return 购买结果
     */
    fun purchaseResource(
        params: PurchaseResourceParams
    ): Flow<PurchaseResourceResponse> {
        // The params object is passed through RequestContent.of unchanged, and execute yields the
        // PurchaseResourceResponse named by the return type.
        return ApiModelCache.getOrCreate(NodeSensorCipherClient().TreeJumpedRectangular().build(), ChatApi::class.java, HttpConfigManager.businessHostUrl(), "yolo_business_http_key").service()
            .payResource(RequestContent.of(params))
            .execute()
    }

    /**
     * 获取推荐文案
     * @return 推荐文案
     */
    fun fetchSuggestMessage(): Flow<SuggestMessageResponse> {
        // RequestContent.of() is called with no arguments, so this request sends no parameters of
        // its own.
        return ApiModelCache.getOrCreate(NodeSensorCipherClient().TreeJumpedRectangular().build(), ChatApi::class.java, HttpConfigManager.businessHostUrl(), "yolo_business_http_key").service()
            .getRecommendedMessages(RequestContent.of())
            .execute()
    }

     /**
     * 获取聊天角色
     * @return [ChatRoleResponse]
     */
    fun fetchChatRole(): Flow<ChatRoleResponse> {
        // This uses ChatApi.recommendRoles, which is a different endpoint from
        // ChatRoleRemoteDataSource.fetchChatRole (RoleApi.getRoleList), although both return
        // ChatRoleResponse.
        return ApiModelCache.getOrCreate(NodeSensorCipherClient().TreeJumpedRectangular().build(), ChatApi::class.java, HttpConfigManager.businessHostUrl(), "yolo_business_http_key").service()
            .recommendRoles(RequestContent.of())
            .execute()
    }

     /**
     * 拉取AI Push消息
     * @return 推送消息
     */
    fun fetchPushMessage(): Flow<PushMessageResponse> {
        // Like fetchSuggestMessage and fetchChatRole, this sends an empty RequestContent.
        return ApiModelCache.getOrCreate(NodeSensorCipherClient().TreeJumpedRectangular().build(), ChatApi::class.java, HttpConfigManager.businessHostUrl(), "yolo_business_http_key").service()
            .pushMessage(RequestContent.of())
            .execute()
    }

    companion object {
        @Volatile
        private var instance: ChatRemoteDataSource? = null

        fun getInstance(): ChatRemoteDataSource {
            // After the first instance exists, the lock is skipped; synchronized is entered only
            // while instance is still null.
            return instance ?: synchronized(this) {
                // The second null check stops two threads that both saw null from each creating an
                // instance. Only the first one through the lock creates and stores it.
                instance ?: ChatRemoteDataSource().also { instance = it }
            }
        }
    }
}
