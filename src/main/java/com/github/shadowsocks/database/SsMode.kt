package com.github.shadowsocks.database

/**
 * Connection modes the tunnel supports; the optimizer drops servers of any other mode.
 */
enum class SsMode(val mode: String) {
    SS("ss"),
}
