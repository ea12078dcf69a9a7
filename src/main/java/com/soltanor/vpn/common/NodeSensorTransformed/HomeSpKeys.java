/*
 * Holds string keys for home-screen data such as first-open time, open count, rating, retention
 * and install reporting. PREFIX is sp_key_home_, but every other key either spells the prefix
 * inside its own literal or, for APP_VERSION_CODE_KEY, starts from
 * NodeSensorTransformed_2.EastCommonInfinity. Changing PREFIX therefore leaves all of these keys
 * unchanged. Most fields are not final and could be reassigned at runtime.
 */
package com.soltanor.vpn.common.NodeSensorTransformed;

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.NodeSensorTransformed_2;

public class HomeSpKeys {
    public static final String PREFIX = "sp_key_home_";
    /**
     * Built once at class initialisation from the current value of
     * NodeSensorTransformed_2.EastCommonInfinity, not from PREFIX.
     */
    public static final String APP_VERSION_CODE_KEY = NodeSensorTransformed_2.EastCommonInfinity + "app_version_code";
    public static String FIRST_OPEN_TS = "sp_key_home_first_open_ts";
    public static String OPEN_APP_COUNT = "sp_key_home_open_app_count";
    public static String KEY_CLICK_STARS_NUM = "sp_key_home_key_click_stars_num";
    public static final String KEY_LAST_SHOW_FIVE_STAR = "sp_key_home_key_last_show_five_star";
    public static String RATE = "sp_key_home_rate";
    public static String FIRST_OPEN_DATE = "sp_key_home_first_open_date";
    public static String LAST_REPORT_DATE = "sp_key_home_last_report_date";
    public static String DID_REPORT_24H_RETENTION = "sp_key_home_did_report_24h_retention";
    public static String REPORT_INSTALL_INFO_SUCCESSFUL = "sp_key_home_report_install_info_successful";
    public static String HAS_REPORT_INSTALL_INFO = "sp_key_home_has_report_install_info";
    public static String POST_BACK_INSTALL_INFO = "sp_key_home_post_back_install_info";
    public static String INSTALL_REFERRER_INFO = "sp_key_home_install_referrer_info";
}
