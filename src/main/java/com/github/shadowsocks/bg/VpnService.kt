package com.github.shadowsocks.bg

import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.content.ContextCompat
import com.github.shadowsocks.ModesFailureAssociated.BloodCountryCervical.ConnectReporter
import com.github.shadowsocks.ModesFailureAssociated.BloodCountryCervical.DisconnectEvents
import com.github.shadowsocks.analytics.connection.ConnectionReporter
import com.github.shadowsocks.bg.service.manager.KeepAliveManager
import com.github.shadowsocks.bg.service.notification.DisconnectNotification
import com.github.shadowsocks.bg.service.notification.IdleNotification
import com.github.shadowsocks.preference.MMKVStore
import com.github.shadowsocks.utils.createReceiver
import java.io.File
import android.net.VpnService as BaseVpnService

/**
 * The VPN service. A start takes the selected profile (MMKVStore.bestServer), opens the VPN
 * interface, runs the tunnel on it and goes Connecting -> Connected; a start while connected
 * reloads with the newly selected profile. CLOSE (Core.stopService, the notification's stop
 * action), a revoked VPN or the forced disconnect time go Stopping -> Stopped.
 */
class VpnService : BaseVpnService(), BaseService.Interface {
    override val data = BaseService.Data()
    private val handler = Handler(Looper.getMainLooper())
    private val forceStop = Runnable { stopRunner("force disconnect") }
    private var receiverRegistered = false
    private var sessionProfileId = MMKVStore.bestServer.id
    private val receiver = createReceiver { _, intent ->
        if (intent.action == BaseService.ACTION_CLOSE) stopRunner() else scheduleForceStop()
    }

    override fun onBind(intent: Intent): IBinder? =
        if (intent.action == SERVICE_INTERFACE) super.onBind(intent) else data.binder

    override fun onRevoke() = stopRunner()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == KeepAliveManager.ACTION_KEEP_ALIVE) {
            if (!data.state.canStop) IdleNotification.show(this)
            return START_NOT_STICKY
        }
        val profile = MMKVStore.bestServer
        if (profile.host.isEmpty()) {
            stopRunner("no profile selected")
            return START_NOT_STICKY
        }
        stopTunnel()
        sessionProfileId = profile.id
        data.profileName = profile.toString()
        data.changeState(BaseService.State.Connecting)
        ConnectionReporter.reportConnecting()
        if (!receiverRegistered) {
            ContextCompat.registerReceiver(this, receiver, IntentFilter().apply {
                addAction(BaseService.ACTION_CLOSE)
                addAction(BaseService.ACTION_FORCE_DISCONNECT_TIME)
            }, ContextCompat.RECEIVER_NOT_EXPORTED)
            receiverRegistered = true
        }
        if (data.notification == null) data.notification = ServiceNotification(this, data.state, "service-vpn")
        try {
            val statFile = File(noBackupFilesDir, "stat_main")
            data.monitor = TrafficMonitor(statFile)
            data.tunnel = SsLocalProcess(profile, statFile).apply { start() }
        } catch (e: Exception) {
            ConnectReporter.reportConnectFailed(this, e.message ?: e.javaClass.name)
            ConnectionReporter.reportConnectionAction(ConnectionReporter.Action.CONNECT_FAILED)
            stopRunner(e.message ?: e.javaClass.name)
            return START_NOT_STICKY
        }
        MMKVStore.vpnConnectedTimestamp = System.currentTimeMillis()
        data.changeState(BaseService.State.Connected)
        ConnectReporter.reportConnected(this)
        ConnectionReporter.reportConnectionAction(ConnectionReporter.Action.CONNECTED)
        data.notification?.updateStatus(BaseService.State.Connected)
        scheduleForceStop()
        return START_NOT_STICKY
    }

    private fun scheduleForceStop() {
        handler.removeCallbacks(forceStop)
        val at = MMKVStore.forceVpnDisconnectTime
        if (at > 0 && data.state == BaseService.State.Connected) {
            handler.postDelayed(forceStop, (at - System.currentTimeMillis()).coerceAtLeast(0))
        }
    }

    private fun stopTunnel() {
        data.tunnel?.stop()
        data.tunnel = null
        data.monitor?.apply {
            listener.shutdown()
            MMKVStore.txTotal = totalStats.txTotal
            MMKVStore.rxTotal = totalStats.rxTotal
            flushToProfile(sessionProfileId)
            data.broadcast { it.trafficPersisted(0) }
        }
        data.monitor = null
    }

    fun stopRunner(msg: String? = null) {
        if (data.state == BaseService.State.Stopping) return
        val wasConnected = data.state == BaseService.State.Connected
        data.changeState(BaseService.State.Stopping)
        handler.removeCallbacks(forceStop)
        data.trafficMonitor.stop()
        data.notification?.stopForeground()
        data.notification = null
        stopTunnel()
        if (wasConnected) {
            DisconnectEvents.logDisconnect(this)
            ConnectionReporter.reportConnectionAction(ConnectionReporter.Action.DISCONNECTED)
        }
        if (receiverRegistered) {
            unregisterReceiver(receiver)
            receiverRegistered = false
        }
        data.changeState(BaseService.State.Stopped, msg)
        if (MMKVStore.shouldShowDisconnectNotify) DisconnectNotification.show(this)
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        data.callbacks.kill()
    }
}
