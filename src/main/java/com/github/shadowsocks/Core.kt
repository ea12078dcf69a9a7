package com.github.shadowsocks

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.os.UserManager
import androidx.core.content.ContextCompat
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.core.R
import com.github.shadowsocks.database.Profile
import com.github.shadowsocks.preference.MMKVStore
import com.github.shadowsocks.bg.VpnService as ShadowsocksVpnService

/**
 * The VPN core as the app sees it: set up once by init from the Application, then start, reload
 * and stop the VPN service.
 */
object Core {
    lateinit var app: Application
        private set
    lateinit var configureIntent: (Context) -> PendingIntent
        private set
    val pkgName: String get() = app.packageName
    val user by lazy { app.getSystemService(UserManager::class.java)!! }
    val directBootSupported by lazy {
        Build.VERSION.SDK_INT >= 24 && app.getSystemService(DevicePolicyManager::class.java)?.storageEncryptionStatus ==
                DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER
    }

    /**
     * configureClass is the screen the service's notifications open.
     */
    fun init(app: Application, configureClass: Class<out Activity>) {
        this.app = app
        configureIntent = {
            PendingIntent.getActivity(it, 0, Intent(it, configureClass).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT),
                PendingIntent.FLAG_IMMUTABLE)
        }
        if (Build.VERSION.SDK_INT >= 26) app.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
            NotificationChannel("service-vpn", app.getText(R.string.service_vpn), NotificationManager.IMPORTANCE_LOW))
    }

    /**
     * Starts the VPN service on profile (stored as the selected one), or on the selected one.
     */
    fun startService(profile: Profile? = null) {
        profile?.let { MMKVStore.bestServer = it }
        ContextCompat.startForegroundService(app, Intent(app, ShadowsocksVpnService::class.java))
    }

    /**
     * Connects to profile, asking for the VPN permission first when the system wants it.
     */
    fun connectVpnService(profile: Profile) {
        if (VpnService.prepare(app) == null) startService(profile) else app.startActivity(
            Intent(app, VpnRequestActivity::class.java).putExtra("extra_key_connect_vpn_best_profile", profile)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * The running service reconnects on the new profile.
     */
    fun reloadVpnService(profile: Profile) = startService(profile)

    fun stopService() = app.sendBroadcast(Intent(BaseService.ACTION_CLOSE).setPackage(app.packageName))

    /**
     * A connection made or running now stops by itself this many seconds from now.
     */
    fun setForceDisconnectTimeInSecond(seconds: Long) {
        MMKVStore.forceVpnDisconnectTime = System.currentTimeMillis() + seconds * 1000
        app.sendBroadcast(Intent(BaseService.ACTION_FORCE_DISCONNECT_TIME).setPackage(app.packageName))
    }

    fun isConnectVip() = MMKVStore.connectVip
}
