/*
 * Logs each reward-time funnel step under the single event ud_get_time, telling steps apart by a
 * scene string and an action number from one to three. The get_free and get_video methods also
 * record where the flow started, read from the static fromGuide flag at the moment of the call.
 * The container and remind methods send no source.
 */
package com.soltanor.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telsavio.telsavio.ad.report.AnalyticsEventLogger;
import com.telsavio.telsavio.ad.report.AnalyticsEventLogger;

public class GetTimeReporter {
    private static final int ACTION_ONE = 1;
    private static final int ACTION_TWO = 2;
    private static final int ACTION_THREE = 3;

    /**
     * The keys are package-private, so only code in this package can name them, while the Param
     * superclass still exposes Firebase's standard names.
     */
    public static class Keys extends FirebaseAnalytics.Param {

        static final String KEY_SCENES = "get_time_scenes";

        static final String KEY_SOURCE = "get_time_source";

        static final String KEY_ACTION = "get_action";
    }

    public static final String SOURCE_HOME = "home";
    public static final String SOURCE_GUIDE = "guide";

    // Selects the reported source: guide page when set, home otherwise.
    public static boolean fromGuide;

    /**
     * Scene get_free, action 1; the source is guide if fromGuide is true at call time, otherwise
     * home.
     */
    public static void reportGetFreeOne(final Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(Keys.KEY_SCENES, "get_free");
        bundle.putInt(Keys.KEY_ACTION, ACTION_ONE);
        bundle.putString(Keys.KEY_SOURCE, fromGuide ? SOURCE_GUIDE : SOURCE_HOME);

        AnalyticsEventLogger.logFirebaseEvent(context, "ud_get_time", bundle);
    }

    /**
     * Same as reportGetFreeOne but with action 2; the flag is read again, so a change between
     * steps changes the reported source.
     */
    public static void reportGetFreeTwo(final Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(Keys.KEY_SCENES, "get_free");
        bundle.putInt(Keys.KEY_ACTION, ACTION_TWO);
        bundle.putString(Keys.KEY_SOURCE, fromGuide ? SOURCE_GUIDE : SOURCE_HOME);

        AnalyticsEventLogger.logFirebaseEvent(context, "ud_get_time", bundle);
    }

    /**
     * get_free step with action 3.
     */
    public static void reportGetFreeThree(final Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(Keys.KEY_SCENES, "get_free");
        bundle.putInt(Keys.KEY_ACTION, ACTION_THREE);
        bundle.putString(Keys.KEY_SOURCE, fromGuide ? SOURCE_GUIDE : SOURCE_HOME);

        AnalyticsEventLogger.logFirebaseEvent(context, "ud_get_time", bundle);
    }

    /**
     * The get_video scene uses the same three actions and the same source rule as get_free.
     */
    public static void reportGetVideoOne(final Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(Keys.KEY_SCENES, "get_video");
        bundle.putInt(Keys.KEY_ACTION, ACTION_ONE);
        bundle.putString(Keys.KEY_SOURCE, fromGuide ? SOURCE_GUIDE : SOURCE_HOME);

        AnalyticsEventLogger.logFirebaseEvent(context, "ud_get_time", bundle);
    }

    /**
     * get_video step with action 2.
     */
    public static void reportGetVideoTwo(final Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(Keys.KEY_SCENES, "get_video");
        bundle.putInt(Keys.KEY_ACTION, ACTION_TWO);
        bundle.putString(Keys.KEY_SOURCE, fromGuide ? SOURCE_GUIDE : SOURCE_HOME);

        AnalyticsEventLogger.logFirebaseEvent(context, "ud_get_time", bundle);
    }

    public static void reportGetVideoThree(final Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(Keys.KEY_SCENES, "get_video");
        bundle.putInt(Keys.KEY_ACTION, ACTION_THREE);
        bundle.putString(Keys.KEY_SOURCE, fromGuide ? SOURCE_GUIDE : SOURCE_HOME);

        AnalyticsEventLogger.logFirebaseEvent(context, "ud_get_time", bundle);
    }

    /**
     * Always action 1 with no source key, so fromGuide has no effect on this event.
     */
    public static void reportShowContainer(final Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(Keys.KEY_SCENES, "show_container");
        bundle.putInt(Keys.KEY_ACTION, ACTION_ONE);

        AnalyticsEventLogger.logFirebaseEvent(context, "ud_get_time", bundle);
    }

    /**
     * Scene show_remind, action 1, no source.
     */
    public static void reportShowRemind(final Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(Keys.KEY_SCENES, "show_remind");
        bundle.putInt(Keys.KEY_ACTION, ACTION_ONE);

        AnalyticsEventLogger.logFirebaseEvent(context, "ud_get_time", bundle);
    }

    /**
     * Scene click_remind, action 1, no source.
     */
    public static void reportClickRemind(final Context context) {
        Bundle bundle = new Bundle();
        bundle.putString(Keys.KEY_SCENES, "click_remind");
        bundle.putInt(Keys.KEY_ACTION, ACTION_ONE);

        AnalyticsEventLogger.logFirebaseEvent(context, "ud_get_time", bundle);
    }
}
