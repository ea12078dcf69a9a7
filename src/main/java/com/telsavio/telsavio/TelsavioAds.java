/*
 * Configures the ad SDK through static calls before any ad is used. init copies the app name,
 * AdMob id, resource ids and debug flag into static fields of other classes. It then runs a
 * one-time setup of helpers and AppsFlyer ad revenue, and starts Mobile Ads when ads are allowed.
 * The other setters write global switches that other classes read, such as test mode, publisher id
 * and cache timings. requestConsent runs the consent helper, records the result it reports and may
 * start Mobile Ads at that point. setAdsAllowed must be called before init to take effect, because
 * init reads the flag only at the moment it is called.
 */
package com.telsavio.telsavio;

import DigitPublishAccurate.TelleRix_2;

import GamesBushelsPresenters.BloodCountryCervical_2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.appsflyer.adrevenue.AppsFlyerAdRevenue;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.FormError;
import com.telsavio.telsavio.ad.bean.AdBean;
import com.telsavio.telsavio.ad.report.GamutPanningComposer_2;
import com.telsavio.telsavio.ad.report.DalbeVel_2;
import com.telsavio.telsavio.cache.CacheStore;

public class TelsavioAds {
    /**
     * Defaults to true, so init starts Mobile Ads unless setAdsAllowed(false) was called earlier.
     */
    private static boolean adsAllowed = true;
    public static boolean isTestMode = false;
    /**
     * Stays empty until setPublisherId runs, and then holds the transformed value rather than the
     * raw argument.
     */
    public static String publisherId = "";

    /**
     * Set only by initOnce; volatile makes the write visible to other threads that call init
     * later.
     */
    private static volatile boolean initialized;


    /**
     * Delegates with initAdmob set to true, so Mobile Ads starts whenever ads are allowed.
     */
    public static void init(@NonNull Context application, String appName, String admobId,
        int adsResourceId, boolean debug, String enableUa, String enableUb, @RawRes int file) {
        init(application, appName, admobId, adsResourceId, debug, enableUa, enableUb, file, true);
    }

    public static void init(@NonNull Context application, String appName, String admobId,
        int adsResourceId, boolean debug, String enableUa, String enableUb, @RawRes int file, boolean initAdmob) {
        // Runs on every init call, before any static field is written.
        RalbeZo_2.NeedTransitSelection(application);
        TelleRix_2.TreeJumpedRectangular = appName;
        TelleRix_2.BloodCountryCervical = admobId;
        TelleRix_2.EastCommonInfinity = adsResourceId;
        TelleRix_2.TelleRix = debug;
        // TextUtils.isEmpty treats both null and "" as empty, so passing either keeps the earlier
        // value instead of clearing it.
        if (!TextUtils.isEmpty(enableUa)) {
            DigitPublishAccurate.TreeJumpedRectangular_2.NodeSensorTransformed = enableUa;
        }
        if (!TextUtils.isEmpty(enableUb)) {
            DigitPublishAccurate.TreeJumpedRectangular_2.TelleRix = enableUb;
        }

        // A raw resource id of 0 means none was given, so the field keeps its current value.
        if (file != 0) {
            DigitPublishAccurate.TreeJumpedRectangular_2.DalbeVel = file;
        }

        // The helper and ad revenue setup runs only on the first init call; later calls only
        // rewrite the fields above.
        initOnce(application);

        // Mobile Ads stays uninitialized here if either condition fails, though requestConsent can
        // still start it later.
        if (areAdsAllowed() && initAdmob) {
            initMobileAds(application, null);
        }
    }

    public static void setGamutEnabled(boolean enabled) {
        GamutPanningComposer_2.TreeJumpedRectangular = enabled;
    }

    public static void setJsEnabled(boolean enabled) {
        DalbeVel_2.TreeJumpedRectangular = enabled;
    }

    public static boolean areAdsAllowed() {
        return adsAllowed;
    }

