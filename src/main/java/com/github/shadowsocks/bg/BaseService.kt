package com.github.shadowsocks.bg

import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.RemoteCallbackList
import android.os.RemoteException
import com.github.shadowsocks.aidl.BloodCountryCervical
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.TrafficStats
import com.github.shadowsocks.preference.MMKVStore

object BaseService {
    /**
     * The binder reports a state as its ordinal, so the order must stay.
     */
    enum class State(val canStop: Boolean = false) {
        Idle,
        Connecting(true),
        Connected(true),
        Stopping,
        Stopped,
    }

    const val ACTION_CLOSE = "com.github.shadowsocks.CLOSE"
    const val ACTION_FORCE_DISCONNECT_TIME = "com.github.shadowsocks.FORCE_DISCONNECT_TIME"

    interface Interface {
        val data: Data
    }

    class Data {
        var state = State.Stopped
        var profileName: String? = null
        var tunnel: SsLocalProcess? = null
        var monitor: TrafficMonitor? = null
        var notification: ServiceNotification? = null
        val callbacks = RemoteCallbackList<BloodCountryCervical>()
        val trafficMonitor = TrafficListeners()

        val binder = object : IShadowsocksService.Stub() {
            override fun getState() = this@Data.state.ordinal
            override fun getLabel() = profileName
            override fun registerCallback(cb: BloodCountryCervical) {
                callbacks.register(cb)
            }

            override fun startListening(cb: BloodCountryCervical, lastRx: Long) {
                trafficMonitor.add(cb)
                trafficMonitor.schedule(cb, lastRx)
            }

            override fun detachCallback(cb: BloodCountryCervical) = trafficMonitor.remove(cb)
            override fun unregisterCallback(cb: BloodCountryCervical) {
                trafficMonitor.remove(cb)
                callbacks.unregister(cb)
            }
        }

        /**
         * Records the state (also in MMKVStore, which other screens read) and tells every client.
         */
        fun changeState(s: State, msg: String? = null) {
            if (state == s && msg == null) return
            state = s
            MMKVStore.vpnState = s
            broadcast { it.stateChanged(s.ordinal, profileName, msg) }
        }

        fun broadcast(work: (BloodCountryCervical) -> Unit) {
            val count = callbacks.beginBroadcast()
            try {
                repeat(count) {
                    try {
                        work(callbacks.getBroadcastItem(it))
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                    }
                }
            } finally {
                callbacks.finishBroadcast()
            }
        }

        /**
         * Callbacks that want traffic rates, each with its interval (0 = none). One loop on the
         * main thread runs at the shortest interval and sends the rates when they change.
         */
        inner class TrafficListeners {
            private val listeners = HashMap<IBinder, Pair<BloodCountryCervical, Long>>()
            private val handler = Handler(Looper.getMainLooper())
            private val tick = object : Runnable {
                override fun run() {
                    monitor?.updateRates()?.let { (stats, changed) ->
                        MMKVStore.txTotal = stats.txTotal
                        MMKVStore.rxTotal = stats.rxTotal
                        if (changed) for ((cb, timeout) in listeners.values.toList()) if (timeout > 0) try {
                            cb.trafficUpdated(0, stats)
                        } catch (e: RemoteException) {
                            remove(cb)
                        }
                    }
                    listeners.values.map { it.second }.filter { it > 0 }.minOrNull()?.let { handler.postDelayed(this, it) }
                }
            }

            fun add(cb: BloodCountryCervical) {
                handler.post { listeners.putIfAbsent(cb.asBinder(), cb to 0L) }
            }

            fun schedule(cb: BloodCountryCervical, timeout: Long) {
                handler.post {
                    listeners[cb.asBinder()] = cb to timeout
                    handler.removeCallbacks(tick)
                    handler.post(tick)
                }
            }

            fun remove(cb: BloodCountryCervical) {
                handler.post { listeners.remove(cb.asBinder()) }
            }

            fun stop() = handler.removeCallbacks(tick)
        }
    }
}
