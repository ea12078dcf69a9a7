/*
 * Device checks and one settings shortcut: whether USB debugging is on, notifications are allowed,
 * the device looks like an emulator or dark mode is active. Each check reads system settings,
 * Build fields or configuration directly, and isAdbEnabled and isEmulator return false instead of
 * throwing when a lookup fails.
 */
package com.bribeza.chat.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.bribeza.base.app.BaseApplication
import java.util.Locale

object DeviceUtils {

    fun isAdbEnabled(context: Context): Boolean {
        try {
            // Reads the ADB_ENABLED key through Settings.Secure with 0 as default, so a missing
            // setting counts as disabled.
            val enabled = Settings.Secure.getInt(
                context.contentResolver,
                Settings.Global.ADB_ENABLED, 0
            ) > 0
            return enabled
        } catch (ex: Exception) {
            Log.w("DeviceUtils", "isAdbEnable, ex: ${ex.message}")
            return false
        }
    }

    fun areNotificationsEnabled(): Boolean {
        // Uses the application instance, so callers need no Context of their own.
        return NotificationManagerCompat.from(BaseApplication.instance)
            .areNotificationsEnabled()
    }

    fun openAppNotificationSettings(context: Activity) {
        try {
            val intent = Intent()
            // From Android O the app details screen is opened by package URI; older versions use
            // the notification settings action. The app_package and app_uid extras are added
            // either way, and any failure to start the screen is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", context.packageName, null)
            } else {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            }
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
            context.startActivity(intent)
        } catch (_: Exception) {
        }
    }

    fun isEmulatorSafe(context: Context): Boolean {
        return try {
            isEmulator(context)
        } catch (e: Exception) {
            false
        }
    }

    fun isEmulator(context: Context): Boolean {
        try {
            // One matching heuristic is enough; && binds tighter than ||, so the generic BRAND and
            // DEVICE checks must both match.
            return Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.lowercase(Locale.getDefault()).contains("test-keys")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                    || (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName.lowercase(Locale.getDefault()) == "android"

        } catch (ex: Exception) {
            Log.w("DeviceUtils", "isEmulator, ex: ${ex.message}")
            return false
        }
    }
    fun isDarkMode(context: Context): Boolean {
        // Masks uiMode to its night bits and compares them with UI_MODE_NIGHT_YES, so an undefined
        // night mode counts as light.
        return (context.resources.configuration.uiMode  and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}
