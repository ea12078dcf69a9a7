/*
 * Reads and writes the app's settings through two Room-backed preference stores: publicStore holds
 * shared settings such as ports, service mode, auto-connect and direct boot, and privateStore
 * holds the remaining values such as profile ids, plugin, location fields and app-bypass flags.
 * Missing values fall back to defaults in each getter, and some getters persist the value they
 * compute. The object registers itself on publicStore at load, so publicStore key changes reach
 * onKeyChanged. initPorts fixes the auto-connect flag and the three ports in storage so later
 * reads return the same values.
 */
package com.github.shadowsocks.preference

import android.os.Binder
import androidx.preference.PreferenceDataStore
import com.github.shadowsocks.BootReceiver
import com.github.shadowsocks.Core
import com.github.shadowsocks.DefaultPorts
import com.github.shadowsocks.database.PrivateDatabase
import com.github.shadowsocks.database.PublicDatabase
import com.github.shadowsocks.utils.DirectBoot
import com.github.shadowsocks.utils.parseIntOrRandom
import java.net.InetSocketAddress

object DataStore : DataStoreChangeListener {

    val publicStore = RoomPreferenceDataStore(PublicDatabase.kvPairDao)
    val privateStore = RoomPreferenceDataStore(PrivateDatabase.kvPairDao)

    /**
     * Offset added to each default port, taken from the hash code of the calling user handle; it
     * is lazy, so it is computed once, at the first port read that needs a default.
     */
    private val userIndex by lazy { Binder.getCallingUserHandle().hashCode() }

    init {
        publicStore.registerChangeListener(this)
    }

    // Ports once saved as ints are rewritten as strings; otherwise the stored string is parsed,
    // falling back to the default offset by the user index.
    private fun readPortOrRandom(key: String, defaultRandom: Int): Int {
        // A non-null int means the port is still in its old int form, so it is rewritten as a
        // string and that value is returned unchanged.
        publicStore.getInt(key)?.let {
            publicStore.putString(key, it.toString())
            return it
        }
        return parseIntOrRandom(publicStore.getString(key), defaultRandom + userIndex)
    }

    /**
     * False both when the flag is unset and when it is stored as false.
     */
    val isDirectBootAware get() = publicStore.getBoolean("directBootAware") == true
    val canUseDirectBoot get() = Core.directBootSupported && isDirectBootAware
    var proxyed: String
        get() = privateStore.getString("Proxyed") ?: ""
        set(value) { privateStore.putString("Proxyed", value) }
    /**
     * Reads 0 when no disconnect time has been saved.
     */
    var disconnectTime: Long
        get() = privateStore.getLong("disconnectTime") ?: 0L
        set(value) = privateStore.putLong("disconnectTime", value)

    fun initPorts() {
        // Reading stores the current auto-connect state if none is saved yet
        isAutoConnect

        // The self-assignment runs the getter (old int value or offset default) and saves the
        // result as a string, so later reads no longer depend on the fallback.
        if (publicStore.getString("portProxy") == null) portProxy = portProxy
        if (publicStore.getString("portLocalDns") == null) portLocalDns = portLocalDns
        if (publicStore.getString("portTransproxy") == null) portTransproxy = portTransproxy
    }

    /**
     * On the first read the value comes from BootReceiver.isEnabled() and is stored, so later
     * reads ignore the receiver's state.
     */
    val isAutoConnect: Boolean
        get() = publicStore.getBoolean("isAutoConnect")
            ?: BootReceiver.isEnabled().also { publicStore.putBoolean("isAutoConnect", it) }

    /**
     * The public profileId reads 0 when unset, while privateProfileId stays null, so callers can
     * tell an unset private id apart from an id of 0.
     */
    var profileId: Long
        get() = publicStore.getLong("profileId") ?: 0
        set(value) = publicStore.putLong("profileId", value)
    var privateProfileId: Long?
        get() = privateStore.getLong("profileId")
        set(value) = privateStore.putLong("profileId", value)
    var udpFallback: Long?
        get() = privateStore.getLong("udpFallback")
        set(value) = privateStore.putLong("udpFallback", value)

