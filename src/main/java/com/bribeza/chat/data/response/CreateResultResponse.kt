/*
 * Gson model holding a single "text" string, which has no default.
 */
package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreateResultResponse(
    @SerializedName ("text")
    var text: String
):Serializable
