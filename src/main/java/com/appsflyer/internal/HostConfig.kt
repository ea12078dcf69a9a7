package com.appsflyer.internal

/**
 * Host configuration made of a prefix and a host.
 *
 * @param prefix URL prefix.
 * @param host Base host.
 */
data class HostConfig(
    @JvmField internal val prefix: String,
    @JvmField internal val host: String
)
