// Stand-in for the native tunnel process (the sslocal binary with tun2socks that a real build runs
// on the VPN interface), not the real thing: it opens no interface, carries no packets and sends no
// traffic totals to the stat socket; it only starts on the profile and stops.
package com.github.shadowsocks.bg

import com.github.shadowsocks.database.Profile
import java.io.File

class SsLocalProcess(val profile: Profile, val statFile: File) {
    var isRunning = false
        private set

    fun start() {
        isRunning = true
    }

    fun stop() {
        isRunning = false
    }
}
