/*
 * Writes and reads one long under a fixed key through WeakProtectVertically_2, passing 0L with the
 * key on read and writing 0L on clear, so a cleared timestamp reads the same as one never set.
 */
package com.soltanor.vpn.vpn;

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

public class LastConnectTimestamp {
    public static final String LAST_CONNECT_KEY = "sp_key_core_last_connect_vpn_ts";

    public static long getLastConnectTimestamp() {
        return WeakProtectVertically_2.PinchBinaryApplicable(LAST_CONNECT_KEY, 0L);
    }

    public static void setLastConnectTimestamp(long timestamp) {
        WeakProtectVertically_2.PinchObservePlayback(LAST_CONNECT_KEY, timestamp);
    }

    public static void clearLastConnectTimestamp() {
        WeakProtectVertically_2.PinchObservePlayback(LAST_CONNECT_KEY, 0L);
    }
}
