/*
 * Turns ad events into batched analytics events, keeping counters and sums in CacheStore so they
 * carry across calls. GamutPanningComposer handles an impression: it builds a detail bundle, logs
 * the impression event, and then passes the value to reportAdValue, which emits one event per
 * threshold crossing. The cadence methods each count calls under their own key and fire a Firebase
 * and AppsFlyer event on every Nth call (2, 4, 5, 6, 7 or 10), then reset to zero. Values arrive
 * in micros and are divided by 1e6 to give USD.
 */
package com.telsavio.telsavio.ad.report;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.ResponseInfo;
import com.telsavio.telsavio.cache.CacheStore;
import com.telsavio.telsavio.util.DeviceInfoUtil;

public class RalbeZo_2 {

    static final String AD_IMPRESSION_EVENT = "ud_ad_impression";

    static final String AD_VALUE_EVENT = "uac_advalue";

    static final String INTERSTITIAL_VALUE_EVENT = "uac_interstitial_value";

    static final String REWARD2_VALUE_EVENT = "uac_reward2_value";
    static final String INTER10_VALUE_EVENT = "uac_inter10_value";
    static final String INTER7_VALUE_EVENT = "uac_inter7_value";
    static final String INTER6_VALUE_EVENT = "uac_inter6_value";
    static final String INTER5_VALUE_EVENT = "uac_inter5_value";
    static final String INTER4_VALUE_EVENT = "uac_inter4_value";

    /**
     * Ad-prefixed keys for the value tracker: the un-reported remainder, the number of value
     * events sent, and the lifetime total, all in micros except the count.
     */
    static final String AD_CURRENT_VALUE_KEY = com.telsavio.telsavio.cache.CacheKeys.spAdPrefix + "app_ad_current_value";
    static final String AD_VALUE_COUNT_KEY = com.telsavio.telsavio.cache.CacheKeys.spAdPrefix + "app_ad_value_count";
    static final String AD_TOTAL_VALUE_KEY = com.telsavio.telsavio.cache.CacheKeys.spAdPrefix + "app_ad_total_value";


    /**
     * One call counter per cadence method; each counter stays between 0 and N-1 between calls.
     */
    static final String INTERSTITIAL_TIMES_KEY = com.telsavio.telsavio.cache.CacheKeys.spAdPrefix + "app_interstitial_times";
    static final String INTERSTITIAL4_TIMES_KEY = com.telsavio.telsavio.cache.CacheKeys.spAdPrefix + "app_interstitial4_times";
    static final String INTERSTITIAL5_TIMES_KEY = com.telsavio.telsavio.cache.CacheKeys.spAdPrefix + "app_interstitial5_times";
    static final String INTERSTITIAL6_TIMES_KEY = com.telsavio.telsavio.cache.CacheKeys.spAdPrefix + "app_interstitial6_times";
    static final String INTERSTITIAL7_TIMES_KEY = com.telsavio.telsavio.cache.CacheKeys.spAdPrefix + "app_interstitial7_times";
    static final String INTERSTITIAL10_TIMES_KEY = com.telsavio.telsavio.cache.CacheKeys.spAdPrefix + "app_interstitial10_times";
    static final String REWARD2_TIMES_KEY = com.telsavio.telsavio.cache.CacheKeys.spAdPrefix + "app_reward2_times";
    static final String INTERSTITIAL_CURRENT_VALUE_KEY = com.telsavio.telsavio.cache.CacheKeys.spAdPrefix + "app_interstitial_current_value";
    static final String INTERSTITIAL_TOTAL_VALUE_KEY = com.telsavio.telsavio.cache.CacheKeys.spAdPrefix + "app_interstitial_total_value";


    /**
     * Empty string means no scene is pending, which is what resetAdScene restores.
     */
    public static String pendingScene = "";


    public static void resetAdScene() {
        pendingScene = "";
    }


