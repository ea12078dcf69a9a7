/*
 * Broadcast receiver that starts the service after boot when auto-connect is on, and switches its
 * own component on or off. When auto-connect is off, it disables itself so that later broadcasts
 * stop arriving. Direct-boot-aware setups start on the locked-boot broadcast, and others wait for
 * the ordinary boot broadcast, so only one of the two triggers a start.
 */
package com.github.shadowsocks

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.github.shadowsocks.preference.DataStore

/**
 * Automatically start shadowsocks on boot.
 */
class BootReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Built lazily, so Core.app is read on first use rather than at class load.
         */
        private val componentName by lazy { ComponentName(Core.app, BootReceiver::class.java) }
        fun isEnabled() = Core.app.packageManager.getComponentEnabledSetting(BootReceiver.componentName) ==
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        /**
         * DONT_KILL_APP keeps the running process alive when the component state changes.
         */
        fun setEnabled(enabled: Boolean) = Core.app.packageManager.setComponentEnabledSetting(BootReceiver.componentName,
                if (enabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (!DataStore.isAutoConnect) return setEnabled(false)
        var startService = false
        // Any other action starts the service when direct-boot aware, or on API 24+ once the user
        // is unlocked.
        when (intent.action) {
            Intent.ACTION_LOCKED_BOOT_COMPLETED -> startService = DataStore.isDirectBootAware
            Intent.ACTION_BOOT_COMPLETED -> startService = !DataStore.isDirectBootAware
            else -> startService = DataStore.isDirectBootAware ||
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Core.user.isUserUnlocked
        }
        if (startService) Core.startService()
    }
}
