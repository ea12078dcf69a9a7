/*
 * Gson model that maps the "roles" array to a RoleItem list named chatList.
 */
package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatRoleResponse(
    @SerializedName("roles")
    var chatList: ArrayList<RoleItem> = ArrayList()
) : Serializable
