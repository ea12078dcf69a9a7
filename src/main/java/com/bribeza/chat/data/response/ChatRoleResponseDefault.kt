/*
 * Reads the same "roles" key as ChatRoleResponse, but parses it into RoleItemDefault entries.
 */
package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatRoleResponseDefault(
    @SerializedName("roles")
    var chatList: ArrayList<RoleItemDefault> = ArrayList()
) : Serializable
