package com.github.shadowsocks.aidl

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.bg.VpnService
import com.github.shadowsocks.mvvm.VpnStateVM

/**
 * A client's binding to the VPN service. The service's callbacks reach the given Callback (or, for
 * none, VpnStateVM's live data) on the main thread.
 */
class ShadowsocksConnection(private val listenForDeath: Boolean = false) : ServiceConnection, IBinder.DeathRecipient {
    interface Callback {
        fun stateChanged(state: BaseService.State, profileName: String?, msg: String?)
        fun trafficUpdated(profileId: Long, stats: TrafficStats)
        fun trafficPersisted(profileId: Long)
        fun onServiceConnected(service: IShadowsocksService)
        fun onServiceDisconnected()
        fun onBinderDied()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var connectionActive = false
    private var callbackRegistered = false
    private var callback: Callback? = null
    private var binder: IBinder? = null
    var service: IShadowsocksService? = null
        private set

    private val serviceCallback = object : BloodCountryCervical.BloodCountryCervical_2() {
        override fun stateChanged(state: Int, profileName: String?, msg: String?) = post {
            it.stateChanged(BaseService.State.values()[state], profileName, msg)
        }

        override fun trafficUpdated(profileId: Long, stats: TrafficStats) = post { it.trafficUpdated(profileId, stats) }
        override fun trafficPersisted(profileId: Long) = post { it.trafficPersisted(profileId) }
    }

    private fun post(work: (Callback) -> Unit) {
        val callback = callback ?: return
        handler.post { work(callback) }
    }

    /**
     * Traffic rates come every this many ms while above 0; 0 stops them.
     */
    var bandwidthTimeout = 0L
        set(value) {
            try {
                if (value > 0) service?.startListening(serviceCallback, value) else service?.detachCallback(serviceCallback)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
            field = value
        }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder) {
        this.binder = binder
        val service = IShadowsocksService.Stub.asInterface(binder)!!
        this.service = service
        try {
            if (listenForDeath) binder.linkToDeath(this, 0)
            if (!callbackRegistered) {
                service.registerCallback(serviceCallback)
                callbackRegistered = true
            }
            if (bandwidthTimeout > 0) service.startListening(serviceCallback, bandwidthTimeout)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
        callback?.onServiceConnected(service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        unregisterCallback()
        callback?.onServiceDisconnected()
        service = null
        binder = null
    }

    override fun binderDied() {
        service = null
        callbackRegistered = false
        post { it.onBinderDied() }
    }

    private fun unregisterCallback() {
        val service = service
        if (service != null && callbackRegistered) try {
            service.unregisterCallback(serviceCallback)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
        callbackRegistered = false
    }

    fun connect(context: Context, callback: Callback?) {
        if (connectionActive) return
        connectionActive = true
        this.callback = callback ?: VpnStateVM
        context.bindService(Intent(context, VpnService::class.java), this, Context.BIND_AUTO_CREATE)
    }

    fun disconnect(context: Context) {
        unregisterCallback()
        if (connectionActive) try {
            context.unbindService(this)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        connectionActive = false
        if (listenForDeath) try {
            binder?.unlinkToDeath(this, 0)
        } catch (e: NoSuchElementException) {
            e.printStackTrace()
        }
        binder = null
        service = null
        callback = null
    }
}
