package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Aspect ratio option with pixel size; vipOnly is an Int flag, not a Boolean.
 */
data class RatioItem(
    @SerializedName("radio") val radio: String = "",
    @SerializedName("w") val w: Int = 0,
    @SerializedName("h") val h: Int = 0,
    @SerializedName("vip_only") val vipOnly: Int = 0
) : Serializable {

    /**
     * The field is named "radio" both in JSON and in code.
     */
    companion object {

        /** A new 1:1 ratio item of 512x512, open to all users. */
        fun defaultRatio() = RatioItem(radio = "1:1", w = 512, h = 512, vipOnly = 0)
    }
}
