/*
 * Gathers device identifiers, locale and SIM details as strings, and most public getters return an
 * empty string rather than null when data is missing or a lookup throws. The advertising ID is
 * cached in a static field. getAdvertisingId and getAdvertisingIdOrFetch return that cache when it
 * is set, and otherwise start fetchAdvertisingId, which fills it on a background pool and reports
 * it through the callback. The root check runs once and is cached under the class lock.
 * getDeviceId prefers a hex ANDROID_ID and falls back to the build serial with an "s" prefix.
 */
package com.telsavio.telsavio.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.Locale;
import java.util.regex.Pattern;

public class DeviceInfoUtil {
    /**
     * Empty means not fetched yet; both advertising-ID getters test for that to decide whether to
     * fetch.
     */
    private static String advertisingId = "";
    private static boolean rootChecked;
    /**
     * Meaningful only once rootChecked is true.
     */
    private static boolean rootResult;

    private static String getAndroidId(@NonNull Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(id)) {
                return "";
            }
            // Accepts only 1 to 32 hex characters; any other value counts as missing, so
            // getDeviceId moves on to the serial.
            return isHexId(id) ? id : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Package-private; stores the ID in the shared cache and returns it.
     */
    static String setAdvertisingId(String id) {
        advertisingId = id;
        return advertisingId;
    }

    /**
     * AdvertisingIdClient blocks, so the lookup runs on the normal executor. Any
     * failure is swallowed, and then the callback is never called.
     */
    public static void fetchAdvertisingId(final Context context, final WorkFailingShortcut.EastCommonInfinity<String> callback) {
        ThreadPools.normalExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    setAdvertisingId(advertisingIdInfo.getId());
                    if (callback != null) {
                        // Passes the cache field, so the callback receives exactly the value just
                        // stored.
                        callback.TreeJumpedRectangular(new String[]{advertisingId});
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        });
    }

    /**
     * synchronized ensures concurrent first callers see one completed check instead of
     * interleaving the flag and result writes.
     */
    public synchronized static boolean isRooted(@NonNull Context context) {
        if (rootChecked) {
            return rootResult;
        }
        com.scottyab.rootbeer.RootBeer rootBeer = new com.scottyab.rootbeer.RootBeer(context);
        rootResult = rootBeer.isRooted();
        rootChecked = true;
        return rootResult;
    }

    @NonNull
    public static String getCountryLanguage(@NonNull Context context) {
        Locale locale = getLocale(context);
        if (locale == null) {
            return "";
        }
        // Country comes first, e.g. a Traditional Chinese locale for Taiwan gives "TW_zh".
        return locale.getCountry() + "_" + locale.getLanguage();
    }

    public static String getDeviceId(@NonNull Context context) {
        // Guards null despite the annotation, returning empty instead of throwing.
        if (context == null) {
            return "";
        }
        String androidId = getAndroidId(context);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        String serial = getSerial();
        if (!TextUtils.isEmpty(serial)) {
            // The "s" prefix keeps a serial apart from a hex ANDROID_ID, e.g. serial ABC123 gives
            // "sABC123".
            return "s".concat(serial);
        }
        return "";
    }

    @Nullable
    public static Locale getLocale(@NonNull Context context){
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 24 the configuration holds a locale list; its first entry is the preferred
            // one.
            return context.getResources().getConfiguration().getLocales().get(0);
        } else {
            return context.getResources().getConfiguration().locale;
        }
    }

    private static String getSimOperator(Context context) {
        if (context == null) {
            return null;
        }
        TelephonyManager tm = getTelephonyManager(context);
        if (tm == null) {
            return null;
        }
        return tm.getSimOperator();
    }

    public static void getAdvertisingId(Context context, WorkFailingShortcut.EastCommonInfinity<String> advertisingIdCallback) {
        // While the cache is empty, each call starts its own background fetch.
        if (TextUtils.isEmpty(advertisingId)) {
            fetchAdvertisingId(context, advertisingIdCallback);
        } else if (advertisingIdCallback != null) {
            advertisingIdCallback.TreeJumpedRectangular(new String[]{advertisingId});
        }
    }

    public static String getMcc(@NonNull Context context) {
        if (context == null) {
            return "";
        }
        String simOperator = getSimOperator(context);
        // The SIM operator string is MCC followed by MNC, so the first three digits are the MCC,
        // e.g. "310260" gives "310".
        if (simOperator == null || simOperator.length() < 3) {
            return "";
        }
        return simOperator.substring(0, 3);
    }

    private static TelephonyManager getTelephonyManager(Context context) {
        if (context == null) {
            return null;
        }
        TelephonyManager tm = null;
        try {
            tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tm;
    }

    @NonNull
    public static long currentTimeSeconds() {
        // Whole seconds since the epoch, truncated by integer division.
        return System.currentTimeMillis() / 1000L;
    }

    public static String getAdvertisingIdOrFetch(Context context) {
        // On a miss it returns empty at once; the started fetch only warms the cache for a later
        // call.
        if (TextUtils.isEmpty(advertisingId)) {
            fetchAdvertisingId(context, null);
            return "";
        }
        return advertisingId;
    }

    public static boolean isLimited(Context context) {
        return false;
    }

    @NonNull
    public static String getLanguage(@NonNull Context context) {
        Locale locale = getLocale(context);
        if (locale == null) {
            return "";
        }
        String language = locale.getLanguage();
        if (TextUtils.isEmpty(language)) {
            return "";
        }
        return language;
    }

    private static String getSerial() {
        try {
            String str = Build.SERIAL;
            if (TextUtils.isEmpty(str)) {
                return "";
            }
            return str;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static boolean isHexId(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        // Pattern.matches requires the whole string to match, not just a part of it.
        return Pattern.matches("[a-f0-9A-F]{1,32}", id);
    }

    public static String getMncCode(@NonNull Context context) {
        if (context == null) {
            return "";
        }
        String simOperator = getSimOperator(context);
        // Takes the two characters after the MCC, e.g. "310260" gives "26"; strings shorter than
        // five characters give empty.
        if (simOperator == null || simOperator.length() < 5) {
            return "";
        }
        return simOperator.substring(3, 5);
    }
}
