/*
 * Role display settings that Gson fills from snake_case keys; every field has a default, and
 * Serializable lets it go into Intents.
 */
package com.bribeza.chat.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RoleConfig(
    @SerializedName("role_avatar") var roleAvatar: String = "",
    @SerializedName("role_animation") var roleAnimation: String = "",
    @SerializedName("is_vip") var isVip: Boolean = false,
    @SerializedName("draft") var draft: String = "",
    ): Serializable
