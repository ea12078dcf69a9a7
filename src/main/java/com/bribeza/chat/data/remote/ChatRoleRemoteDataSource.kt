/*
 * Fetches the chat role list from RoleApi and returns it as a Flow of ChatRoleResponse. A single
 * instance is created lazily and shared through getInstance.
 */
package com.bribeza.chat.data.remote

import DalbeVel.NodeSensorTransformed.BloodCountryCervical.EastCommonInfinity.TreeJumpedRectangular.EastCommonInfinity.ApiModelCache
import com.bribeza.chat.data.GamutPanningComposer.RoleApi
import com.bribeza.networklibrary.common.util.execute
import com.bribeza.networklibrary.common.util.executeUnit
import com.bribeza.networklibrary.http.core.NodeSensorCipherClient
import com.bribeza.networklibrary.initializer.TreeJumpedRectangular.HttpConfigManager

import com.bribeza.chat.data.response.ChatRoleResponse
import com.bribeza.networklibrary.common.model.RequestContent

import kotlinx.coroutines.flow.Flow

/**
 * 聊天角色 - 远程数据源
 * 负责拉取聊天角色数据。使用双重检查锁定模式实现单例。
 *
 * usage:
 *   ChatRoleRemoteDataSource.getInstance().fetchChatRole()
 *
 * properties:
 *   - instance: 单例
 *
 * function list:
 *   - fetchChatRole: 获取聊天角色
 *   - getInstance: 获取单例
 */
class ChatRoleRemoteDataSource {

       /**
     * 获取聊天角色
     * @return [ChatRoleResponse]
     */
    fun fetchChatRole(): Flow<ChatRoleResponse> {
        // A new client is built on each call, and the lookup uses the same business host and key
        // string as ChatRemoteDataSource. The request carries no parameters.
        return ApiModelCache.getOrCreate(NodeSensorCipherClient().TreeJumpedRectangular().build(), RoleApi::class.java, HttpConfigManager.businessHostUrl(), "yolo_business_http_key").service()
            .getRoleList(RequestContent.of())
            .execute()
    }

    companion object {
        @Volatile
        private var instance: ChatRoleRemoteDataSource? = null

        fun getInstance(): ChatRoleRemoteDataSource {
            // The lock is taken only while no instance exists yet.
            return instance ?: synchronized(this) {
                // The check is repeated under the lock so that concurrent first callers end up
                // with the same object.
                instance ?: ChatRoleRemoteDataSource().also { instance = it }
            }
        }
    }
}
