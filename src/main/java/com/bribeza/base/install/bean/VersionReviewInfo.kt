package com.bribeza.base.install.bean

/**
 * The server's answer for this app version: a counter and whether the version is under store
 * review.
 */
class VersionReviewInfo(
    val counter: Int = 0,
    val isUnderReviewed: Boolean = false
)
