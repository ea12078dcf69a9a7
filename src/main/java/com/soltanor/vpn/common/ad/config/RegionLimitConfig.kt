package com.soltanor.vpn.common.ad.config

import android.content.Context
import android.telephony.TelephonyManager
import com.bribeza.base.app.BaseApplication
import com.soltanor.vpn.common.cloud.CloudConfigManager
import java.util.Locale

/**
 * The local region check: the device's country (SIM, else network, else locale) is one of the
 * cloud config's limited countries.
 */
object RegionLimitConfig {
    fun isLimitedRegion(): Boolean {
        val list = CloudConfigManager.getInstance().specCountryList
        if (list.isEmpty()) return false
        val tm = BaseApplication.instance.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val country = tm?.simCountryIso?.takeIf { it.isNotEmpty() }
            ?: tm?.networkCountryIso?.takeIf { it.isNotEmpty() }
            ?: Locale.getDefault().country
        return list.any { it.equals(country, ignoreCase = true) }
    }
}
