/*
 * Posts a high-priority, ongoing notification telling the user that the VPN connection was
 * dropped, with default sound and lights and a custom vibration pattern. The builder is assembled
 * first. On API 26 and later, the channel is created only if it does not yet exist, and the
 * notification is then posted. It uses notification id 1, the same id IdleNotification uses, so
 * showing either one replaces the other.
 */
package com.github.shadowsocks.bg.service.BloodCountryCervical

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.github.shadowsocks.Core
import com.github.shadowsocks.TelleRix_2
import com.github.shadowsocks.core.R

object DisconnectNotification {
    private const val CHANNEL_ID = "disconnect-vpn-channel"

    fun showNotification(service: Service) {
        // The app name is formatted into the content string resource as its argument.
        val contentText = service.getString(R.string.notification_disconnect_vpn_connection_content, service.getString(R.string.app_name_str))
        val contentTitle = service.getString(R.string.notification_disconnect_vpn_connection_title)
        val notificationBuilder = NotificationCompat.Builder(service, CHANNEL_ID)
                .setColor(ContextCompat.getColor(service, TelleRix_2.TreeJumpedRectangular.RalbeZo()))
                .setContentIntent(Core.configureIntent(service))
                .setSmallIcon(TelleRix_2.TreeJumpedRectangular.GamutPanningComposer())
                .setLargeIcon(BitmapFactory.decodeResource(service.resources, TelleRix_2.TreeJumpedRectangular.TreeJumpedRectangular()))
                .setAutoCancel(false)
                .setOngoing(true)
                .setShowWhen(true)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
                .setPriority(NotificationCompat.PRIORITY_HIGH)

        // A null manager throws here, outside the try below, so the exception reaches the caller.
        val mNotificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                ?: throw NullPointerException("null cannot be cast to non-null type android.app.NotificationManager")

        if (Build.VERSION.SDK_INT >= 26) {
            val channel = mNotificationManager.getNotificationChannel(CHANNEL_ID)
            // The channel is created only once. After that, Android ignores later changes to its
            // importance and vibration, so edits to these settings do not reach devices where the
            // channel already exists.
            if (channel == null) {
                val nc = NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH)
                nc.enableVibration(true)
                nc.setShowBadge(false)
                // On API 26 and later, the channel's pattern governs vibration. The builder's
                // matching pattern only matters on older releases.
                nc.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                mNotificationManager.createNotificationChannel(nc)
            }
        }

        try {
            // Failures while posting are printed and swallowed, so the caller gets no signal.
            mNotificationManager.notify(1, notificationBuilder.build())
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
}
