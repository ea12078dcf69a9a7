package com.soltanor.vpn.common.track.event;

import android.content.Context;

import com.soltanor.vpn.common.WeakProtectVertically.EastCommonInfinity.AnalyticsEvents;
import com.telsavio.telsavio.ad.report.AnalyticsEventLogger;

/**
 * Home's fix-network event.
 */
public class FixNetworkEvents {

    public static void onFixNetwork(Context context) {
        AnalyticsEventLogger.logFirebaseEvent(context, AnalyticsEvents.Events.FIX_NETWORK, null);
    }
}
