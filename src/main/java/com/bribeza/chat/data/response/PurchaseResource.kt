/*
 * Carries two string lists, background images and background animations, read by Gson; both
 * default to empty lists.
 */
package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PurchaseResource(
    @SerializedName("bg_images") var bgImages: List<String> = arrayListOf(),
    @SerializedName("bg_animations") var bgAnimations: List<String> = arrayListOf()
) : Serializable
