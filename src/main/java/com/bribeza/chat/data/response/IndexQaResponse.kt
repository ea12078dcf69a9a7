/*
 * Gson model for three JSON objects, "Q&A", "Creator" and "Hobby", each mapping string keys to
 * string lists; all three are read-only.
 */
package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IndexQaResponse(
    @SerializedName("Q&A")
    val QandA: Map<String, List<String>> = HashMap(),

    @SerializedName("Creator")
    val Creator: Map<String, List<String>> = HashMap(),

    @SerializedName("Hobby")
    val Hobby: Map<String, List<String>> = HashMap()
) : Serializable
