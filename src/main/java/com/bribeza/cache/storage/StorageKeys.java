/*
 * Holds the string constants used as storage and file key names, plus a helper that prefixes a key
 * with base_storage_.
 */
package com.bribeza.cache.storage;

public class StorageKeys {
  /**
   * Declared final without a value and assigned once in the static block below.
   */
  public static final String APP_VERSION_CODE_KEY;

  /**
   * Unlike the final keys, these public static keys are not final, so any code can reassign them.
   */
  public static String HOME_FIRST_OPEN_TS = "sp_key_home_first_open_ts";

  public static String HOME_HAS_REPORT_INSTALL_INFO =
      "sp_key_home_has_report_install_info";

  public static String HOME_REPORT_INSTALL_CALL_SUCCESSFUL =
      "sp_key_home_report_install_call_successful";

  public static String HOME_REPORT_INSTALL_INFO_SUCCESSFUL =
      "sp_key_home_report_install_info_successful";

  public static String HOME_DID_REPORT_24H_RETENTION =
      "sp_key_home_did_report_24h_retention";

  public static String HOME_OPEN_APP_COUNT = "sp_key_home_open_app_count";

  public static String COMMON_IMG_CACHE_PREFIX = "sp_key_common_img_cache_";

  public static final String BASE_STORAGE_COMMON = "sp_base_storage_common";
  public static final String BASE_STORAGE_COMMON_GAID =
      "sp_base_storage_common_gaid";
  public static final String HOME_KEY_PREFIX = "sp_key_home_";
  public static final String BASE_STORAGE_PREFIX = "base_storage_";

  public static final String INSTALL_INFO_FILE_KEY =
      "file_key_install_info";

  public static final String INSTALL_INFO_FOR_TELSAVIO_FILE_KEY =
      "file_key_install_info_for_telsavio";

  public static final String INSTALL_GP_REFERRER_UTM_SOURCE_FILE_KEY =
      "file_key_install_gp_referrer_utm_source";

  public static final String INSTALL_FILE_KEY_PREFIX =
      "file_key_install_";

  public StorageKeys() {
  }

  /**
   * For example, baseStorageKey("gaid") returns "base_storage_gaid", and a null key gives
   * "base_storage_null".
   */
  public static String baseStorageKey(String key) {
    return BASE_STORAGE_PREFIX + key;
  }

  static {
    // Static initializers run in text order, so COMMON_IMG_CACHE_PREFIX is already set here and
    // the key becomes sp_key_common_img_cache_app_version_code.
    StringBuilder sb = new StringBuilder();
    sb.append(COMMON_IMG_CACHE_PREFIX);
    sb.append("app_version_code");
    APP_VERSION_CODE_KEY = sb.toString();
  }
}
