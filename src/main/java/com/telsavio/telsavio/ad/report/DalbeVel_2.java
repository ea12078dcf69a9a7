/*
 * Reports ad events to AppsFlyer, each with a string payload built from an Android Bundle. Before
 * reporting, callers' bundles get install attribution values added: the UTM fields from
 * InstallInfoManager's install info, or only a fallback source value when that info has no source.
 * The bundle is then turned into one string by EastCommonInfinity.INSTANCE.TreeJumpedRectangular
 * and sent under the key callback_event_params. Revenue reports also convert the AdMob micro-unit
 * value into a currency amount and log it through AppsFlyerAdRevenue. A small helper names the
 * current connection type.
 */
package com.telsavio.telsavio.ad.report;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.adrevenue.AppsFlyerAdRevenue;
import com.appsflyer.adrevenue.adnetworks.AppsFlyerAdNetworkEventType;
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork;
import com.google.android.gms.ads.AdValue;
import com.telsavio.telsavio.server.AdReportInstallInfoBean;

import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DalbeVel_2 {

    public static boolean utmEnabled;



    public static String cachedTrackingParams = "";


    public static String cachedUtmSource = "";

    public static String cachedCountry = "";

    // 截取100字符
    public static String truncate(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        // Values longer than 100 characters keep only the first 100, so a 150-character string
        // comes back as characters 0 to 99; null and empty strings are returned unchanged.
        return value.length() > 100 ? value.substring(0, 100) : value;
    }

    /**
     * UTM values are added before the bundle is turned into a string, so they appear in the
     * payload logged as the adaction event; reportAdActionEvent runs the same three steps.
     */
    public static void reportAdAction(Context context, Bundle bundle) {
        putUtmParams(bundle);
        String cbParams = EastCommonInfinity.INSTANCE.TreeJumpedRectangular(bundle);
        logAdActionEvent(context, cbParams);
    }

    public static void putUtmParams(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // Install info wins only when its UTM source is non-empty; otherwise the else branch
        // writes the single user_utm_source key.
        AdReportInstallInfoBean utmParamsBean = com.telsavio.telsavio.server.InstallInfoManager.getInstance().getInstallInfo();
        if (utmParamsBean != null && !TextUtils.isEmpty(utmParamsBean.getUtmSource())) {

            bundle.putString("user_utm_source", utmParamsBean.getUtmSource());

            bundle.putString("user_utm_campaign", utmParamsBean.getUtmCampaign());

            bundle.putString("user_utm_campaign_name", utmParamsBean.getUtmCampaignNamem());

            bundle.putString("user_media_source", utmParamsBean.getUtmMediumSource());

            bundle.putString("user_utm_medium", utmParamsBean.getUtmMedium());

            bundle.putString("user_utm_medium_name", utmParamsBean.getUtmMediumName());

            bundle.putString("user_utm_creative_id", utmParamsBean.getUtmCreativeId());

            bundle.putString("user_utm_creative_name", utmParamsBean.getUtmCreativeName());
        } else {
            // The key is written even when getGpReferrerUtmSource returns null, in which case the
            // bundle holds a null value for it.
            bundle.putString("user_utm_source", com.telsavio.telsavio.server.InstallInfoManager.getInstance().getGpReferrerUtmSource());
        }
    }

    /**
     * Chooses between install info and the fallback the same way as putUtmParams, but copies only
     * source, campaign, campaign name and media source, leaving out the medium and creative
     * fields.
     */
    public static void putUtmSourceParams(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        AdReportInstallInfoBean utmParamsBean = com.telsavio.telsavio.server.InstallInfoManager.getInstance().getInstallInfo();
        if (utmParamsBean != null && !TextUtils.isEmpty(utmParamsBean.getUtmSource())) {

            bundle.putString("user_utm_source", utmParamsBean.getUtmSource());

            bundle.putString("user_utm_campaign", utmParamsBean.getUtmCampaign());

            bundle.putString("user_utm_campaign_name", utmParamsBean.getUtmCampaignNamem());

            bundle.putString("user_media_source", utmParamsBean.getUtmMediumSource());
        } else {
            bundle.putString("user_utm_source", com.telsavio.telsavio.server.InstallInfoManager.getInstance().getGpReferrerUtmSource());
        }
    }

    public static void reportAdActionEvent(Context context, Bundle bundle) {
        putUtmParams(bundle);
        String cbParams = EastCommonInfinity.INSTANCE.TreeJumpedRectangular(bundle);
        logAdActionEvent(context, cbParams);
    }

    /**
     * The payload string travels as a single map entry, and anything thrown by the AppsFlyer call
     * is printed and swallowed, so a failed report never reaches the caller.
     */
    public static void logAdActionEvent(Context context, String cbParams) {
        Map<String, Object> map = new HashMap<>();
        map.put("callback_event_params", cbParams);

        try {
            AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), "adaction", map);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Same as logAdActionEvent except for the event name adrevenue.
     */
    public static void logAdRevenueEvent(Context context, String cbParams) {
        Map<String, Object> map = new HashMap<>();
        map.put("callback_event_params", cbParams);

        try {
            AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), "adrevenue", map);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    /**
     * Copies seven TelleRix_2 values (five strings, one int, one boolean) into the bundle only
     * while TelleRix_2.NowLegacyContained is true; otherwise the bundle is left as it was.
     */
    public static void putHelperParams(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        if (com.telsavio.telsavio.helper.TelleRix_2.NowLegacyContained) {
            bundle.putString(BlinkChapterBuffering.TreeJumpedRectangular_2.ModesFailureAssociated_2.TreeJumpedRectangular, com.telsavio.telsavio.helper.TelleRix_2.TreeJumpedRectangular);
            bundle.putString(BlinkChapterBuffering.TreeJumpedRectangular_2.ModesFailureAssociated_2.EastCommonInfinity, com.telsavio.telsavio.helper.TelleRix_2.EastCommonInfinity);
            bundle.putString(BlinkChapterBuffering.TreeJumpedRectangular_2.ModesFailureAssociated_2.TelleRix, com.telsavio.telsavio.helper.TelleRix_2.TelleRix);
            bundle.putString(BlinkChapterBuffering.TreeJumpedRectangular_2.ModesFailureAssociated_2.RalbeZo, com.telsavio.telsavio.helper.TelleRix_2.RalbeZo);
            bundle.putInt(BlinkChapterBuffering.TreeJumpedRectangular_2.ModesFailureAssociated_2.GamutPanningComposer, com.telsavio.telsavio.helper.TelleRix_2.GamutPanningComposer);
            bundle.putString(BlinkChapterBuffering.TreeJumpedRectangular_2.ModesFailureAssociated_2.ModesFailureAssociated, com.telsavio.telsavio.helper.TelleRix_2.ModesFailureAssociated);
            bundle.putBoolean(BlinkChapterBuffering.TreeJumpedRectangular_2.ModesFailureAssociated_2.WeakProtectVertically, com.telsavio.telsavio.helper.TelleRix_2.WeakProtectVertically);
        }

    }

    /**
     * Adds no logic of its own and hands everything to trackAdRevenueDetails.
     */
    public static void NowLegacyContained(@NonNull Context context, @NonNull AdValue adValue, Bundle bundle) {
        trackAdRevenueDetails(context, adValue, bundle);
    }



    /**
     * Reading the active network needs the ACCESS_NETWORK_STATE permission. A connected network
     * that is neither Wi-Fi nor mobile, such as Ethernet, also returns "no net".
     */
    @SuppressLint("MissingPermission")
    public static String networkType(Context context) {
        String netType = "no net";
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = "wifi";
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                netType = "mobile";
            }
        }
        return netType;
    }

    /**
     * Sends three reports in order: an adrevenue event with the bundle payload, an ad revenue
     * record through AppsFlyerAdRevenue, and an ad_view event. After putUtmParams the bundle is
     * read directly, so it must be non-null and must hold ad_format.
     */
    public static void trackAdRevenueDetails(@NonNull Context context, @NonNull AdValue adValue, Bundle bundle) {
        putUtmParams(bundle);

        String cbParams = EastCommonInfinity.INSTANCE.TreeJumpedRectangular(bundle);

        logAdRevenueEvent(context, cbParams);

        Map<String, String> additionalParameters = new HashMap<>();
        additionalParameters.put("country", com.telsavio.telsavio.util.DeviceInfoUtil.getMcc(context));
        additionalParameters.put("ad_unit", bundle.getString("ad_unit_id"));

        // Only interstitial, banner, native and rewarded are mapped; any other format leaves
        // ad_type out of the map.
        if (bundle.getString("ad_format").equals("interstitial")) {
            additionalParameters.put("ad_type", AppsFlyerAdNetworkEventType.INTERSTITIAL.toString());
        } else if (bundle.getString("ad_format").equals("banner")) {
            additionalParameters.put("ad_type", AppsFlyerAdNetworkEventType.BANNER.toString());
        } else if (bundle.getString("ad_format").equals("native")) {
            additionalParameters.put("ad_type", AppsFlyerAdNetworkEventType.NATIVE.toString());
        } else if (bundle.getString("ad_format").equals("rewarded")) {
            additionalParameters.put("ad_type", AppsFlyerAdNetworkEventType.REWARDED.toString());
        }

        // This is the same payload string already sent with the adrevenue event, and it includes
        // the UTM values added at the start of the method.
        additionalParameters.put("callback_event_params", cbParams);

        try {
            // AdMob reports value in micro-units, so 1,500,000 micros becomes 1.5; the currency is
            // always US dollars, taken from Locale.US.
            AppsFlyerAdRevenue.logAdRevenue(MediationNetwork.googleadmob.name(),
                    MediationNetwork.googleadmob,
                    Currency.getInstance(Locale.US), (double) adValue.getValueMicros()/ 1000000, additionalParameters);

            // The ad_view event repeats the same amount along with the currency code from
            // Locale.US.
            Map<String, Object> eventValue = new HashMap<>();
            eventValue.put(AFInAppEventParameterName.CURRENCY, Currency.getInstance(Locale.US).getCurrencyCode());
            eventValue.put(AFInAppEventParameterName.REVENUE,
                    (double) adValue.getValueMicros()/ 1000000);

            AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(),
                    "ad_view", eventValue);

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

}
