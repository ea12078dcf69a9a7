/*
 * Sends named events to AppsFlyer and Firebase Analytics. AppsFlyer sends swallow any Throwable.
 * Firebase sends happen only when firebaseEnabled is set, the context is non-null, and the
 * TreeJumpedRectangular_2 check passes.
 */
package com.telsavio.telsavio.ad.report;

import android.content.Context;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telsavio.telsavio.TreeJumpedRectangular_2;

public class AnalyticsEventLogger {

    /**
     * False by default, so Firebase events are silently dropped until something sets it.
     */
    public static boolean firebaseEnabled;

    public static void logAppsFlyerEvent(Context context, String event) {
        try {
            AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), event, null);
        } catch (Throwable e) {
            // Failures, including a null context, are only printed, never rethrown to the caller.
            e.printStackTrace();
        }

    }

    public static void logFirebaseEvent(Context context, String event, Bundle bundle) {
        if (firebaseEnabled && context!=null) {
            if (TreeJumpedRectangular_2.ModesFailureAssociated()) {
                FirebaseAnalytics fa = FirebaseAnalytics.getInstance(context.getApplicationContext());
                fa.logEvent(event, bundle);
            }

        }
    }
}
