package com.github.shadowsocks.database

/**
 * Ciphers the tunnel supports; the optimizer drops servers using any other.
 */
enum class SsEncMethod(val method: String) {
    AES_128_GCM("aes-128-gcm"),
    AES_256_GCM("aes-256-gcm"),
    CHACHA20_IETF_POLY1305("chacha20-ietf-poly1305"),
}
