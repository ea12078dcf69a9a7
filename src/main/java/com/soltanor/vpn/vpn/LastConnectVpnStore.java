/*
 * Stores the time of the last VPN connection under one fixed key, and writes, reads and clears it
 * through the same storage helper.
 */
package com.soltanor.vpn.vpn;

public class LastConnectVpnStore {

    public static final String KEY_LAST_CONNECT_VPN_TS = "sp_key_core_last_connect_vpn_ts";

    public static void setLastConnectTs(long ts) {
        DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2.PinchObservePlayback(KEY_LAST_CONNECT_VPN_TS, ts);
    }

    public static long getLastConnectTs() {
        return DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2.PinchBinaryApplicable(KEY_LAST_CONNECT_VPN_TS, 0L);
    }

    /**
     * Clearing writes 0 rather than removing the key, and 0 is also the second argument the getter
     * passes with the key.
     */
    public static void clearLastConnectTs() {
        DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2.PinchObservePlayback(KEY_LAST_CONNECT_VPN_TS, 0L);
    }

}
