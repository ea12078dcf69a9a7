/*
 * Logs one parameterless analytics event per user milestone, such as getting normal or VIP time,
 * ad clicks, connecting and opening regions. Every method builds a fresh empty bundle and passes
 * it straight to AnalyticsEventLogger under its own ud_uac_ event name. No two methods share an
 * event, and none keeps state or checks for repeats.
 */
package com.soltanor.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import com.telsavio.telsavio.ad.report.AnalyticsEventLogger;

public class UacReporter {

    public static void reportGetNormalTime(@NonNull final Context context) {
        final Bundle bundle = new Bundle();

        AnalyticsEventLogger.logFirebaseEvent(context, "ud_uac_get_normal_time", bundle);
    }

    /**
     * Interstitial and native ad clicks are logged as separate events, not as one event with a
     * type parameter.
     */
    public static void reportAdClickInterstitial(@NonNull final Context context) {
        final Bundle bundle = new Bundle();

        AnalyticsEventLogger.logFirebaseEvent(context, "ud_uac_ad_click_interstitial", bundle);
    }

    public static void reportAdClickNative(@NonNull final Context context) {
        final Bundle bundle = new Bundle();

        AnalyticsEventLogger.logFirebaseEvent(context, "ud_uac_ad_click_native", bundle);
    }

    public static void reportGetVipTime(@NonNull final Context context) {
        final Bundle bundle = new Bundle();

        AnalyticsEventLogger.logFirebaseEvent(context, "ud_uac_get_vip_time", bundle);
    }

    public static void reportConnectVpn(@NonNull final Context context) {
        final Bundle bundle = new Bundle();

        AnalyticsEventLogger.logFirebaseEvent(context, "ud_uac_connect_vpn", bundle);
    }

    public static void reportUnlockedVipServers(@NonNull final Context context) {
        final Bundle bundle = new Bundle();

        AnalyticsEventLogger.logFirebaseEvent(context, "ud_uac_unlocked_vip_servers", bundle);
    }

    /**
     * Reward-video clicks likewise get their own event.
     */
    public static void reportAdClickRewardVideo(@NonNull final Context context) {
        final Bundle bundle = new Bundle();

        AnalyticsEventLogger.logFirebaseEvent(context, "ud_uac_ad_click_reward_video", bundle);
    }

    public static void reportClickRegions(@NonNull final Context context) {
        final Bundle bundle = new Bundle();

        AnalyticsEventLogger.logFirebaseEvent(context, "ud_uac_click_regions", bundle);
    }

    /**
     * Unlike the click methods, this logs a show, with no ad type attached.
     */
    public static void reportAdShow(@NonNull final Context context) {
        final Bundle bundle = new Bundle();

        AnalyticsEventLogger.logFirebaseEvent(context, "ud_uac_ad_show", bundle);
    }
}
