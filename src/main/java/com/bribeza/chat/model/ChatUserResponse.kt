/*
 * Wraps the user_list JSON array as ChatUserInfo items; it is empty when the key is missing.
 */
package com.bribeza.chat.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatUserResponse(
    @SerializedName("user_list")
    var userList: List<ChatUserInfo> = arrayListOf()
) : Serializable