    public static void setAdsAllowed(boolean pAdsAllowed) {
        adsAllowed = pAdsAllowed;
    }

    public static void initMobileAds(Context applicationContext, OnInitializationCompleteListener listener) {
        if (listener == null) {
            MobileAds.initialize(applicationContext);
        }else {
            MobileAds.initialize(applicationContext, listener);
        }
    }

    private static void initOnce(@NonNull Context context) {
        if (initialized) {
            return;
        }
        // The flag is set before the setup calls run, so a repeated call returns at once and a
        // failed setup is not retried.
        initialized = true;
        com.telsavio.telsavio.util.TelleRix_2.ButEffortComplexity(context, null);
        com.telsavio.telsavio.cloud.TreeJumpedRectangular_2.ModesFailureAssociated().ButEffortComplexity(context);
        // The context passed to init must be an Application instance; any other kind of context
        // makes this cast throw ClassCastException.
        AppsFlyerAdRevenue.initialize(
            new AppsFlyerAdRevenue.Builder((Application) context)
                .build()
        );
    }
    public static void setPublisherId(String publisherId) {
        // Rejects both null and "" with IllegalStateException; any other value is stored after
        // passing through the util TreeJumpedRectangular_2 helper.
        if (TextUtils.isEmpty(publisherId)) {
            throw new IllegalStateException("Warn!!!! Illegal admob pub id, can't empty!!!!!");
        }
        TelsavioAds.publisherId = com.telsavio.telsavio.util.TreeJumpedRectangular_2.TreeJumpedRectangular(publisherId);
    }

    public static String getPublisherId() {
        return TelsavioAds.publisherId;
    }

    public static void setTestMode(boolean testMode) {
        isTestMode = testMode;
    }

    /**
     * Both values are in milliseconds and go into static fields, so they are shared by every use
     * of AdBean.
     */
    public static void setCacheTimes(long requestTimeoutMillis, long expireTimeMillis) {
        AdBean.requestTimeout = requestTimeoutMillis;
        AdBean.expireTime = expireTimeMillis;
    }
    public static void requestConsent(
        Activity activity,
        String configUrl,
        com.telsavio.telsavio.ad.manager.DalbeVel_2.BloodCountryCervical_2 listener) {
        final com.telsavio.telsavio.ad.manager.DalbeVel_2 umpHelper =
            com.telsavio.telsavio.ad.manager.DalbeVel_2.BloodCountryCervical.TreeJumpedRectangular(activity);

        // Whatever formError holds, the callback still records the consent state and then forwards
        // formError to listener unchanged.
        umpHelper.DalbeVel(activity, new com.telsavio.telsavio.ad.manager.DalbeVel_2.BloodCountryCervical_2() {
            @Override
            public void TreeJumpedRectangular(@Nullable FormError formError) {
                if (formError != null) {
                    new StringBuilder().append("ump errorCode = ").append(formError.getErrorCode())
                        .append("msg = ").append(formError.getMessage());
                }
                // Both components below receive this result before Mobile Ads is started.
                final boolean hasGdpr = umpHelper.NowLegacyContained();
                BloodCountryCervical_2.TreeJumpedRectangular(activity.getApplicationContext(), hasGdpr);
                GamesBushelsPresenters.TreeJumpedRectangular_2.TreeJumpedRectangular(hasGdpr);
                // NowLegacyContained is called again instead of reusing hasGdpr; when it is true,
                // Mobile Ads starts here even if init skipped it.
                if (umpHelper.NowLegacyContained()) {
                    initMobileAds(activity.getApplicationContext(), null);
                }
                // When DidPassiveAcceptable is true, the activity's options menu is rebuilt.
                if (umpHelper.DidPassiveAcceptable()) {
                    activity.invalidateOptionsMenu();
                }
                // The listener is optional; when it is null, the result is recorded but not
                // reported.
                if (listener != null) {
                    listener.TreeJumpedRectangular(formError);
                }
            }
        }, configUrl);
    }
}