    /**
     * Reads "vpn" when no mode has been chosen.
     */
    val serviceMode: String
        get() = publicStore.getString("serviceMode") ?: "vpn"

    var isProxyApps: Boolean
        get() = privateStore.getBoolean("isProxyApps") ?: false
        set(value) = privateStore.putBoolean("isProxyApps", value)

    var city: String
        get() = privateStore.getString("city") ?: ""
        set(value) = privateStore.putString("city", value)
    var isp: String
        get() = privateStore.getString("isp") ?: ""
        set(value) = privateStore.putString("isp", value)

    var ssUrl: String
        get() = privateStore.getString("ssUrl") ?: ""
        set(value) = privateStore.putString("ssUrl", value)

    var isoCode: String
        get() = privateStore.getString("isoCode") ?: ""
        set(value) = privateStore.putString("isoCode", value)
    var score: Long
        get() = privateStore.getLong("score") ?: 0L
        set(value) = privateStore.putLong("score", value)
    var weight: Int
        get() = privateStore.getInt("weight") ?: 0
        set(value) = privateStore.putInt("weight", value)

    var plugin: String
        get() = privateStore.getString("plugin") ?: ""
        set(value) = privateStore.putString("plugin", value)

    var portProxy: Int
        get() = readPortOrRandom("portProxy", DefaultPorts.proxyPort())
        set(value) = publicStore.putString("portProxy", value.toString())
    var portLocalDns: Int
        get() = readPortOrRandom("portLocalDns", DefaultPorts.localDnsPort())
        set(value) = publicStore.putString("portLocalDns", value.toString())
    /**
     * The fallback base is the literal 8200, so with a user index of 10 an unset port reads as
     * parseIntOrRandom(null, 8210).
     */
    var portTransproxy: Int
        get() = readPortOrRandom("portTransproxy", (8200))
        set(value) = publicStore.putString("portTransproxy", value.toString())

    /**
     * Always the loopback address, paired with the current proxy port.
     */
    val proxyAddress: InetSocketAddress get() = InetSocketAddress("127.0.0.1", portProxy)

    var groupId: String
        get() = privateStore.getString("groupId") ?: ""
        set(value) = privateStore.putString("groupId", value)

    var limitRate: Int
        get() = privateStore.getInt("limitRate") ?: 0
        set(value) = privateStore.putInt("limitRate", value)

    var isBypassApps: Boolean
        get() = privateStore.getBoolean("isBypassApps") ?: false
        set(value) = privateStore.putBoolean("isBypassApps", value)

    var isIsVip: Boolean
        get() = privateStore.getBoolean("isVip") ?: false
        set(value) = privateStore.putBoolean("isVip", value)

    var gip: String
        get() = privateStore.getString("gip") ?: ""
        set(value) = privateStore.putString("gip", value)

    var mode: String
        get() = privateStore.getString("mode") ?: ""
        set(value) = privateStore.putString("mode", value)

    var isProfileDirty: Boolean
        get() = privateStore.getBoolean("profileDirty") ?: false
        set(value) = privateStore.putBoolean("profileDirty", value)

    /**
     * Binds to all interfaces only when shareOverLan is stored as true; unset or false keeps the
     * loopback address.
     */
    val listenAddress: String
        get() = if (publicStore.getBoolean("shareOverLan", false)) "0.0.0.0" else "127.0.0.1"

    var isAuto: Boolean
        get() = privateStore.getBoolean("isAuto") ?: false
        set(value) = privateStore.putBoolean("isAuto", value)

    /**
     * Only publicStore has this listener, so only a profileId change in publicStore calls
     * DirectBoot.update, and only when direct boot is both supported and enabled.
     */
    override fun onKeyChanged(store: PreferenceDataStore, key: String) {
        if (key == "profileId" && canUseDirectBoot) {
            DirectBoot.update()
        }
    }
}
