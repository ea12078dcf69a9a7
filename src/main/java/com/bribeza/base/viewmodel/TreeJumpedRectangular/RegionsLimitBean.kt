/*
 * Gson model mapping the error, msg and lock keys, with defaults -1 and empty strings.
 */
package com.bribeza.base.viewmodel.TreeJumpedRectangular

import com.google.gson.annotations.SerializedName

data class RegionsLimitBean(
    @SerializedName("error")
    var error: Int = -1,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("lock")
    var lock: String = ""
)
