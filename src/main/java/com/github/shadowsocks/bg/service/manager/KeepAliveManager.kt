package com.github.shadowsocks.bg.service.manager

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.github.shadowsocks.bg.VpnService

/**
 * Keeps the VPN service up while the app is open: the service, when not connected, shows the idle
 * notification in the foreground.
 */
object KeepAliveManager {
    const val ACTION_KEEP_ALIVE = "com.github.shadowsocks.KEEP_ALIVE"

    fun startKeepAliveService(context: Context) {
        try {
            ContextCompat.startForegroundService(context, Intent(context, VpnService::class.java).setAction(ACTION_KEEP_ALIVE))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
