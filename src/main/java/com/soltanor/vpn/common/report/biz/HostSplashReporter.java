/*
 * Logs ud_host_splash_show with an empty bundle on every call; nothing here guards against
 * repeated calls.
 */
package com.soltanor.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import com.telsavio.telsavio.ad.report.AnalyticsEventLogger;

public class HostSplashReporter {
    public static void reportSplashShow(@NonNull final Context context) {
        AnalyticsEventLogger.logFirebaseEvent(context, "ud_host_splash_show", new Bundle());
    }
}
