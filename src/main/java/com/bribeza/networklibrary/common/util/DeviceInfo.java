/*
 * Gathers device facts for the library, such as ids, carrier codes, locale, installer, VPN state,
 * root state and the advertising id. Most lookups fall back to "" or false when a value is missing
 * or a call throws. Three values are held in static fields for the life of the process: the
 * installer package, the advertising id and the root result. The advertising id is fetched in the
 * background on the normal thread pool. Each result is kept in memory, and only the first one is
 * persisted through the shared storage helper under CACHE_ADVERTISING_ID.
 */
package com.bribeza.networklibrary.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.scottyab.rootbeer.RootBeer;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.regex.Pattern;

public class DeviceInfo {

    /**
     * Empty means "not yet known"; only a non-blank lookup result is written here, so failed
     * lookups are retried on the next call.
     */
    private static String cachedInstallerPackage = "";
    private static String cachedGaid = "";

    /**
     * rootChecked marks that isRooted holds a computed answer; both are read and written only
     * inside the synchronized isDeviceRooted.
     */
    private static boolean isRooted = false;
    private static boolean rootChecked = false;

    /**
     * Returns the secure-settings id only if it passes isValidGaid (1 to 32 hex characters); any
     * other value or exception gives "".
     */
    private static String getAndroidId(@NonNull Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(id)) return "";
            boolean isValidAndroidId = isValidGaid(id);
            if (isValidAndroidId) return id;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Integer division truncates, e.g. 1700000000999 ms gives 1700000000 s.
     */
    @NonNull
    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    public static boolean isEmulator(Context context) {
        return false;
    }

    /**
     * Tries the Android id first and falls back to the build serial prefixed with "s". For
     * example, with no valid Android id and serial "AB12" the result is "sAB12". If neither is
     * available the result is "".
     */
    public static String getDeviceId(@NonNull Context context) {
        if (context == null) return "";
        String androidId = getAndroidId(context);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        String serial = getSerial();
        if (!TextUtils.isEmpty(serial)) {
            return "s" + serial;
        }
        return "";
    }

    /**
     * Takes characters 3 to 4 of the SIM operator code, e.g. "46001" gives "01"; strings shorter
     * than 5 characters give "".
     */
    public static String getMnc(@NonNull Context context) {
        if (context == null) return "";
        String simOperator = getSimOperator(context);
        if (simOperator == null || simOperator.length() < 5) {
            return "";
        }
        return simOperator.substring(3, 5);
    }

    /**
     * The first three characters of the operator code, e.g. "46001" gives "460".
     */
    public static String getMcc(@NonNull Context context) {
        if (context == null) return "";
        String simOperator = getSimOperator(context);
        if (simOperator == null || simOperator.length() < 3) {
            return "";
        }
        return simOperator.substring(0, 3);
    }

