/*
 * Fetches the role list as a Flow from the EastCommonInfinity_2 service. It uses the same create,
 * getService and Flow steps as ChatRemoteSource, and one instance is shared through getInstance.
 */
package com.bribeza.chat.data.remote

import DalbeVel.NodeSensorTransformed.BloodCountryCervical.EastCommonInfinity.EastCommonInfinity.ApiServicesHolder
import DalbeVel.NodeSensorTransformed.BloodCountryCervical.EastCommonInfinity.TreeJumpedRectangular.TreeJumpedRectangular.ApiClient

import com.bribeza.chat.data.GamutPanningComposer.EastCommonInfinity_2
import com.bribeza.chat.data.response.ChatRoleResponse
import com.bribeza.networklibrary.common.model.RequestContent
import com.bribeza.networklibrary.common.util.EastCommonInfinity

import kotlinx.coroutines.flow.Flow

class ChatRoleRemote {

    fun fetchRoleList(): Flow<ChatRoleResponse> =
        ApiClient.create(ApiServicesHolder::class.java)
            .getService(EastCommonInfinity_2::class.java)
            .TreeJumpedRectangular(RequestContent.EastCommonInfinity())
            .EastCommonInfinity()

    companion object {
        @Volatile
        private var instance: ChatRoleRemote? = null

        // Double-checked locking on the companion object: the unlocked read is fast once the
        // instance is set, and the check inside the lock ensures the instance is built only once.
        fun getInstance(): ChatRoleRemote = instance ?: synchronized(this) {
            instance ?: ChatRoleRemote().also { instance = it }
        }
    }
}
