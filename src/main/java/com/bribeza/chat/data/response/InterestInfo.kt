/*
 * Gson model for one interest: id and title strings plus an integer weight defaulting to zero.
 */
package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InterestInfo(
    @SerializedName("interest_id")
    var interestId: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("weight")
    val weight: Int   =   0   ,
):Serializable
