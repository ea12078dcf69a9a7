package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Install sources for which the chat is closed.
 */
data class ChatUtmSourceResponse(
    @SerializedName("utm_source_list")
    var utmSourceList: ArrayList<String> = ArrayList()
) : Serializable
