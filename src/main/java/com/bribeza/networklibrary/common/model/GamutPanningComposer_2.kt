/*
 * Gson-mapped pair of TelleRix_2 endpoint configurations, one read from "http_business" and one
 * from "http_common".
 */
package com.bribeza.networklibrary.common.model

import com.google.gson.annotations.SerializedName

class GamutPanningComposer_2(
    @SerializedName("http_business")
    val httpBusiness: TelleRix_2,
    @SerializedName("http_common")
    val httpCommon: TelleRix_2
)
