/*
 * Describes one chat entry: ordering, timestamps, last message, draft and unread count, all read
 * by Gson from snake_case keys.
 */
package com.bribeza.chat.model

import com.google.gson.annotations.SerializedName
import com.bribeza.chat.data.response.RoleItem
import java.io.Serializable

/**
 * roleInfo is transient, so Gson and Java serialization both skip it; it stays null until other
 * code sets it.
 */
data class ChatUserInfo(
    @SerializedName("role_id")
    var roleId: String = "",

    @SerializedName("sort")
    var sort: Int = 0,

    @SerializedName("add_time")
    var addTime: Long = 0L,

    @SerializedName("last_message")
    var lastMessage: String = "",

    @SerializedName("last_message_time")
    var lastMessageTime: Long = 0L,

    @SerializedName("draft")
    var draft: String = "",

    @SerializedName("unread_count")
    var unreadCount: Int = 0,

    @Transient
    var roleInfo: RoleItem? = null
) : Serializable
