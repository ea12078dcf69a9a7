/*
 * Logs a "ud_welcome_funnel" analytics event whose single parameter names the user's action on the
 * welcome screen, sent through AnalyticsEventLogger.logFirebaseEvent.
 */
package com.soltanor.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telsavio.telsavio.ad.report.AnalyticsEventLogger;

/**
 * Welcome Report
 */
public class WelcomeReporter {
    /**
     * String values for the action argument of reportWelcomeAction; the method accepts any string
     * and stores it as is under USER_ACTION.
     */
    public static class WelcomeAction {
        public static final String SHOW = "show";
        public static final String ACCEPT = "accept";
        public static final String PRIVACY = "privacy";
        public static final String PAGE_CHANGE = "page_change";
    }

    public static void reportWelcomeAction(@NonNull Context ctx, String action) {
        Bundle bundle = new Bundle();
        bundle.putString(EventKeys.USER_ACTION, action);
        AnalyticsEventLogger.logFirebaseEvent(ctx, "ud_welcome_funnel", bundle);
    }

    public static class EventKeys extends FirebaseAnalytics.Param {
        public static final String USER_ACTION = "ud_welcome_user_action";

    }

}
