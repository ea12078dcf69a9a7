/*
 * Classifies a ChatMessageInfo by its from string and decides whether it is stale. Each check
 * compares against the current system clock in milliseconds.
 */
package com.bribeza.chat.data.entity

/**
 * 12 × 60 × 60 × 1000 = 43,200,000 ms.
 */
private const val TWELVE_HOURS_MILLIS = 12 * 60 * 60 * 1000L
private const val SIX_HOURS_MILLIS = 6 * 60 * 60 * 1000L

fun ChatMessageInfo.isPhotoStale(): Boolean {
    if (from != "photo" || state != "empty") return false
    // A time of zero or less counts as unset, so such a message is never stale.
    if (photoCreateTime <= 0) return false
    return System.currentTimeMillis() - photoCreateTime >= TWELVE_HOURS_MILLIS
}

fun ChatMessageInfo.isVideoStale(): Boolean {
    // The video check also reads photoCreateTime.
    if (from != "video" || state != "empty") return false
    if (photoCreateTime <= 0) return false
    return System.currentTimeMillis() - photoCreateTime >= TWELVE_HOURS_MILLIS
}

fun ChatMessageInfo.isRetryResponse(): Boolean = from == "retry_response"

fun ChatMessageInfo.isFromUser(): Boolean = from == "user"

fun ChatMessageInfo.isFromPhoto(): Boolean = from == "photo"

fun ChatMessageInfo.isFromServer(): Boolean = from == "server"

fun ChatMessageInfo.isConversationRecordExpired(): Boolean {
    // Messages from "new_conversation" never expire. Any other message expires once
    // recordCreateTime is at least six hours old.
    if (from == "new_conversation") return false
    return System.currentTimeMillis() - recordCreateTime.time >= SIX_HOURS_MILLIS
}
