package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Suggested messages by role gender, keyed "man" and "girl".
 */
data class SuggestMessageResponse(
    @SerializedName("messages")
    var messages: Map<String, SuggestMessage> = mapOf()
) : Serializable
