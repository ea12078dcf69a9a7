/*
 * Builds and posts a persistent, high-priority, vibrating alert whose content text has the app
 * name inserted into it. On Android O and later it first creates its own high-importance channel
 * if that channel is missing. It posts under id 1 through NotificationManager and does not put the
 * service in the foreground.
 */
package com.github.shadowsocks.bg.service.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.github.shadowsocks.AppState
import com.github.shadowsocks.Core
import com.github.shadowsocks.core.R

object DisconnectNotification {

    /**
     * This value is both the channel id and the name users see on Android O and later.
     */
    private const val channelId = "disconnect-vpn-channel"

    public fun show(service: Service) {
        val content = service.getString(R.string.notification_disconnect_vpn_connection_content, service.getString(R.string.app_name_str))
        val title = service.getString(R.string.notification_disconnect_vpn_connection_title)
        // The notification is not auto-cancelled, so a tap opens the configure intent and the
        // alert stays up. The pattern means wait 100 ms, then vibrate and pause in turn for the
        // remaining durations.
        val builder = NotificationCompat.Builder(service, channelId)
            .setColor(ContextCompat.getColor(service, AppState.primaryColor))
            .setContentIntent(Core.configureIntent(service) as PendingIntent)
            .setSmallIcon(AppState.notificationIcon)
            .setLargeIcon(BitmapFactory.decodeResource(service.resources, AppState.activeIcon))
            .setAutoCancel(false)
            .setOngoing(true)
            .setShowWhen(true)
            .setContentTitle(title)
            .setContentText(content)
            .setDefaults(Notification.DEFAULT_ALL)
            .setVibrate(longArrayOf(100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L))
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        val mNotificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A channel's importance and vibration cannot be changed once the channel exists, so the
        // channel is built only when it is missing. Below O, the builder's priority and pattern
        // take effect instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mNotificationManager.getNotificationChannel(channelId) == null) {
            var notificationChannel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.enableVibration(true)
            notificationChannel.setShowBadge(false)
            notificationChannel.vibrationPattern = longArrayOf(100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L)
            mNotificationManager.createNotificationChannel(notificationChannel)
        }

        try {
            // IdleNotification also uses id 1, so this alert replaces the idle one rather than
            // appearing next to it.
            mNotificationManager.notify(1, builder.build())
        } catch (e: Throwable) {
            // The error is only printed and nothing is retried.
            e.printStackTrace()
        }
    }
}
