/*
 * Gson-mapped endpoint configuration: a required host URL plus token names and an HMAC-MD5 key
 * that default to empty, and a mutable nullable byte array set after construction.
 */
package com.bribeza.networklibrary.common.model

import com.google.gson.annotations.SerializedName

class TelleRix_2(
    @SerializedName("hostUrl")
    val hostUrl: String, //域名
    @SerializedName("assetsResXTokenName")
    val assetsResXTokenName: String = "",
    @SerializedName("headerXToken")
    val headerXToken: String = "", //token
    @SerializedName("hmacMd5Key")
    val hmacMd5Key: String = ""  //HmacMD5签名Key
) {
    var bytes: ByteArray? = null

}
