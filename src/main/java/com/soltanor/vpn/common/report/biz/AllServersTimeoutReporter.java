/*
 * Logs the analytics event ud_all_servers_time_out with an empty bundle, so the event carries
 * nothing beyond its name.
 */
package com.soltanor.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import com.telsavio.telsavio.ad.report.AnalyticsEventLogger;

public class AllServersTimeoutReporter {
    /**
     * Reports that every server timed out.
     */
    public static void report(@NonNull final Context context) {
        AnalyticsEventLogger.logFirebaseEvent(context, "ud_all_servers_time_out", new Bundle());
    }
}
