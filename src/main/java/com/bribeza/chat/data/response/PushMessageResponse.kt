/*
 * Wraps one PushMessage under the JSON key messages; null when absent.
 */
package com.bribeza.chat.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PushMessageResponse(@SerializedName("messages")var messages: PushMessage ?= null) : Serializable
