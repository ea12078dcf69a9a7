/*
 * Builds and keeps up to date the VPN service's ongoing foreground notification, and reacts to
 * screen on/off broadcasts. The constructor adds a stop action and starts traffic monitoring if
 * the device is interactive. It then registers itself for screen broadcasts, sets the title and a
 * random idle text, and posts the notification. Afterwards, updateStatus fills the custom
 * RemoteViews with country name, flag and a countdown, while the traffic callback rewrites the
 * traffic lines; each of them reposts through updateForeground. Screen off removes the traffic
 * callback, screen on adds it back while connected, and stopForeground undoes all of this.
 */
package com.github.shadowsocks.bg

import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.CountDownTimer
import android.os.PowerManager
import android.text.TextUtils
import android.text.format.Formatter
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import com.github.shadowsocks.Core
import com.github.shadowsocks.AppState
import com.github.shadowsocks.aidl.BloodCountryCervical
import com.github.shadowsocks.aidl.TrafficStats
import com.github.shadowsocks.core.R
import com.github.shadowsocks.preference.MMKVStore

class ServiceNotification(private val service: BaseService.Interface, vpnStatus: BaseService.State, channel: String) : BroadcastReceiver() {

    /**
     * Read once in init from MMKVStore.bestServer.isoCode, and used for both the country name and
     * the flag.
     */
    private var countryCode: String? = ""

    /**
     * The timer, the traffic callback and updateRemoteViews all write into this one object; their
     * changes appear only when the builder is reposted.
     */
    private val remoteViews: RemoteViews = RemoteViews((service as Context).packageName, R.layout.layout_notification_remote_view)

    /**
     * Every update mutates this builder and then calls updateForeground, which builds a fresh
     * notification from it.
     */
    private val builder: NotificationCompat.Builder =
        NotificationCompat.Builder(service as Context, channel)
            .setAutoCancel(false)
            .setOngoing(true)
            .setShowWhen(true)
            .setColor(ContextCompat.getColor(service, AppState.primaryColor))
            .setContentIntent(Core.configureIntent(service))
            .setSmallIcon(AppState.notificationIcon)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setPriority(NotificationCompat.PRIORITY_HIGH).apply {
                setStyle(NotificationCompat.DecoratedCustomViewStyle())
            }

    /**
     * Remaining seconds that the current timer was started with; stopForeground resets it to 0 so
     * the next updateRemoteViews starts a new timer.
     */
    private var uptimeSeconds = 0L
    private var timer: UptimeTimer? = null

    /**
     * Ticks once a second and writes the remaining time into views, but it never reposts; the text
     * is shown only when another update calls updateForeground.
     */
    private inner class UptimeTimer(val views: RemoteViews, countDown: Long) : CountDownTimer(countDown, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // For example, 3725400 ms becomes 3725 s, shown as "01:02:05".
            val time = millisUntilFinished / 1000
            views.setTextViewText(R.id.notification_remote_view_count_down_time, formatDuration(time))
        }

