/*
 * Has the same shape as the model TimeStamp: ts maps to time, starting at -1.
 */
package com.bribeza.base.viewmodel.TreeJumpedRectangular

import com.google.gson.annotations.SerializedName

data class TimeStamp(
    @SerializedName("ts")
    var time: Long = -1
)
