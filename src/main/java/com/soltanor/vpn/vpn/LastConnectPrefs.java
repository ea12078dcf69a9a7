/*
 * Stores and reads the time of the last VPN connection under one fixed key through
 * WeakProtectVertically_2, where 0 stands for no recorded time.
 */
package com.soltanor.vpn.vpn;

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

/**
 * @Despciption 最后连接VPN时间
 */

public class LastConnectPrefs {

    public static final String KEY_LAST_CONNECT_TS = "sp_key_core_last_connect_vpn_ts";

    public static long getLastConnectTime() {
        return WeakProtectVertically_2.PinchBinaryApplicable(KEY_LAST_CONNECT_TS, 0L);
    }

    public static void setLastConnectTime(long time) {
        WeakProtectVertically_2.PinchObservePlayback(KEY_LAST_CONNECT_TS, time);
    }

    public static void clearLastConnectTime(){
        // Writes 0 rather than removing the key, the same 0L that getLastConnectTime passes along
        // with the key.
        WeakProtectVertically_2.PinchObservePlayback(KEY_LAST_CONNECT_TS, 0L);
    }

}
