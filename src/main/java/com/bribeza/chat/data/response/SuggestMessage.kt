package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Suggested messages: one is shown first, two refills the list as suggestions are used.
 */
data class SuggestMessage(
    @SerializedName("one")
    var one: ArrayList<String> = ArrayList(),
    @SerializedName("two")
    var two: ArrayList<String> = ArrayList()
) : Serializable
