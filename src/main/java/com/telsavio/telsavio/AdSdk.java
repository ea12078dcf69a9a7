/*
 * Holds global ad settings in static fields and starts the ad stack. configureSdk (also reached
 * through initSdk) initializes CacheStore, copies its arguments into static fields of TelleRix_2
 * and TreeJumpedRectangular_2, and then calls initAds. initAds does nothing while ads are
 * disabled; otherwise it initializes MobileAds and runs the one-time start in initSdkOnce.
 * requestConsent gathers consent through ConsentManager and, whenever ads may be requested, goes
 * through that same one-time start. Because adsEnabled is read during configureSdk, setAdsEnabled
 * only takes effect if it is called first.
 */
package com.telsavio.telsavio;

import DigitPublishAccurate.TelleRix_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.appsflyer.adrevenue.AppsFlyerAdRevenue;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.FormError;
import com.telsavio.telsavio.ad.manager.ConsentManager;
import com.telsavio.telsavio.cloud.CloudConfigManager;
import com.telsavio.telsavio.cache.CacheStore;
import com.telsavio.telsavio.NowLegacyContained.UnitIdParser;
import com.telsavio.telsavio.util.AppConfigLoader;
import com.telsavio.telsavio.util.DeviceInfoUtil;

public class AdSdk {
    /**
     * Guards initSdkOnce for the life of the process; nothing here sets it back to false.
     */
    private static volatile boolean initialized = false;

    public static int adIndex;
    public static ImageView.ScaleType adScaleType = ImageView.ScaleType.FIT_CENTER;
    /**
     * Read by initAds and configureSdk. Setting it to false before configureSdk skips every
     * MobileAds and SDK start-up call, but setting it later does not undo a start that has already
     * run.
     */
    private static boolean adsEnabled = true;
    /**
     * publisher code
     */
    public static String adMobPubId = "";
    /**
     * Only setChildDirected writes this field; configureSdk stores its isChildDirected argument in
     * TelleRix_2 instead.
     */
    public static boolean childDirected = false;

    public static void setAdConfig(int adIndex, ImageView.ScaleType scaleType) {
        AdSdk.adIndex = adIndex;
        AdSdk.adScaleType = scaleType;
    }

    public static String getAdMobPubId() {
        return adMobPubId;
    }

    public static boolean isAdsEnabled() {
        return adsEnabled;
    }

    private static void initAds(@NonNull Context context) {
        if (!isAdsEnabled()) {
            return;
        }
        MobileAds.initialize(context);
        initSdkOnce(context);
    }

    /**
     * Always passes initMobileAdsNow as true, so with ads enabled MobileAds.initialize runs twice:
     * once in initAds and once in initMobileAds.
     */
    public static void initSdk(@NonNull Context context,
                               @NonNull String bizUniqueId,
                               @NonNull String pubCode,
                               @NonNull int env,
                               boolean isChild,
                               String ctiUrl, String ctiCode, @RawRes int emulator) {
        configureSdk(context, bizUniqueId, pubCode, env, isChild, ctiUrl, ctiCode, emulator,
                true);
    }

    /**
     * Runs the advertising-id fetch, the local config load, the cloud config fetch and the
     * AppsFlyerAdRevenue start, in that order. The context is cast to Application, so it must be
     * the Application itself; any other context throws ClassCastException.
     */
    private static void initSdkOnce(@NonNull Context context) {
        if (initialized) {
            return;
        }
        // The flag is set before the work starts, so a failure in a later step is not retried by
        // the next call.
        initialized = true;
        DeviceInfoUtil.fetchAdvertisingId(context, null);
        AppConfigLoader.loadConfig(context);
        CloudConfigManager.getInstance().fetchConfig(context);

        /* Only call this method only once per application run */
        AppsFlyerAdRevenue.initialize(new AppsFlyerAdRevenue.Builder((Application) context).build());
    }

    /**
     * A null listener selects the MobileAds overload that takes no listener.
     */
    public static void initMobileAds(Context context, OnInitializationCompleteListener listener) {
        if (listener == null) {
            MobileAds.initialize(context);
        } else {
            MobileAds.initialize(context, listener);
        }
    }

