// Stand-in for the native tunnel process (the sslocal binary with tun2socks that a real build runs
// on the VPN interface), not the real thing: it carries no packets and sends no traffic totals to
// the stat socket; it only starts on the given interface and stops.
package com.github.shadowsocks.bg

import android.os.ParcelFileDescriptor
import com.github.shadowsocks.database.Profile
import java.io.File

class SsLocalProcess(val profile: Profile, val statFile: File) {
    var isRunning = false
        private set
    private var tun: ParcelFileDescriptor? = null

    fun start(tun: ParcelFileDescriptor?) {
        this.tun = tun
        isRunning = true
    }

    fun stop() {
        tun?.close()
        tun = null
        isRunning = false
    }
}
