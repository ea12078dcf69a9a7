/*
 * Maps four optional PurchaseResource groups from the JSON keys app_open, role_customize,
 * role_unlock and default; each missing key stays null.
 */
package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PurchaseResourceResponse(
    @SerializedName("app_open") var appOpen: PurchaseResource? = null,
    @SerializedName("role_customize") var roleCustomize: PurchaseResource? = null,
    @SerializedName("role_unlock") var roleUnlock: PurchaseResource? = null,
    @SerializedName("default") var default: PurchaseResource? = null
) : Serializable
