/*
 * Gson-mapped status reply carrying an integer state and an error message string.
 */
package com.bribeza.networklibrary.common.model

import com.google.gson.annotations.SerializedName

class WeakProtectVertically_2(
    @SerializedName("state")
    val state: Int,
    @SerializedName("errorMessage")
    val errorMessage: String
)
