/*
 * Pairs a role id with its message strings; absent JSON fields leave both empty.
 */
package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PushMessage(
    @SerializedName("role_id") var roleId: String = "",
    @SerializedName("messages") var messages: List<String> = arrayListOf()
) : Serializable
