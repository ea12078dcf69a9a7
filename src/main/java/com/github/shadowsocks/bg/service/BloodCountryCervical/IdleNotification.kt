/*
 * Shows the notification that keeps the VPN service visible while it is idle. The title carries
 * the app name, and the text is picked at random from eight strings. On API 26 and later, it
 * creates the low-importance "service-vpn" channel and calls startForeground, which binds the
 * notification to the service. Below API 26, it only posts through NotificationManager and never
 * calls startForeground. It shares notification id 1 with DisconnectNotification, so each replaces
 * the other.
 */
package com.github.shadowsocks.bg.service.BloodCountryCervical

import android.annotation.TargetApi
import android.app.Notification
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

import kotlin.random.Random

object IdleNotification {
    fun showNotification(service: Service) {
        // A new text is drawn on every call, so repeated calls can change the visible text.
        val builderText = getBuilder(service)
        val contentText = service.getString(R.string.notification_idle_title, service.getString(R.string.app_name_str))

        val notificationBuilder = NotificationCompat.Builder(service, CHANNEL_ID)
                .setColor(ContextCompat.getColor(service, TelleRix_2.TreeJumpedRectangular.RalbeZo()))
                .setContentIntent(Core.configureIntent(service))
                .setSmallIcon(TelleRix_2.TreeJumpedRectangular.GamutPanningComposer())
                .setLargeIcon(BitmapFactory.decodeResource(service.resources, TelleRix_2.TreeJumpedRectangular.TreeJumpedRectangular()))
                .setAutoCancel(false)
                .setOngoing(true)
                .setShowWhen(true)
                .setContentTitle(contentText)
                .setContentText(builderText)
                .setPriority(NotificationCompat.PRIORITY_HIGH)

        if (Build.VERSION.SDK_INT >= 26) {
            // This runs on every call. Creating a channel whose id already exists does not add a
            // second channel.
            createChannel(service)

            try {
                // An exception from startForeground is printed and not rethrown.
                service.startForeground(1, notificationBuilder.build())
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        } else {
            try {
                // This path only posts the notification. The service is not put into the
                // foreground here.
                val mNotificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager? ?: throw NullPointerException("null cannot be cast to non-null type android.app.NotificationManager")
                mNotificationManager.notify(1, notificationBuilder.build())
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }

        }
    }

    // Picks one of the idle texts at random.
    private fun getBuilder(service: Service): String {
        val textArray = arrayOf(
                R.string.notification_idle_text_1,
                R.string.notification_idle_text_2,
                R.string.notification_idle_text_3,
                R.string.notification_idle_text_4,
                R.string.notification_idle_text_5,
                R.string.notification_idle_text_6,
                R.string.notification_idle_text_7,
                R.string.notification_idle_text_8
        )

        // indices.random gives a uniform index from 0 to 7. For example, index 3 selects
        // notification_idle_text_4.
        return service.getString(textArray[textArray.indices.random(Random.Default)])
    }

    @TargetApi(26)
    private fun createChannel(context: Context) {
        // NotificationChannel exists only from API 26, so older releases return before touching
        // it.
        if(Build.VERSION.SDK_INT < 26) return

        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                ?: throw NullPointerException("null cannot be cast to non-null type android.app.NotificationManager")
        // The channel uses low importance, unlike the high-importance disconnect channel, so this
        // notification is posted without sound.
        val channel = NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)

        // On a secure lock screen, PRIVATE hides the notification's content.
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        channel.setShowBadge(false)
        nm.createNotificationChannel(channel)
    }

    private const val CHANNEL_ID = "service-vpn"
}
