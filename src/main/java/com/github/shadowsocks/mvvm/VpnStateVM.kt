package com.github.shadowsocks.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.aidl.TrafficStats
import com.github.shadowsocks.bg.BaseService

/**
 * The VPN service's news for screens: a ShadowsocksConnection made without a callback reports
 * here (on the main thread), and every screen's VpnStateVM reads the same live data.
 */
class VpnStateVM : ViewModel() {
    companion object : ShadowsocksConnection.Callback {
        private val vpnState = MutableLiveData<Triple<BaseService.State, String?, String?>>()
        private val trafficStats = MutableLiveData<Pair<Long, TrafficStats>>()
        private val trafficPersisted = MutableLiveData<Long>()
        private val onServiceConnected = MutableLiveData<IShadowsocksService>()
        private val onServiceDisconnected = MutableLiveData<Boolean>()
        private val onBinderDied = MutableLiveData<Boolean>()

        override fun stateChanged(state: BaseService.State, profileName: String?, msg: String?) =
            vpnState.setValue(Triple(state, profileName, msg))

        override fun trafficUpdated(profileId: Long, stats: TrafficStats) = trafficStats.setValue(profileId to stats)
        override fun trafficPersisted(profileId: Long) = trafficPersisted.setValue(profileId)
        override fun onServiceConnected(service: IShadowsocksService) = onServiceConnected.setValue(service)
        override fun onServiceDisconnected() = onServiceDisconnected.setValue(true)
        override fun onBinderDied() = onBinderDied.setValue(true)
    }

    val vpnStateLiveData: LiveData<Triple<BaseService.State, String?, String?>> get() = vpnState
    val trafficStatsLiveData: LiveData<Pair<Long, TrafficStats>> get() = trafficStats
    val trafficPersistedLiveData: LiveData<Long> get() = trafficPersisted
    val onServiceConnectedLiveData: LiveData<IShadowsocksService> get() = onServiceConnected
    val onServiceDisconnectedLiveData: LiveData<Boolean> get() = onServiceDisconnected
    val onBinderDiedLiveData: LiveData<Boolean> get() = onBinderDied
}
