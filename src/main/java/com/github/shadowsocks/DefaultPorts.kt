package com.github.shadowsocks

/**
 * Ports the local proxy and DNS listen on when the settings name none.
 */
object DefaultPorts {
    fun proxyPort() = 1080
    fun localDnsPort() = 5450
}
