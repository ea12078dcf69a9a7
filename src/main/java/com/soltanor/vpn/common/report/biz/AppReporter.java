package com.soltanor.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bribeza.base.install.InstallTracker;
import com.bribeza.base.util.LogUtil;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.google.firebase.analytics.FirebaseAnalytics;
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;
import com.telsavio.telsavio.ad.report.AnalyticsEventLogger;

public class AppReporter {

    /**
     * Log tag only; its text differs from the class name.
     */
    private static final String TAG = "AppReportUtils";

    /**
     * Public mutable flag with no reads or writes in this class.
     */
    public static boolean installReported;

    public static class OpenKeys extends FirebaseAnalytics.Param {
        public static final String KEY_VPN_DISCONNECT = "ud_vpn_disconnect";

        public static final String KEY_OPEN_DAY_INDEX = "ud_open_day_index";

        public static final String KEY_OPEN_USER_CNL = "ud_open_user_cnl";

    }

    public static class UtmKeys extends FirebaseAnalytics.Param {
        public static final String KEY_UTM_IS_FIRST_INSTALL = "ud_utm_is_first_install";

        public static final String KEY_UTM_INFO_SOURCE = "ud_utm_info_source";

        public static final String KEY_UTM_CAMPAIGN = "ud_utm_campaign";

        public static final String KEY_UTM_MEDIUM = "ud_utm_medium";

        public static final String KEY_UTM_SOURCE = "ud_utm_source";

        public static final String KEY_UTM_CONTENT = "ud_utm_content";

        public static final String KEY_UTM_CREATIVE_ID = "ud_utm_creative_id";

        public static final String KEY_UTM_COUNTRY = "ud_utm_country";

        public static final String KEY_CNL = "ud_cnl";
    }

    public static void reportConnectAppInBackground(@NonNull final Context context) {
        AnalyticsEventLogger.logFirebaseEvent(context, "ud_connect_app_in_background", new Bundle());
    }

    /**
     * activeDayIndex is sent unchanged; the channel key is added only when channel info exists, so
     * the event may lack it.
     */
    public static void reportOpen(@NonNull final Context context, final int activeDayIndex) {
        LogUtil.d(TAG, "open");

        final Bundle bundle = new Bundle();
        bundle.putInt(OpenKeys.KEY_OPEN_DAY_INDEX, activeDayIndex);

        final InstallInfoBean channelInfo = com.bribeza.base.installl.TreeJumpedRectangular_2.ButEffortComplexity();
        if (channelInfo != null) {
            bundle.putString(OpenKeys.KEY_OPEN_USER_CNL, channelInfo.getCnl());
        }

        AnalyticsEventLogger.logFirebaseEvent(context, "ud_app_open", bundle);
    }

    /**
     * Stores the first-seen time on the first call and reports the 24h retention event once
     * at least 24 hours have passed since then.
     */
    public static void report24hRetention(Context context) {
        // Once the sent flag is stored, later calls return right away, so the event goes out at
        // most once per stored state.
        final boolean sent = WeakProtectVertically_2.MostMagentaInherently(BeatsConcertReporting.BloodCountryCervical_2.GamutPanningComposer, false);
        if (sent) {
            return;
        }

        final long installTime = WeakProtectVertically_2.PinchBinaryApplicable(BeatsConcertReporting.BloodCountryCervical_2.RalbeZo, 0L);
        // A stored time of 0 means "not yet recorded": the first call only records the current
        // time and reports nothing, and 0 cannot be told apart from a real epoch value.
        if (installTime == 0L) {
            WeakProtectVertically_2.PinchObservePlayback(BeatsConcertReporting.BloodCountryCervical_2.RalbeZo, System.currentTimeMillis());
        } else {
            // 24 * 60 * 60 * 1000L = 86,400,000 ms; the L keeps the product a long. A clock set
            // back before the stored time gives a negative difference and no report.
            final boolean over24Hours = System.currentTimeMillis() - installTime >= 24 * 60 * 60 * 1000L;
            if (over24Hours) {
                AnalyticsEventLogger.logFirebaseEvent(context, "ud_24h_retention", new Bundle());
                // The flag is stored only after the event is sent, so a failure between the two
                // steps can cause a repeat report.
                WeakProtectVertically_2.PinchObservePlayback(BeatsConcertReporting.BloodCountryCervical_2.GamutPanningComposer, Boolean.TRUE);
            }
        }
    }

    /**
     * All install-URL reports are skipped unless the install check passes; they differ only in
     * action (1 to 3) and platform ("all" or "adjust").
     */
    public static void reportInstallAction1All(@NonNull final Context context) {
        if (!InstallTracker.isFirstInstall()) {
            return;
        }

        final Bundle bundle = new Bundle();
        bundle.putInt("action", 1);
        bundle.putString("platform", "all");

        AnalyticsEventLogger.logFirebaseEvent(context, "ud_install_request_install_url", bundle);
    }

    public static void reportInstallAction1Adjust(@NonNull final Context context) {
        if (!InstallTracker.isFirstInstall()) {
            return;
        }

        final Bundle bundle = new Bundle();
        bundle.putInt("action", 1);
        bundle.putString("platform", "adjust");

        AnalyticsEventLogger.logFirebaseEvent(context, "ud_install_request_install_url", bundle);
    }

    public static void reportInstallAction2All(@NonNull final Context context) {
        if (!InstallTracker.isFirstInstall()) {
            return;
        }

        final Bundle bundle = new Bundle();
        bundle.putInt("action", 2);
        bundle.putString("platform", "all");

        AnalyticsEventLogger.logFirebaseEvent(context, "ud_install_request_install_url", bundle);
    }

    public static void reportInstallAction2Adjust(@NonNull final Context context) {
        if (!InstallTracker.isFirstInstall()) {
            return;
        }

        final Bundle bundle = new Bundle();
        bundle.putInt("action", 2);
        bundle.putString("platform", "adjust");

        AnalyticsEventLogger.logFirebaseEvent(context, "ud_install_request_install_url", bundle);
    }

    /**
     * Action 3 exists only for the "adjust" platform.
     */
    public static void reportInstallAction3Adjust(@NonNull final Context context) {
        if (!InstallTracker.isFirstInstall()) {
            return;
        }

        final Bundle bundle = new Bundle();
        bundle.putInt("action", 3);
        bundle.putString("platform", "adjust");

        AnalyticsEventLogger.logFirebaseEvent(context, "ud_install_request_install_url", bundle);
    }
}