    public static void configureSdk(@NonNull Context context,
                                    @NonNull String uid,
                                    @NonNull String key,
                                    @NonNull int env,
                                    boolean isChildDirected,
                                    String configUrl, String configKey, @RawRes int rawJsonId, boolean initMobileAdsNow) {
        // CacheStore is initialized before any other step, ahead of the field writes and the ad
        // start.
        CacheStore.init(context);
        TelleRix_2.TreeJumpedRectangular = uid;
        TelleRix_2.BloodCountryCervical = key;
        TelleRix_2.EastCommonInfinity = env;
        TelleRix_2.TelleRix = isChildDirected;
        // An empty or null configUrl, an empty configKey, or a rawJsonId of 0 leaves the value
        // already held in TreeJumpedRectangular_2 unchanged. For example, configureSdk(ctx, uid,
        // key, env, false, "", "", 0, true) only updates the TelleRix_2 fields.
        if (!TextUtils.isEmpty(configUrl)) {
            DigitPublishAccurate.TreeJumpedRectangular_2.NodeSensorTransformed = configUrl;
        }
        if (!TextUtils.isEmpty(configKey)) {
            DigitPublishAccurate.TreeJumpedRectangular_2.TelleRix = configKey;
        }
        if (rawJsonId != 0) {
            DigitPublishAccurate.TreeJumpedRectangular_2.DalbeVel = rawJsonId;
        }
        AdSdk.initAds(context);
        // When initMobileAdsNow is false, the only MobileAds initialization is the one inside
        // initAds.
        if (AdSdk.isAdsEnabled() && initMobileAdsNow) {
            AdSdk.initMobileAds(context, null);
        }
    }

    public static void setAdsEnabled(boolean enabled) {
        AdSdk.adsEnabled = enabled;
    }

    public static void setChildDirected(boolean childDirected) {
        AdSdk.childDirected = childDirected;
    }

    public static void setReportingEnabled(boolean enabled) {
        com.telsavio.telsavio.ad.report.GamutPanningComposer_2.TreeJumpedRectangular = enabled;
    }

    private static void initAdsWithEmptyListener(Context context) {
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });
        AdSdk.initSdkOnce(context);
    }

    /**
     * A null or empty id throws instead of being stored. Any other id is stored in the form that
     * UnitIdParser.firstTildeSegment returns.
     */
    public static void setAdMobPubId(String pubId) {
        if (TextUtils.isEmpty(pubId)) {
            throw new IllegalStateException("Warn!!!! Illegal admob pub id, can't empty!!!!!");
        }
        AdSdk.adMobPubId = UnitIdParser.firstTildeSegment(pubId);
    }

    public static void setLoggingEnabled(boolean enabled) {
        com.telsavio.telsavio.ad.report.AnalyticsEventLogger.firebaseEnabled = enabled;
    }

    static void initAfterConsent(Context applicationContext) {
        AdSdk.initAdsWithEmptyListener(applicationContext);
    }

    /**
     * The completion callback passes the consent result to two ViViewedEscaping components, starts
     * the ads once ads may be requested, and then forwards the error, which may be null, to the
     * caller's callback.
     */
    public static void requestConsent(Activity context, String fallbackChildDirected, final ConsentManager.OnConsentGatheringCompleteListener callback) {
        final ConsentManager consentManager = ConsentManager.Companion.getInstance(context);

        final ConsentManager finalConsentManager = consentManager;
        consentManager.gatherConsent(context, new ConsentManager.OnConsentGatheringCompleteListener() {
            @Override
            public void onComplete(@Nullable FormError error) {
                if (error != null) {
                    new StringBuilder().append("ump errorCode = ").append(error.getErrorCode()).append("msg = ").append(error.getMessage());
                }
                boolean requestingAds = finalConsentManager.canRequestAds();
                ViViewedEscaping.BloodCountryCervical_2.TreeJumpedRectangular(context.getApplicationContext(), requestingAds);
                ViViewedEscaping.TreeJumpedRectangular_2.TreeJumpedRectangular(requestingAds);
                if (finalConsentManager.canRequestAds()) {
                    AdSdk.initAfterConsent(context.getApplicationContext());
                }

                // When privacy options are required, the activity's options menu is invalidated so
                // that the activity rebuilds it.
                if (finalConsentManager.isPrivacyOptionsRequired()) {
                    context.invalidateOptionsMenu();
                }

                if (callback != null) {
                    callback.onComplete(error);
                }
            }
        }, fallbackChildDirected);
        // Also checks right away, because consent stored earlier can already allow ads before the
        // form completes. The initialized flag keeps the later callback from repeating the SDK
        // start, but MobileAds.initialize is called again.
        if (consentManager.canRequestAds()) {
            initAdsWithEmptyListener(context.getApplicationContext());
        }
    }
}