        override fun onFinish() = Unit
    }

    /**
     * Any exception is caught and printed, so if an earlier step throws, the later steps in the
     * try are skipped.
     */
    fun stopForeground() {
        val service = this.service as Service
        timer?.cancel()
        timer = null
        uptimeSeconds = 0L
        try {
            updateTrafficMonitoring(false)
            ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE)
            service.unregisterReceiver(this)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Always uses notification id 1, so each call replaces the notification already shown.
     */
    private fun updateForeground() {
        try {
            (service as Service).startForeground(1, builder.build())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Hours are not wrapped at 24; for example, 90000 s gives "25:00:00".
     */
    private fun formatDuration(seconds: Long): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60

        // 使用格式化字符串，不足两位自动补零
        return String.format("%02d:%02d:%02d", hours, minutes, secs)
    }

    // 填充函数
    private fun padFlag(original: Bitmap?): Bitmap? {
        // Returns null for a missing or recycled source instead of drawing it.
        if (original == null || original.isRecycled) {
            return null
        }

        // Fixed 80x80 target; loadFlag produces 80x58 flags that fit inside it.
        val  targetWidth = 80
        val targetHeight = 80

        // 创建目标画布
        val paddedBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)

        // 填充透明背景
        paddedBitmap.eraseColor(Color.parseColor("#00000000"))

        // The copy is a mutable bitmap that the Canvas can draw into.
        val mutableBitmap = paddedBitmap.copy(Bitmap.Config.ARGB_8888, true)

        // 创建画布并绘制原图
        val canvas = Canvas(mutableBitmap)
        // 3. 定义目标绘制区域 (填充整个目标画布)
        val srcRect = Rect(0, 0, paddedBitmap.width, paddedBitmap.height)
        // Draws the original at its own size, shifted down 11 px; an 80x58 flag fills rows 11 to
        // 69, leaving 11 transparent rows above and below.
        val dstRect = Rect(0, 11, original.width, original.height + 11)

        // The transparent layer goes first, so the result is transparent everywhere except where
        // the original lands.
        canvas.drawBitmap(paddedBitmap, null, srcRect, null)
        canvas.drawBitmap(original, null, dstRect, null) // 绘制原图

        return mutableBitmap
    }

    /**
     * Looks up a mipmap named by the lowercase code, for example "US" becomes flag_us. "auto" uses
     * AppState.flagIcon, a missing resource (id 0) falls back to R.mipmap.flag_auto, and the
     * result is scaled to 80x58 with filtering. Any exception gives null.
     */
    private fun loadFlag(countryCode: String?): Bitmap? {
        if (countryCode.isNullOrEmpty()) {
            return null
        }

        if(service == null) {
            return  null
        }

        return try {
            service as Context
            var flagRes = service.resources.getIdentifier("flag_${countryCode.lowercase()}", "mipmap", service.packageName)
            if (TextUtils.equals(countryCode.lowercase(), "auto")) {
                flagRes = AppState.flagIcon
            }

            // 创建缩放后的bitmap（宽度80，高度58）
            Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(service.resources, if(flagRes == 0) R.mipmap.flag_auto else flagRes), // 加载原始资源
                80, // 目标宽度
                58, // 目标高度
                true // 是否过滤
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Lazy, so add, schedule and remove all receive the same instance and remove matches what was
     * added.
     */
    private val callback by lazy {
        object : BloodCountryCervical.BloodCountryCervical_2() {
            override fun stateChanged(state: Int, profileName: String?, msg: String?) = Unit

            override fun trafficUpdated(profileId: Long, stats: TrafficStats) {
                // Only updates with profileId 0 change the notification.
                if (profileId != 0L) return
                service as Context
                // Sub text shows the total sent and received bytes in human-readable sizes.
                builder.setSubText(service.getString(R.string.traffic,
                    Formatter.formatFileSize(service, stats.txTotal),
                    Formatter.formatFileSize(service, stats.rxTotal)))
                builder.setContent(remoteViews)
                // Content line shows the current send and receive rates, each wrapped in the speed
                // string.
                val text = service.getString(R.string.traffic,
                    service.getString(R.string.speed, Formatter.formatFileSize(service, stats.txRate)),
                    service.getString(R.string.speed, Formatter.formatFileSize(service, stats.rxRate)))
                remoteViews.setTextViewText(R.id.notification_remote_view_content, text)
                // Reposting here also shows any countdown text that the timer has written since
                // the last post.
                updateForeground()
            }

            override fun trafficPersisted(profileId: Long) = Unit
        }
    }
    /**
     * Tracks whether the callback is currently added, so it is removed only after an add.
     */
    private var isTrafficMonitoring = false
    /**
     * true adds the callback and asks the monitor to schedule it with 1000 ms; false removes it
     * only if it was added.
     */
    private fun updateTrafficMonitoring(screenOn: Boolean) {
        if (screenOn) {
            service.data.trafficMonitor.add(callback)
            service.data.trafficMonitor.schedule(callback, 1000L)
            isTrafficMonitoring = true
        } else if (isTrafficMonitoring) {
            service.data.trafficMonitor.remove(callback)
            isTrafficMonitoring = false
        }
    }

    init {
        service as Context
        countryCode = MMKVStore.bestServer.isoCode

        // The stop action broadcasts com.github.shadowsocks.CLOSE, limited to this package.
        // FLAG_IMMUTABLE gives the PendingIntent the mutability flag that newer Android versions
        // require.
        NotificationCompat.Action.Builder(
            R.drawable.ic_navigation_close,
            service.getText(R.string.stop),
            PendingIntent.getBroadcast(service, 0, Intent("com.github.shadowsocks.CLOSE").setPackage(service.packageName),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        ).apply {
            // The device must be unlocked before the action runs.
            setAuthenticationRequired(true)
            setShowsUserInterface(false)
        }.build().let {
            // Below API 24 the action is a visible button; on 24 and above it is added as an
            // invisible action.
            if (Build.VERSION.SDK_INT < 24) builder.addAction(it) else builder.addInvisibleAction(it)
        }
        // If PowerManager is unavailable, the screen is assumed to be on.
        updateTrafficMonitoring(service.getSystemService(PowerManager::class.java)?.isInteractive ?: true)
        try {
            // Unregistering first keeps the receiver from being registered twice; when it is not
            // registered yet this throws, and the catch swallows it so registration still happens.
            try {
                service.unregisterReceiver(this)
            } catch (e: IllegalArgumentException) {
            }
            // SCREEN_ON and SCREEN_OFF reach receivers only when registered at runtime, which is
            // why registration happens here.
            service.registerReceiver(this, IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_SCREEN_OFF)
            })
        } catch (e: Throwable) {
            e.printStackTrace() // ignore
        }

        // Title and text are set before the first post; the custom view is attached later by
        // updateStatus or the traffic callback.
        updateState(vpnStatus)
        updateForeground()
    }

    private fun countryName(countryCode: String?): String {
        if(countryCode.isNullOrEmpty()) {
            return ""
        }

        service as Context
        // The resource name is the uppercase code, for example "us" becomes US. A missing name
        // gives id 0, getString then throws, and the catch returns "".
        val countryNameRes = service.resources.getIdentifier(countryCode.uppercase(), "string", service.packageName)
        return try {
            service.getString(countryNameRes)
        } catch (e: Throwable) {
            e.printStackTrace() // ignore
            ""
        }
    }

    private fun updateRemoteViews(view: RemoteViews) {
        service as Context
        // The title always uses the connected status string, whatever the real state is.
        view.setTextViewText(R.id.notification_remote_view_title,  service.getString(R.string.notification_str, countryName(countryCode), service.getString(R.string.vpn_connected_status_str)))
        view.setImageViewBitmap(
            R.id.notification_remote_view_country_flag,
            loadFlag(countryCode)
        )

        // Seconds left until MMKVStore.forceVpnDisconnectTime; a deadline 90 s ahead gives 90, a
        // deadline already passed gives a negative value.
        val currentUptimeSeconds = (MMKVStore.forceVpnDisconnectTime - System.currentTimeMillis()) / 1000

        // Restarts the countdown only when the remaining time grows past the last start value, for
        // example after the deadline moves later. Equal or smaller values keep the running timer,
        // and negative values after a reset start none.
        if (currentUptimeSeconds > uptimeSeconds) {
            uptimeSeconds = currentUptimeSeconds
            timer?.cancel()
            timer = null
            timer = UptimeTimer(view, uptimeSeconds * 1000)
            timer?.start()
        }
    }

    private fun updateState(vpnStatus: BaseService.State) {
        service as Context
        // Connecting, Connected and Stopping each have their own string; every other state uses
        // the default one.
        val status = when (vpnStatus) {
            BaseService.State.Connecting -> service.getString(R.string.vpn_connecting_status_str)
            BaseService.State.Connected -> service.getString(R.string.vpn_connected_status_str)
            BaseService.State.Stopping -> service.getString(R.string.vpn_stopping_status_str)
            else -> service.getString(R.string.vpn_default_status_str)
        }

        builder.setContentTitle(
            service.getString(
                R.string.notification_str,
                service.getString(R.string.app_name_str),
                status
            )
        )

        //随机设置一下状态
        val list = arrayOf(
            R.string.notification_idle_text_1,
            R.string.notification_idle_text_2,
            R.string.notification_idle_text_3,
            R.string.notification_idle_text_4,
            R.string.notification_idle_text_5,
            R.string.notification_idle_text_6,
            R.string.notification_idle_text_7,
            R.string.notification_idle_text_8
        )
        // A new pick is made on every call, so each state update may change the text.
        val randomIndex = list.indices.random() // 生成随机索引
        val randomString = service.getString(list[randomIndex])

        builder.setContentText(randomString)
    }

    /**
     * When AppState.notificationHidden is set, nothing is updated or reposted. Otherwise title,
     * custom view and countdown are all refreshed before a single repost.
     */
    fun updateStatus(vpnStatus: BaseService.State) {
        if(AppState.notificationHidden) {
            return
        }

        updateState(vpnStatus)
        builder.setContent(remoteViews)
        updateRemoteViews(remoteViews)

        updateForeground()
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Screen broadcasts change monitoring only while Connected; in other states it stays as it
        // is.
        if (service.data.state == BaseService.State.Connected) {
            updateTrafficMonitoring(intent.action == Intent.ACTION_SCREEN_ON)
        }
    }
}