    /**
     * On API 24 and later this is the first entry of the locale list; older versions use the
     * single configuration locale field.
     */
    @Nullable
    public static Locale getLocale(@NonNull Context context) {
        Resources resources = context.getResources();
        Locale locale = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            locale = resources.getConfiguration().getLocales().get(0);
        } else {
            locale = resources.getConfiguration().locale;
        }
        return locale;
    }

    /**
     * Country comes before language, e.g. "US_en". An empty country still keeps the separator,
     * giving "_en".
     */
    @NonNull
    public static String getLocaleString(@NonNull Context context) {
        Locale locale = getLocale(context);
        if (locale == null) return "";

        String country = locale.getCountry();
        String language = locale.getLanguage();

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(country).append("_").append(language);
        return stringBuilder.toString();
    }

    @NonNull
    public static String getLanguage(@NonNull Context context) {
        String language = "";

        Locale locale = getLocale(context);
        if (locale == null) return "";
        language = locale.getLanguage();
        if (!TextUtils.isEmpty(language)) {
            return language;
        }
        return "";
    }

    /**
     * The older installer query runs first, and on API 30+ its result is replaced by
     * getInstallSourceInfo. Only a non-blank name is cached, and any exception is swallowed,
     * giving "".
     */
    public static String getInstallerPackage(Context context) {
        if (!cachedInstallerPackage.isBlank()) return cachedInstallerPackage;
        try {
            String installerPackage = context.getPackageManager().getInstallerPackageName(context.getPackageName()); //低版本方法
            if (Build.VERSION.SDK_INT >= 30) {
                installerPackage = context.getPackageManager().getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            }
            if (installerPackage != null && !installerPackage.isBlank()) {
                cachedInstallerPackage = installerPackage;
                return installerPackage;
            }
        } catch (Exception ignore) {
        }
        return "";
    }

    /**
     * When the id is cached, the listener is called at once on the caller's thread. Otherwise the
     * fetch and the listener call both happen later on a normal-pool thread.
     */
    public static void getAdvertisingId(Context context, final WeakProtectVertically_2<String> listener) {
        if (TextUtils.isEmpty(cachedGaid)) {
            fetchAdvertisingId(context, listener);
        } else {
            if (listener != null) {
                listener.TreeJumpedRectangular(cachedGaid);
            }
        }
    }

    static String cacheAdvertisingId(String googleAID) {
        cachedGaid = googleAID;
        return cachedGaid;
    }

    /**
     * Does not wait: the first call returns "" and starts a background fetch, and later calls
     * return the id once that fetch has stored it in cachedGaid.
     */
    public static String getCachedAdvertisingId(Context context) {
        if (TextUtils.isEmpty(cachedGaid)) {
            fetchAdvertisingId(context, null);
            return "";
        } else {
            return cachedGaid;
        }
    }

    public static void storeAdvertisingId(String advertisingId) {
        DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2.PinchObservePlayback(CACHE_ADVERTISING_ID, advertisingId);
    }

    public static String getStoredAdvertisingId() {
        return DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2.NikeCosmicCollapsed(CACHE_ADVERTISING_ID, "");
    }

    /**
     * Runs on the normal pool. The fetched id always replaces the in-memory cache, but it is
     * persisted only when storage is still empty, so the stored copy keeps the first id seen. If
     * the lookup throws, the trace is printed and the listener is never called.
     */
    public static void fetchAdvertisingId(Context context, final WeakProtectVertically_2<String> listener) {
        ThreadPools.getNormalPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    String googleAID = adInfo.getId();
                    cacheAdvertisingId(googleAID);
                    if (TextUtils.isEmpty(getStoredAdvertisingId())) {
                        storeAdvertisingId(cachedGaid);
                    }
                    if (listener != null) {
                        listener.TreeJumpedRectangular(cachedGaid);
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    /**
     * Interfaces that are down or have no addresses are skipped. Any exception while listing them
     * yields false.
     */
    public static boolean isVpnActive() {
        try {
            Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
            if (niList != null) {
                for (NetworkInterface intf : Collections.list(niList)) {
                    if (!intf.isUp() || intf.getInterfaceAddresses().size() == 0) {
                        continue;
                    }
                    // tun0 and ppp0 are treated as VPN interfaces
                    if ("tun0".equals(intf.getName()) || "ppp0".equals(intf.getName())) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * Pattern.matches must match the whole string, so only 1 to 32 characters from [0-9a-fA-F]
     * pass, e.g. "a1b2c3d4e5f60718" passes. A value containing hyphens fails.
     */
    private static boolean isValidGaid(String gaid) {
        if (TextUtils.isEmpty(gaid)) {
            return false;
        }
        if (Pattern.matches(GAID_REGEX, gaid)) {
            return true;
        }
        return false;
    }

    private static String getSerial() {
        String serial = "";
        try {
            serial = Build.SERIAL;
            if (TextUtils.isEmpty(serial)) return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return serial;
    }

    /**
     * Returns null rather than "" when there is no context or telephony service; getMcc and getMnc
     * check for that null.
     */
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

    /**
     * The RootBeer check runs once per process. Later calls return the stored answer, and
     * synchronization keeps concurrent first callers from both running it.
     */
    public static synchronized boolean isDeviceRooted(@NonNull Context context) {
        if (rootChecked) return isRooted;
        RootBeer rootBeer = new RootBeer(context);
        isRooted = rootBeer.isRooted();
        rootChecked = true;
        return isRooted;
    }

    private static final String GAID_REGEX = "[a-f0-9A-F]{1,32}";
    public static final String CACHE_ADVERTISING_ID = "sp_base_storage_common_gaid";
}
