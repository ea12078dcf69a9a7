package com.soltanor.vpn.common.track.event;

import android.content.Context;

import com.telsavio.telsavio.ad.report.AnalyticsEventLogger;

/**
 * Home's connected-state event: the connected UI is on screen.
 */
public class ConnectedStateEvents {
    private static final String CONNECTED_UI_SHOW = "ud_connected_ui_show";

    public static void onConnectedUiShown(Context context) {
        AnalyticsEventLogger.logFirebaseEvent(context, CONNECTED_UI_SHOW, null);
    }
}
