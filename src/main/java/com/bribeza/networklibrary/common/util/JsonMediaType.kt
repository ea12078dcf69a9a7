package com.bribeza.networklibrary.common.util

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * Holds the shared JSON media type used for request bodies.
 */
object JsonMediaType
{
    // Parsed once on first access; toMediaType throws on a malformed string.
    private val jsonMediaType = "application/json; charset=UTF-8".toMediaType()

    val mediaType: MediaType
        get() = jsonMediaType
}
