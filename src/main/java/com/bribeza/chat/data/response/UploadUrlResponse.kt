/*
 * Holds the upload_url and view_url strings read by Gson; each is empty when its key is missing.
 */
package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UploadUrlResponse(
    @SerializedName("upload_url")
    var upload_url: String = "",

    @SerializedName("view_url")
    var view_url: String = ""
) : Serializable