    /**
     * Sums interstitial values in batches of five calls and reports each batch as USD. For
     * example, five calls of 1000 micros give a current value of 5000 and a reported value of
     * 0.005. The lifetime total is saved on every call, before the batch check.
     */
    public static void RalbeZo(Context context, long value) {

        int times = CacheStore.getInt(RalbeZo_2.INTERSTITIAL_TIMES_KEY, 0);
        times = times + 1;
        long currentValue = CacheStore.getLong(INTERSTITIAL_CURRENT_VALUE_KEY, 0L);
        currentValue = currentValue + value;
        long totalValue = CacheStore.getLong(INTERSTITIAL_TOTAL_VALUE_KEY, 0L);
        totalValue = totalValue + value;
        CacheStore.put(INTERSTITIAL_TOTAL_VALUE_KEY, totalValue);

        double usdCurrentValue = currentValue / 1e6;

        if (times == 5) {
            Bundle bundle = new Bundle();
            bundle.putDouble("value", usdCurrentValue);
            bundle.putString("currency", "USD");
            bundle.putDouble("total_value", totalValue / 1e6);
            bundle.putString("ad_country", DeviceInfoUtil.getMcc(context));
            AnalyticsEventLogger.logFirebaseEvent(context, INTERSTITIAL_VALUE_EVENT, bundle);
            // Both the batch sum and the call counter go back to zero, so the next batch starts
            // empty.
            Integer reset = 0;
            CacheStore.put(INTERSTITIAL_CURRENT_VALUE_KEY, reset);
            CacheStore.put(INTERSTITIAL_TIMES_KEY, reset);
        } else {
            // Below five calls, the running sum and count are saved for the next call.
            CacheStore.put(INTERSTITIAL_CURRENT_VALUE_KEY, currentValue);
            CacheStore.put(INTERSTITIAL_TIMES_KEY, times);
        }

    }

    /**
     * Fires its event on every 10th call. The counter resets even when Firebase logging is
     * disabled, so a skipped event is never retried.
     */
    public static void EastCommonInfinity(Context context) {

        int times = CacheStore.getInt(RalbeZo_2.INTERSTITIAL10_TIMES_KEY, 0);
        times = times + 1;

        if (times == 10) {
            AnalyticsEventLogger.logFirebaseEvent(context, INTER10_VALUE_EVENT, null);
            AnalyticsEventLogger.logAppsFlyerEvent(context, INTER10_VALUE_EVENT);
            times = 0;
            CacheStore.put(INTERSTITIAL10_TIMES_KEY, times);
        } else {

            CacheStore.put(INTERSTITIAL10_TIMES_KEY, times);
        }
    }


    /**
     * Same pattern with a cadence of 4 calls; the event carries no bundle.
     */
    public static void TelleRix(Context context) {

        int times = CacheStore.getInt(RalbeZo_2.INTERSTITIAL4_TIMES_KEY, 0);
        times = times + 1;

        if (times == 4) {
            AnalyticsEventLogger.logFirebaseEvent(context, INTER4_VALUE_EVENT, null);
            AnalyticsEventLogger.logAppsFlyerEvent(context, INTER4_VALUE_EVENT);

            times = 0;
            CacheStore.put(INTERSTITIAL4_TIMES_KEY, times);
        } else {

            CacheStore.put(INTERSTITIAL4_TIMES_KEY, times);
        }
    }


    /**
     * Same pattern with a cadence of 7 calls.
     */
    public static void NodeSensorTransformed(Context context) {

        int times = CacheStore.getInt(RalbeZo_2.INTERSTITIAL7_TIMES_KEY, 0);
        times = times + 1;

        if (times == 7) {
            AnalyticsEventLogger.logFirebaseEvent(context, INTER7_VALUE_EVENT, null);
            AnalyticsEventLogger.logAppsFlyerEvent(context, INTER7_VALUE_EVENT);
            times = 0;
            CacheStore.put(INTERSTITIAL7_TIMES_KEY, times);
        } else {

            CacheStore.put(INTERSTITIAL7_TIMES_KEY, times);
        }
    }


    /**
     * Same pattern with a cadence of 2 calls, counted under the reward key.
     */
    public static void ModesFailureAssociated(Context context) {

        int times = CacheStore.getInt(RalbeZo_2.REWARD2_TIMES_KEY, 0);
        times = times + 1;

        if (times == 2) {
            AnalyticsEventLogger.logFirebaseEvent(context, REWARD2_VALUE_EVENT, null);
            AnalyticsEventLogger.logAppsFlyerEvent(context, REWARD2_VALUE_EVENT);
            times = 0;
            CacheStore.put(REWARD2_TIMES_KEY, times);
        } else {

            CacheStore.put(REWARD2_TIMES_KEY, times);
        }
    }


    /**
     * Same pattern with a cadence of 6 calls.
     */
    public static void DalbeVel(Context context) {

        int times = CacheStore.getInt(RalbeZo_2.INTERSTITIAL6_TIMES_KEY, 0);
        times = times + 1;

        if (times == 6) {
            AnalyticsEventLogger.logFirebaseEvent(context, INTER6_VALUE_EVENT, null);
            AnalyticsEventLogger.logAppsFlyerEvent(context, INTER6_VALUE_EVENT);
            times = 0;
            CacheStore.put(INTERSTITIAL6_TIMES_KEY, times);
        } else {
            CacheStore.put(INTERSTITIAL6_TIMES_KEY, times);
        }
    }


