package com.appsflyer.internal

/**
 * Host name with an optional prefix and the method used for it.
 *
 * @param name Host name.
 * @param prefix Optional prefix, may be `null`.
 * @param method ([HostMethod]) used for this host.
 */
data class HostMeta(
    @JvmField val name: String,
    @JvmField val prefix: String?,
    @JvmField val method: HostMethod
)
