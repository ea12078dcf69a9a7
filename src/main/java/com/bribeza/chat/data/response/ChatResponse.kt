/*
 * Gson model that maps the "items" array to a ChatItem list, empty by default.
 */
package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatResponse(
    @SerializedName("items")
    var chatList: ArrayList<ChatItem> = ArrayList()
) : Serializable
