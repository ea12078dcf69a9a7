/*
 * Gathers device and locale facts: language and country from the current configuration, MCC and
 * MNC from the SIM operator string, a device identifier, a rooted flag and the advertising ID. The
 * advertising ID lives in a static cache. fetchAdvertisingId fills it on a background executor,
 * while getAdvertisingId and getCachedAdId read it and start a fetch when it is empty. The root
 * check runs once under the class lock and its result is reused.
 */
package com.telsavio.telsavio.NowLegacyContained;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.telsavio.telsavio.WeakProtectVertically.EastCommonInfinity_2;

import java.util.Locale;
import java.util.regex.Pattern;

public class DeviceInfo {
    private static boolean rooted;
    public static boolean isSupported(Context context) {
        return false;
    }
    @NonNull
    public static String getLanguage(@NonNull Context context) {
        Locale locale = getLocale(context);
        if (locale == null) {
            return "";
        }
        String language = locale.getLanguage();

        if (!TextUtils.isEmpty(language)) {
            return language;
        }
        return "";
    }

    @NonNull
    public static String getCountryLanguage(@NonNull Context context) {
        Locale locale = getLocale(context);
        // Joins country and language, e.g. "US_en"; either part may be empty.
        return locale == null ? "" : locale.getCountry() + "_" + locale.getLanguage();
    }

    /**
     * An empty string means the advertising ID has not been fetched yet, or the fetch failed.
     */
    private static String cachedAdId = "";
    public static String getMnc(@NonNull Context context) {
        if (context == null) {
            return "";
        }
        String simOperator = getSimOperator(context);
        // The SIM operator string is the 3-digit MCC followed by the MNC; substring(3, 5) takes
        // two characters, e.g. "123456" gives "45".
        if (simOperator != null && simOperator.length() >= 5) {
            return simOperator.substring(3, 5);
        }

        return "";
    }

    private static TelephonyManager getTelephonyManager(Context context) {
        if (context == null) {
            return null;
        }

        TelephonyManager manager = null;

        try {
            manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return manager;
    }

    @NonNull
    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    private static String getSimOperator(Context context) {
        if (context == null) {
            return null;
        }

        TelephonyManager manager = getTelephonyManager(context);

        if (manager == null) {
            return null;
        }

        return manager.getSimOperator();
    }
    public static String getMcc(@NonNull Context context) {
        if (context == null) {
            return "";
        }
        String simOperator = getSimOperator(context);
        // Takes the first three characters, e.g. "123456" gives "123".
        if (simOperator != null && simOperator.length() >= 3) {
            return simOperator.substring(0, 3);
        }

        return "";
    }

    /**
     * 获取GAID
     *
     * @param callback 当缓存为空时会发起请求，结果通过回调返回，可为NULL
     */
    public static void getAdvertisingId(final Context context, final EastCommonInfinity_2<String> callback) {
        // With an empty cache the callback runs later on the background thread, and only if the
        // fetch succeeds; otherwise it runs at once on the caller's thread.
        if (TextUtils.isEmpty(cachedAdId)) {
            fetchAdvertisingId(context, callback);
        } else if (callback != null) {
            callback.TreeJumpedRectangular(cachedAdId);
        }
    }

    /**
     * Assigns and returns the value, so the caller can store it in the same expression.
     */
    static String setCachedAdId(String adId) {
        return cachedAdId = adId;
    }
    /**
     * Synchronized so two threads cannot both run the check; after the first call, the cached flag
     * is returned.
     */
    public static synchronized boolean isRooted(@NonNull Context context){

        if (rootChecked) {
            return rooted;
        }

        // Whatever NikeCosmicCollapsed returns is cached as the rooted result.
        rooted = new com.scottyab.rootbeer.TelleRix_2(context).NikeCosmicCollapsed();

        rootChecked = true;

        return rooted;
    }
    private static boolean rootChecked;
    public static void fetchAdvertisingId(final Context context, final EastCommonInfinity_2<String> callback) {
        // getAdvertisingIdInfo blocks and rejects the main thread, so the lookup runs on the
        // executor returned by PairLinkingKilobytes_2.TreeJumpedRectangular().
        PairLinkingKilobytes_2.TreeJumpedRectangular().execute(new Runnable() {
            @Override
            public void run() {

                try {

                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    // A null ID from the client is stored as is; TextUtils.isEmpty treats it as
                    // empty, so later calls fetch again.
                    cachedAdId = DeviceInfo.setCachedAdId(adInfo.getId());
                    if (callback != null) {
                        callback.TreeJumpedRectangular(cachedAdId);
                    }

                } catch (Throwable e) {
                    // Failures, such as a missing Play services client, are only printed, and the
                    // callback is not called.
                    e.printStackTrace();
                }

            }
        });
    }
    public static String getCachedAdId(Context context) {
        // The first call returns "" and starts a fetch; later calls get the ID once a fetch has
        // finished, and each call made before that starts another fetch.
        if (TextUtils.isEmpty(cachedAdId)) {
            fetchAdvertisingId(context, null);
            return "";
        } else {
            return cachedAdId;
        }
    }


    public static String getDeviceIdentifier(@NonNull Context context) {

        if (context == null) {
            return "";
        }

        // Tries the Android ID first and falls back to the serial, prefixed with "s" so the two
        // sources can't produce the same string; returns "" when neither is available.
        String identifier = getAndroidId(context);

        if (!TextUtils.isEmpty(identifier)) {
            return identifier;
        }

        identifier = getSerial();

        if (!TextUtils.isEmpty(identifier)) {
            return "s" + identifier;
        }

        return "";
    }

    private static String getAndroidId(@NonNull Context context){

        try {

            String androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            if (TextUtils.isEmpty(androidId)) {
                return "";
            }

            // An Android ID is accepted only if it is 1 to 32 hex characters; anything else yields
            // "".
            if (isValidHexId(androidId)) {
                return androidId;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    @Nullable
    public static Locale getLocale(@NonNull Context context) {

        Configuration configuration = null;

        // From API 24 the first entry of the locale list is used; older versions expose a single
        // locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration = context.getResources().getConfiguration();
            return configuration.getLocales().get(0);
        } else {
            configuration = context.getResources().getConfiguration();
            return configuration.locale;
        }
    }
    /**
     * 校验android id是否为1到32位的十六进制字符串
     */
    private static boolean isValidHexId(String androidId) {

        boolean result = false;

        if (TextUtils.isEmpty(androidId)) {
            return false;
        }

        String reg = "[a-f0-9A-F]{1,32}";

        if (Pattern.matches(reg, androidId)) {
            result = true;
        }

        return result;
    }
    private static String getSerial() {

        try {

            if (TextUtils.isEmpty(Build.SERIAL)) {
                return "";
            } else {
                return Build.SERIAL;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

}
