/*
 * Sends connection events to AnalyticsLogger under the single event name "ud_ss_conn_info". Each
 * bundle describes MMKVStore.bestServer along with the shared entrance and weight fields.
 * reportConnecting records the start time and picks RECONNECTING or CONNECTING from the
 * reconnecting flag. reportConnectionAction sends any other action code and, for DISCONNECTED,
 * adds the seconds elapsed since the last reportConnecting. Callers must set entrance, weight and
 * reconnecting before these calls, because every report reads them.
 */
package com.github.shadowsocks.analytics.connection

import android.os.Bundle
import com.github.shadowsocks.ModesFailureAssociated.AnalyticsLogger
import com.github.shadowsocks.preference.MMKVStore
import com.github.shadowsocks.optimizer.TelleRix_2
import com.bribeza.base.app.BaseApplication

object ConnectionReporter {

    object ConnectSource {
        const val AUTO = "auto"
        const val USER = "user"
    }

    /**
     * Integer codes stored under "ss_conn_action"; reportConnecting sends only CONNECTING or
     * RECONNECTING.
     */
    object Action {
        const val CONNECTING = 10

        const val CONNECTED = 11

        const val CONNECT_FAILED = 12

        const val DISCONNECTED = 13

        const val RECONNECTING = 14

    }

    var entrance: String = ""

    /**
     * 节点权重
     */
    var weight = 0

    /**
     * 如果在重连，则设置为true
     */
    var reconnecting = false

    // start of the current connection attempt, used for the disconnect duration
    private var connectStartTime = 0L

    /**
     * Reads the current best server on every call, so events describe whatever profile MMKVStore
     * holds at that moment.
     */
    fun reportConnectionAction(action: Int) {
        val profile = MMKVStore.bestServer
        val bundle = Bundle().apply {
            putString("ss_conn_entrance", entrance)
            val host = profile.host
            putString("ss_ip", host)
            putInt("ss_port", profile.remotePort)
            putString("ss_region", profile.isoCode)
            putInt("ss_weight", weight)
            putLong(
                "ss_conn_speed", TelleRix_2.RalbeZo(profile.formattedAddress)
            )
            if (action == Action.DISCONNECTED) {
                // Integer division truncates: a start of 1,000,000 ms and a current time of
                // 1,065,500 ms give 65 seconds.
                val duration = ((System.currentTimeMillis() - connectStartTime) / 1000).toInt()
                putInt("ss_conn_duration", duration)
            }
            putInt("ss_conn_action", action)
        }
        AnalyticsLogger.logEvent(BaseApplication.instance, "ud_ss_conn_info", bundle)

    }

    fun reportConnecting() {
        connectStartTime = System.currentTimeMillis()
        val profile = MMKVStore.bestServer
        val bundle = Bundle().apply {
            putString("ss_conn_entrance", entrance)
            val host = profile.host
            putString("ss_ip", host)
            putInt("ss_port", profile.remotePort)
            putString("ss_region", profile.isoCode)
            putInt("ss_weight", weight)
            putLong(
                "ss_conn_speed", TelleRix_2.RalbeZo(profile.formattedAddress)
            )
            // The flag is used up here: it is cleared after one report, so the next attempt
            // reports CONNECTING unless a caller sets it again.
            if (reconnecting) {
                reconnecting = false
                putInt("ss_conn_action", Action.RECONNECTING)
            } else {
                putInt("ss_conn_action", Action.CONNECTING)
            }
        }
        AnalyticsLogger.logEvent(BaseApplication.instance, "ud_ss_conn_info", bundle)
    }


}
