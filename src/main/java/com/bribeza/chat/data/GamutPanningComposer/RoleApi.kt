/*
 * Retrofit declaration for fetching the role list, with the request's filters passed as a query
 * map.
 */
package com.bribeza.chat.data.GamutPanningComposer

import com.bribeza.chat.data.response.ChatRoleResponse
import kotlinx.coroutines.flow.Flow
import com.bribeza.networklibrary.common.model.BaseResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface RoleApi {
    @GET("/chat/role/list")
    @JvmSuppressWildcards
    fun getRoleList(@QueryMap param: Map<String, Any>): Flow<BaseResponse<ChatRoleResponse>>
}
