/*
 * Shows an ongoing status notification. Its title carries the app name, and on each call its body
 * is picked at random from eight text resources. On Android O and later it makes sure the
 * low-importance "service-vpn" channel exists. It then passes the notification to startForeground,
 * which moves the service to the foreground. On older versions it only posts the notification.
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

object IdleNotification {
    /**
     * Creating a channel whose id already exists does not reset that channel's settings, so this
     * runs on every call without checking first.
     */
    private fun createChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Low importance overrides the builder's PRIORITY_HIGH on O and later, so that
            // priority only affects older versions. Private visibility hides the content on a
            // secure lock screen.
            val channel = NotificationChannel("service-vpn", "service-vpn", NotificationManager.IMPORTANCE_LOW)
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            channel.setShowBadge(false)
            nm.createNotificationChannel(channel)
        }
    }

    public fun show(service: Service) {
        val contentStringResArr = arrayOf(R.string.notification_idle_text_1, R.string.notification_idle_text_2,
                R.string.notification_idle_text_3, R.string.notification_idle_text_4,
                R.string.notification_idle_text_5, R.string.notification_idle_text_6,
                R.string.notification_idle_text_7, R.string.notification_idle_text_8)
        // indices.random() picks uniformly from 0..7. For example, index 3 selects
        // notification_idle_text_4.
        val randItem = contentStringResArr[contentStringResArr.indices.random()]
        val content = service.getString(randItem)
        val title = service.getString(R.string.notification_idle_title, service.getString(R.string.app_name_str))
        val builder = NotificationCompat.Builder(service, "service-vpn")
            .setColor(ContextCompat.getColor(service, AppState.primaryColor))
            .setContentIntent(Core.configureIntent(service) as PendingIntent)
            .setSmallIcon(AppState.notificationIcon)
            .setLargeIcon(BitmapFactory.decodeResource(service.resources, AppState.activeIcon))
            .setAutoCancel(false)
            .setOngoing(true)
            .setShowWhen(true)
            .setContentTitle(title)
            .setContentText(content)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        // Only O and later reach startForeground. Below O, the notification is posted under id 1,
        // the id DisconnectNotification shares, so either notification replaces the other.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(service)
            try {
                service.startForeground(1, builder.build())
            } catch (e: Throwable) {
                // If startForeground fails, the error is only printed and the service stays out of
                // the foreground.
                e.printStackTrace()
            }
        } else {
            try {
                val nm = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                nm.notify(1, builder.build())
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
