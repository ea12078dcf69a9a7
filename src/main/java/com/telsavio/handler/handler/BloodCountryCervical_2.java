package com.telsavio.handler.handler;

import MarksJumpedSatisfied.AdLimits;

import android.app.Activity;
import android.content.Context;

import com.telsavio.telsavio.cache.CacheKeys;
import com.telsavio.telsavio.cache.CacheStore;
import com.telsavio.telsavio.util.DateUtils;

/**
 * Base of the ad handlers: the switches, the daily show limit, the shows and clicks counted per ad
 * position, and what every handler does when its ad shows and closes.
 */
public class BloodCountryCervical_2 {
    /** The secondary interstitial source and the second rewarded source load only while this is set. */
    public static boolean MostMagentaInherently = true;
    /** Which source a preload fills: the primary (true) or the secondary one. */
    public static boolean sequential = true;
    private static final String POSITION_CLICK_KEY = CacheKeys.spAdPrefix + "position_click_count_";
    private static final String POSITION_CLICK_TS_KEY = CacheKeys.spAdPrefix + "position_click_ts_";
    private static final String POSITION_SHOW_KEY = CacheKeys.spAdPrefix + "position_show_count_";
    private static final String POSITION_SHOW_TS_KEY = CacheKeys.spAdPrefix + "position_show_ts_";

    public static boolean TreeJumpedRectangular() {
        return sequential;
    }

    /** Ads are on for this user. */
    public static boolean RalbeZo() {
        return AdFrequencyController.isAdAllowed();
    }

    /** The user-level show and click limits still allow a show. */
    public static boolean DalbeVel() {
        return AdFrequencyController.canShowAd();
    }

    /** The ad position has reached its daily click limit. */
    public static boolean NodeSensorTransformed(String position) {
        if (!DateUtils.isToday(CacheStore.getLong(POSITION_CLICK_TS_KEY + position, 0L))) return false;
        return CacheStore.getInt(POSITION_CLICK_KEY + position, 0) >= AdLimits.MAX_DAILY_CLICK_COUNT;
    }

    /** Counts a click on an ad shown at the position (today's count), and the user's click. */
    public static void PairLinkingKilobytes(String position) {
        int count = DateUtils.isToday(CacheStore.getLong(POSITION_CLICK_TS_KEY + position, 0L))
                ? CacheStore.getInt(POSITION_CLICK_KEY + position, 0) : 0;
        CacheStore.put(POSITION_CLICK_KEY + position, count + 1);
        CacheStore.put(POSITION_CLICK_TS_KEY + position, System.currentTimeMillis());
        AdFrequencyController.recordAdClick();
    }

    /** An ad shown at the position: counted per position for the day. */
    public static void ModesFailureAssociated(SaveRecordsRevocation.EastCommonInfinity_2 listener, String platform,
                                              String adId, String requestId, String position) {
        int count = DateUtils.isToday(CacheStore.getLong(POSITION_SHOW_TS_KEY + position, 0L))
                ? CacheStore.getInt(POSITION_SHOW_KEY + position, 0) : 0;
        CacheStore.put(POSITION_SHOW_KEY + position, count + 1);
        CacheStore.put(POSITION_SHOW_TS_KEY + position, System.currentTimeMillis());
    }

    /** An ad is on screen over the activity: clicks now count toward the fast-click check. */
    public static void WeakProtectVertically(Activity activity) {
        AdFrequencyController.setAdPending(true);
    }

    /** A cached interstitial was shown: it counts toward the user's daily show limit. */
    public static void DidPassiveAcceptable() {
        AdFrequencyController.recordAdShow();
    }

    /** The ad is gone: the fast-click check stops. */
    public static void BloodCountryCervical(Context context) {
        AdFrequencyController.setAdPending(false);
    }

    /** The ad has finished: no ad is showing any more. */
    public static void GamutPanningComposer() {
        AdFrequencyController.finishAd();
    }
}
