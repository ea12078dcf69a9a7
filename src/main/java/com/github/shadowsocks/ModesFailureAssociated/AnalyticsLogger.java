/*
 * Sends a named analytics event with its parameter bundle to Firebase Analytics, and drops every
 * event while AppState reports debug mode.
 */
package com.github.shadowsocks.ModesFailureAssociated;

import android.content.Context;
import android.os.Bundle;

import com.github.shadowsocks.AppState;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsLogger {
    public static void logEvent(Context context, String eventName, Bundle bundle) {
        if (AppState.INSTANCE.getDebugMode()) return;
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
    }
}
