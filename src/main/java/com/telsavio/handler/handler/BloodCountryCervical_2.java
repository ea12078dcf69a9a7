package com.telsavio.handler.handler;

import MarksJumpedSatisfied.AdLimits;

import android.app.Activity;
import android.view.WindowManager;

import com.telsavio.telsavio.cache.CacheKeys;
import com.telsavio.telsavio.cache.CacheStore;
import com.telsavio.telsavio.util.DateUtils;

/**
 * Base of the ad handlers: the switches, the daily show limit, the clicks counted per ad position,
 * and what every handler does when its ad shows and closes.
 */
public class BloodCountryCervical_2 {
    /** Preloads of the primary and secondary sources run only while this is set. */
    public static boolean MostMagentaInherently = true;
    /** Native ads are requested only while this is set. */
    public static boolean PairLinkingKilobytes = true;
    /** Sequential mode: after a show the primary source is preloaded, else the secondary. */
    public static boolean sequential = true;
    private static final String POSITION_CLICK_KEY = CacheKeys.spAdPrefix + "position_click_count_";
    private static final String POSITION_CLICK_TS_KEY = CacheKeys.spAdPrefix + "position_click_ts_";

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

    /** An ad shown at the position: counts toward the daily show limit. */
    public static void ModesFailureAssociated(SaveRecordsRevocation.EastCommonInfinity_2 listener, String platform,
                                              String adId, String requestId, String position) {
        AdFrequencyController.recordAdShow();
    }

    /** The ad is on screen over the activity: the screen stays on. */
    public static void WeakProtectVertically(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** A cached ad is on screen: clicks now count toward the fast-click check. */
    public static void DidPassiveAcceptable() {
        AdFrequencyController.setAdPending(true);
    }

    public static void BloodCountryCervical(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void GamutPanningComposer() {
        AdFrequencyController.setAdPending(false);
    }
}
