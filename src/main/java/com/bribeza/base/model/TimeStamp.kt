/*
 * Gson model mapping the ts key to time, which starts at -1.
 */
package com.bribeza.base.model

import com.google.gson.annotations.SerializedName

data class TimeStamp(
    @SerializedName("ts")
    var time: Long = -1
)
