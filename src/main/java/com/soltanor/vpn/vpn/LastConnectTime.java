/*
 * Stores the last VPN connect timestamp in PreferenceStore; 0 means none, both as the read default
 * and as the cleared value.
 */
package com.soltanor.vpn.vpn;

import base.storage.preference.sp.PreferenceStore;

public class LastConnectTime {

    /**
     * 上一次连接VPN时间
     */
    public final static String KEY_LAST_CONNECT_TS = "sp_key_core_last_connect_vpn_ts";

    public static long getLastConnectTs() {
        return PreferenceStore.getLong(KEY_LAST_CONNECT_TS, 0L);
    }

    public static void setLastConnectTs(long ts) {
        PreferenceStore.putLong(KEY_LAST_CONNECT_TS, ts);
    }

    public static void clearLastConnectTs() {
        PreferenceStore.putLong(KEY_LAST_CONNECT_TS, 0L);
    }
}
