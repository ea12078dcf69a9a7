/*
 * Gson model that reads the "questions" JSON array as plain strings, empty by default.
 */
package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatSuggestResponse(
    @SerializedName("questions")
    var questions: List<String> = ArrayList()
) : Serializable
