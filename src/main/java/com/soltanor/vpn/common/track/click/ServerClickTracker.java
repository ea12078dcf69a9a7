package com.soltanor.vpn.common.track.click;

import android.content.Context;

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

/**
 * Counts the server taps on the regions screen that have not yet led to a connect.
 */
public class ServerClickTracker {
    private static final String KEY = "sp_key_app_server_click_count";

    public static void recordClick(Context context) {
        WeakProtectVertically_2.PinchObservePlayback(KEY, WeakProtectVertically_2.BytesMotionEvaluation(KEY, 0) + 1);
    }

    public static void clearClick(Context context) {
        WeakProtectVertically_2.PinchObservePlayback(KEY, 0);
    }
}
