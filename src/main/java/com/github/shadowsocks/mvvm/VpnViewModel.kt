package com.github.shadowsocks.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Whether the user granted the VPN permission, as VpnRequestActivity last learnt it.
 */
class VpnViewModel private constructor() {
    companion object {
        private val instance = VpnViewModel()

        @JvmStatic
        fun instance() = instance
    }

    private val vpnPermitted = MutableLiveData<Boolean>()
    val vpnPermittedLiveData: LiveData<Boolean> get() = vpnPermitted

    fun setVpnPermitted(permitted: Boolean) = vpnPermitted.postValue(permitted)
}
