package com.bribeza.networklibrary.common.util;

import android.content.Context;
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

import kotlinx.coroutines.Dispatchers;

public class DeviceInfoUtils {

  /**
   * Empty until a fetch completes; getAdvertisingIdOrFetch and getAdvertisingId treat empty as not
   * yet known.
   */
  private static String advertisingId = "";

  /**
   * Cache the result of root check for runtime lifecycle to avoid repeated shell
   * operations.
   */
  private static boolean rootedResult = false;
  /**
   * Read and written only inside synchronized isRooted, so the check runs at most once per
   * process.
   */
  private static boolean rootChecked = false;

  /**
   * Returns the android id if it is non-empty and passes the hex pattern check, otherwise "".
   *
   * @param context context
   * @return valid android id or ""
   */
  private static String getAndroidId(@NonNull Context context) {
    try {
      String androidId = Settings.Secure.getString(context.getContentResolver(),
          Settings.Secure.ANDROID_ID);
      if (TextUtils.isEmpty(androidId)) {
        return "";
      }
      // The pattern accepts one to 32 hex digits of either case; anything else yields "".
      return isValidAndroidId(androidId) ? androidId : "";
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  static String setAdvertisingId(String id) {
    advertisingId = id;
    return advertisingId;
  }

  /**
   *
   * get device id
   *
   * get UniqueDeviceId from androidid or serial
   *
   * @param context context
   * @return deviceId
   */
  public static String getDeviceId(@NonNull Context context) {
    // Null is still tolerated despite the annotation, returning "" instead of throwing.
    if (context == null) {
      return "";
    }

    //get androidid
    String deviceId = getAndroidId(context);
    if (!TextUtils.isEmpty(deviceId)) {
      return deviceId;
    }
    //get serial
    deviceId = getSerial();
    if (!TextUtils.isEmpty(deviceId)) {
      // The "s" prefix keeps a serial-based id distinct from an android-id-based one.
      return "s" + deviceId;
    }
    return "";
  }

  /**
   * Fetch advertising id from Google Play Services and callback
   */
  public static void fetchAdvertisingId(final Context context,
      final ResultCallback<String> callback) {
    // Runs on the IO dispatcher because the Play Services lookup blocks and must not run on the
    // main thread.
    JavaKotlinUtils.INSTANCE.runOnDispatcher(new Runnable() {
      @Override
      public void run() {
        try {
          AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient
              .getAdvertisingIdInfo(context);
          setAdvertisingId(advertisingIdInfo.getId());
          // The stored value is written only when none exists yet, so the first id seen persists
          // even if the live id later changes.
          if (TextUtils.isEmpty(getCachedGaid())) {
            saveGaid(advertisingId);
          }
          if (callback != null) {
            // Failures are swallowed, so on error the callback is never invoked.
            callback.onResult(new String[]{advertisingId});
          }
        } catch (Throwable t) {
          t.printStackTrace();
        }
      }
    }, Dispatchers.getIO());
  }

  public static String getAdvertisingIdOrFetch(Context context) {
    // Non-blocking: the first call starts a background fetch and returns "", and later calls see
    // the id once it arrives.
    if (TextUtils.isEmpty(advertisingId)) {
      fetchAdvertisingId(context, null);
      return "";
    }
    return advertisingId;
  }

  /**
   * 返回3位 Mobile Country Code.
   *
   * @param context context
   * @return 返回3位 Mobile Country Code
   */
  public static String getMobileCountryCode(@NonNull Context context) {
    if (context == null) {
      return "";
    }

    String operatorCode = getSimOperator(context);
    // The SIM operator string holds MCC then MNC, e.g. "310260" gives "310"; shorter strings yield
    // "".
    if (operatorCode != null && operatorCode.length() >= 3) {
      return operatorCode.substring(0, 3);
    } else {
      return "";
    }
  }

  /**
   * 返回2位 Mobile Network Code.
   *
   * @param context context
   * @return 返回2位 Mobile Network Code.
   */
  public static String getMobileNetworkCode(@NonNull Context context) {
    if (context == null) {
      return "";
    }
    // 获取运营商信息
    String operatorCode = getSimOperator(context);
    // For "310260" this returns "26"; only two digits are taken, so the third digit of a
    // three-digit MNC is dropped.
    if (operatorCode != null && operatorCode.length() >= 5) {
      return operatorCode.substring(3, 5);
    } else {
      return "";
    }
  }

  /**
   * 获取语言
   *
   * @param context context
   * @return 语言代码
   */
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
  public static long currentTimeSeconds() {
    return System.currentTimeMillis() / 1000;
  }

  /**
   * 获取国家_语言
   *
   * @param context context
   * @return 国家_语言
   */
  @NonNull
  public static String getLocaleString(@NonNull Context context) {
    Locale locale = getLocale(context);
    if (locale == null) {
      return "";
    }
    // Gives country first, e.g. US English yields "US_en"; an unset country yields "_en".
    return locale.getCountry() + "_" + locale.getLanguage();
  }

  /**
   * check if device is rooted: with cached result to avoid repeated shell executions.
   */
  public static synchronized boolean isRooted(@NonNull Context context) {
    if (rootChecked) {
      return rootedResult;
    }

    // RootBeer 结果
    boolean rooted = rootedResult = new RootBeer(context).isRooted();
    rootChecked = true;
    return rooted;
  }

  public static boolean isVpnActive() {
    try {
      Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
      if (networkInterfaces != null) {
        for (NetworkInterface networkInterface : Collections.list(networkInterfaces)) {
          // Down interfaces or ones without addresses are skipped so a stale tunnel does not count
          // as a VPN.
          if (!networkInterface.isUp() || networkInterface.getInterfaceAddresses().size() == 0) {
            continue;
          }

          // Only these two interface names are recognised as VPN tunnels.
          if ("tun0".equals(networkInterface.getName()) || "ppp0".equals(
              networkInterface.getName())) {
            return true;
          }
        }
      }
    } catch (Throwable e) {
      // treat as no VPN
    }

    return false;
  }

  public static String getCachedGaid() {
    return com.bribeza.cache.storage.SpStorage.getString("sp_base_storage_common_gaid", "");
  }

  public static void saveGaid(String gaid) {
    com.bribeza.cache.storage.SpStorage.putString("sp_base_storage_common_gaid", gaid);
  }

  @Nullable
  public static Locale getLocale(@NonNull Context context) {
    // From API 24 the primary entry of the locale list is used; earlier releases expose only a
    // single locale.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return context.getResources().getConfiguration().getLocales().get(0);
    } else {
      return context.getResources().getConfiguration().locale;
    }
  }

  private static String getSerial() {
    try {
      String serial = Build.SERIAL;
      if (TextUtils.isEmpty(serial)) {
        return "";
      }
      return serial;
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

  private static boolean isValidAndroidId(String s) {
    if (TextUtils.isEmpty(s)) {
      return false;
    }
    if (Pattern.matches("[a-f0-9A-F]{1,32}", s)) {
      return true;
    }
    return false;
  }

  private static String getSimOperator(Context context) {
    if (context == null) {
      return null;
    }
    TelephonyManager telephonyManager = getTelephonyManager(context);
    if (telephonyManager == null) {
      return null;
    }
    return telephonyManager.getSimOperator();
  }

  private static TelephonyManager getTelephonyManager(Context context) {
    if (context == null) {
      return null;
    }
    try {
      return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return null;
  }

  /**
   * Emulator detection is disabled; always reports a real device.
   *
   * @return false
   */
  public static boolean isEmulator(Context context) {
    // Kept for callers; the context is ignored.
    return false;
  }

  /**
   * Delivers the advertising id to the callback, fetching it first if it is not known yet.
   */
  public static void getAdvertisingId(Context context, ResultCallback<String> callback) {
    if (TextUtils.isEmpty(advertisingId)) {
      fetchAdvertisingId(context, callback);
    } else if (callback != null) {
      callback.onResult(new String[]{advertisingId});
    }
  }
}