    /**
     * Same pattern with a cadence of 5 calls. Its counter is separate from the one RalbeZo uses
     * for its own five-call batch.
     */
    public static void BloodCountryCervical(Context context) {

        int times = CacheStore.getInt(RalbeZo_2.INTERSTITIAL5_TIMES_KEY, 0);
        times = times + 1;

        if (times == 5) {
            AnalyticsEventLogger.logFirebaseEvent(context, INTER5_VALUE_EVENT, null);
            AnalyticsEventLogger.logAppsFlyerEvent(context, INTER5_VALUE_EVENT);
            times = 0;
            CacheStore.put(INTERSTITIAL5_TIMES_KEY, times);
        } else {
            CacheStore.put(INTERSTITIAL5_TIMES_KEY, times);
        }
    }


    /**
     * The impression event is logged before the value is accrued, so both happen for every
     * impression regardless of the threshold.
     */
    public static void GamutPanningComposer(Context context, String adId, String adScene, String adUnitName, String adUnitId, long valueInMicros, String adFormat, int precisionType, ResponseInfo responseInfo, String family) {

        Bundle _bundle = TreeJumpedRectangular(context, adId, adScene, adUnitName, adUnitId, valueInMicros, adFormat, precisionType, responseInfo, family);
        AnalyticsEventLogger.logFirebaseEvent(context, AD_IMPRESSION_EVENT, _bundle);
        reportAdValue(context, valueInMicros);

    }

    /**
     * Builds the impression bundle. ad_adapter is added only when responseInfo is non-null.
     * precision is stored as a string. value is micros divided by 1e6, so 25000 micros becomes
     * 0.025.
     */
    public static Bundle TreeJumpedRectangular(Context context, String adId, String adScene, String adUnitName, String adUnitId, long valueInMicros, String adFormat, int precisionType, ResponseInfo responseInfo, String family) {

        Bundle _bundle = new Bundle();

        _bundle.putString("ad_id", adId);
        _bundle.putString("ad_platform", "telsavio");

        _bundle.putString("ad_scenes", adScene);
        if (responseInfo != null) {
            _bundle.putString("ad_adapter", responseInfo.getMediationAdapterClassName());
        }
        _bundle.putString("ad_source", family);
        _bundle.putString("precision", String.valueOf(precisionType));

        _bundle.putString("ad_format", adFormat);
        _bundle.putString("ad_unit_name", adUnitName);
        _bundle.putString("ad_unit_id", adUnitId);

        _bundle.putString("currency", "USD");

        _bundle.putDouble("value", (valueInMicros / 1e6));

        _bundle.putString("ad_country", DeviceInfoUtil.getMcc(context));
        // Further parameters from DalbeVel_2 are added after the fixed keys.
        DalbeVel_2.putUtmSourceParams(_bundle);
        DalbeVel_2.putHelperParams(_bundle);
        return _bundle;

    }


    /**
     * Accumulates value in micros and reports it in whole 0.1 USD steps, carrying the remainder
     * forward. For example, a stored remainder of 80000 plus a value of 150000 gives 230000. That
     * yields a flagCount of 2 and a reported value of 0.2, and 30000 is kept for next time.
     */
    public static void reportAdValue(Context context, long value) {
        long currentValue = CacheStore.getLong(AD_CURRENT_VALUE_KEY, 0L);
        long totalValue = CacheStore.getLong(AD_TOTAL_VALUE_KEY, 0L);
        totalValue = totalValue + value;
        CacheStore.put(AD_TOTAL_VALUE_KEY, totalValue);
        currentValue = currentValue + value;


        // one report step per 0.1 USD (100000 micros)
        long reportValueFlag = 100000L;

        // Integer division truncates, so only complete 100000-micro steps count.
        int flagCount = (int) (currentValue / reportValueFlag);

        if (flagCount >= 1) {

            int valueCount = CacheStore.getInt(AD_VALUE_COUNT_KEY, 0);
            // cnt grows by one per event sent, not per step, so a two-step event still adds one.
            valueCount = valueCount + 1;


            Bundle bundle = new Bundle();
            bundle.putDouble("value", 0.1 * flagCount);
            bundle.putInt("cnt", valueCount);
            bundle.putString("currency", "USD");

            bundle.putDouble("total_value", totalValue / 1e6);
            bundle.putString("ad_country", DeviceInfoUtil.getMcc(context));

            AnalyticsEventLogger.logFirebaseEvent(context, AD_VALUE_EVENT, bundle);


            // Only the reported steps are removed, which keeps the leftover micros for the next
            // call.
            currentValue = currentValue - reportValueFlag * flagCount;
            CacheStore.put(AD_CURRENT_VALUE_KEY, currentValue);
            CacheStore.put(RalbeZo_2.AD_VALUE_COUNT_KEY, valueCount);

        } else {
            // Below one step, nothing is sent and the sum is simply saved.
            CacheStore.put(RalbeZo_2.AD_CURRENT_VALUE_KEY, currentValue);
        }


    }


}
