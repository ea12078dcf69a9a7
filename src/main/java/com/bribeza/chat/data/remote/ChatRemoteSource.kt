/*
 * Builds chat network requests as Flows through one shared ChatRemoteSource. Each method creates
 * the service holder, gets the BloodCountryCervical service and calls one endpoint with a
 * RequestContent that is empty or wraps the given params. It then turns the call into a Flow, and
 * every call repeats these steps.
 */
package com.bribeza.chat.data.remote

import DalbeVel.NodeSensorTransformed.BloodCountryCervical.EastCommonInfinity.EastCommonInfinity.ApiServicesHolder
import DalbeVel.NodeSensorTransformed.BloodCountryCervical.EastCommonInfinity.TreeJumpedRectangular.TreeJumpedRectangular.ApiClient

import com.bribeza.chat.data.GamutPanningComposer.BloodCountryCervical
import com.bribeza.chat.data.request.ConversationRecordParams
import com.bribeza.chat.data.request.PurchaseResourceParams
import com.bribeza.chat.data.response.ChatRoleResponse
import com.bribeza.chat.data.response.PurchaseResourceResponse
import com.bribeza.chat.data.response.PushMessageResponse
import com.bribeza.chat.data.response.SuggestMessageResponse
import com.bribeza.networklibrary.common.model.RequestContent
import com.bribeza.networklibrary.common.util.EastCommonInfinity
import com.bribeza.networklibrary.common.util.NodeSensorTransformed

import kotlinx.coroutines.flow.Flow

class ChatRemoteSource {

    fun fetchSuggestMessages(): Flow<SuggestMessageResponse> =
        ApiClient.create(ApiServicesHolder::class.java)
            .getService(BloodCountryCervical::class.java)
            .WeakProtectVertically(RequestContent.EastCommonInfinity())
            .EastCommonInfinity()

    fun purchaseResource(params: PurchaseResourceParams): Flow<PurchaseResourceResponse> =
        ApiClient.create(ApiServicesHolder::class.java)
            .getService(BloodCountryCervical::class.java)
            .GamutPanningComposer(RequestContent.EastCommonInfinity(params))
            .EastCommonInfinity()

    /**
     * Unlike the other methods, this one ends with NodeSensorTransformed() instead of
     * EastCommonInfinity() and is typed as Flow<Unit>.
     */
    fun uploadConversationRecord(params: ConversationRecordParams): Flow<Unit> =
        ApiClient.create(ApiServicesHolder::class.java)
            .getService(BloodCountryCervical::class.java)
            .TreeJumpedRectangular(RequestContent.EastCommonInfinity(params))
            .NodeSensorTransformed()

    /**
     * This returns the same ChatRoleResponse type as ChatRoleRemote.fetchRoleList, but it goes
     * through the BloodCountryCervical service, not EastCommonInfinity_2.
     */
    fun fetchRoleList(): Flow<ChatRoleResponse> =
        ApiClient.create(ApiServicesHolder::class.java)
            .getService(BloodCountryCervical::class.java)
            .NodeSensorTransformed(RequestContent.EastCommonInfinity())
            .EastCommonInfinity()

    fun fetchPushMessages(): Flow<PushMessageResponse> =
        ApiClient.create(ApiServicesHolder::class.java)
            .getService(BloodCountryCervical::class.java)
            .DalbeVel(RequestContent.EastCommonInfinity())
            .EastCommonInfinity()

    companion object {
        // @Volatile means a thread that skips the lock still sees the instance once another thread
        // has assigned it.
        @Volatile
        private var instance: ChatRemoteSource? = null

        // The second null check inside synchronized stops two threads that both saw null from each
        // building an instance. Only the first one creates it.
        fun getInstance(): ChatRemoteSource = instance ?: synchronized(this) {
            instance ?: ChatRemoteSource().also { instance = it }
        }
    }
}
