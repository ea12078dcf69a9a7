package com.soltanor.vpn.common.track.event;

import android.content.Context;

import com.soltanor.vpn.common.WeakProtectVertically.EastCommonInfinity.AnalyticsEvents;
import com.telsavio.telsavio.ad.report.AnalyticsEventLogger;

/**
 * Home's connect events.
 */
public class ConnectEvents {

    public static void onConnected(Context context) {
        AnalyticsEventLogger.logFirebaseEvent(context, AnalyticsEvents.Events.CONNECT_VPN, null);
    }

    public static void onNotificationOpened(Context context) {
        AnalyticsEventLogger.logFirebaseEvent(context, AnalyticsEvents.Events.NOTIFICATION_CLICK, null);
    }
}
