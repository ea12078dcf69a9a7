/*
 * Holds a small set of VPN and app state values in one MMKV store opened in multi-process mode, so
 * separate processes see the same data. The store is opened lazily on first property access. Each
 * property maps to one key; getters fall back to fixed defaults when the store is null or the key
 * is absent, and setters do nothing when it is null.
 */
package com.github.shadowsocks.preference

import com.getkeepsafe.relinker.ReLinker
import com.github.shadowsocks.Core
import com.github.shadowsocks.bg.BaseService
import com.github.shadowsocks.database.Profile
import com.tencent.mmkv.MMKV

object MMKVStore {
    val mmkv: MMKV? by lazy {
        try {
            // Any Throwable here leads to initialization and a second open, whose failure is not
            // caught and escapes the lazy initializer.
            MMKV.mmkvWithID("CoreInterProcessKV", MMKV.MULTI_PROCESS_MODE)
        } catch (e: Throwable) {
            // MMKV not initialized yet: load its native library through ReLinker and retry
            MMKV.initialize(Core.app) {
                libName -> ReLinker.loadLibrary(Core.app, libName)
            }
            MMKV.mmkvWithID("CoreInterProcessKV", MMKV.MULTI_PROCESS_MODE)
        }
    }

    var selectServerType: String
        get() = mmkv?.decodeString("selectServerType", "") ?: ""
        set(value) { mmkv?.encode("selectServerType", value) }
    /**
     * An absent parcel yields a fresh Profile(), so callers cannot tell "never stored" from a
     * default profile.
     */
    var bestServer: Profile
        get() = mmkv?.decodeParcelable("bestServer", Profile::class.java) ?: Profile()
        set(value) { mmkv?.encode("bestServer", value) }
    var shouldShowDisconnectNotify: Boolean
        get() = mmkv?.decodeBool("shouldShowDisconnectNotify", false) ?: false
        set(value) { mmkv?.encode("shouldShowDisconnectNotify", value) }
    var connectVip: Boolean
        get() = mmkv?.decodeBool("connectVip", false) ?: false
        set(value) { mmkv?.encode("connectVip", value) }
    var forceVpnDisconnectTime: Long // timestamp of a forced VPN disconnect
        get() = mmkv?.decodeLong("forceVpnDisconnectTime", 0L) ?: 0L
        set(value) { mmkv?.encode("forceVpnDisconnectTime", value) }
    var userGrantVpnPermission: Boolean
        get() = mmkv?.decodeBool("userGrantVpnPermission", false) ?: false
        set(value) { mmkv?.encode("userGrantVpnPermission", value) }

    /**
     * Stored as the enum name; valueOf throws if the stored string matches no State constant.
     */
    var vpnState: BaseService.State // the latest VPN state
        get() = BaseService.State.valueOf(mmkv?.decodeString("vpnState", "Idle") ?: "Idle")
        set(value) { mmkv?.encode("vpnState", value.name) }
    var vpnConnectedTimestamp: Long
        get() = mmkv?.decodeLong("vpnConnectedTimestamp", 0L) ?: 0L
        set(value) { mmkv?.encode("vpnConnectedTimestamp", value) }

    // Traffic statistics
    var rxTotal: Long
        get() = mmkv?.decodeLong("rxTotal", 0L) ?: 0L
        set(value) { mmkv?.encode("rxTotal", value) }
    /**
     * Saved separately from rxTotal, so a reader may see one total updated before the other.
     */
    var txTotal: Long
        get() = mmkv?.decodeLong("txTotal", 0L) ?: 0L
        set(value) { mmkv?.encode("txTotal", value) }
}
