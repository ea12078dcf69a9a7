/*
 * Maps string keys inside the JSON data object to RoleConfig values; the map is empty by default.
 */
package com.bribeza.chat.model

import com.google.gson.annotations.SerializedName

data class RoleConfigVo(
    @SerializedName("data")
    val data: Map<String, RoleConfig> = mutableMapOf()
)
