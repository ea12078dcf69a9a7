/*
 * Collects string keys and time and count constants for the app. Most keys begin with sp_key_app_
 * or sp_key_common_, while CURRENT_SERVER_KEY and CURRENT_SERVER_BUNDLE_KEY have no prefix.
 * Durations are products of int literals, so ONE_DAY_MILLIS computes 24*60*60*1000 = 86400000 in
 * int, which fits, before it is widened to long.
 */
package com.soltanor.vpn.common.NodeSensorTransformed;

public class AppConstants {
    //保存的时间戳
    public static final String LOCAL_TIMESTAMP_KEY = "sp_key_app_local_timestamp";
    public static final String PAST_CONNECT_SERVER_KEY = "sp_key_app_past_connect_server";
    //可选服务器信息
    public static final String DEFAULT_SERVER_GROUP_KEY = "sp_key_app_default_server_group";
    //最后选择的服务器信息
    public static final String LAST_SELECT_SERVER_GROUP_KEY = "sp_key_app_last_select_server_group";
    //剩余链接时间
    public static final String CONNECTED_REST_TIME_KEY = "sp_key_app_connected_rest_time";
    //白名单key
    public static final String WHITE_LIST_USER_KEY = "sp_key_app_white_list_user";
    //vip剩余时间
    public static final String VIP_TIME_KEY = "sp_key_app_vip_time";
    /**
     * These two keys are not final, and LAST_REQUEST_VIP_TS_KEY uses the sp_key_common_ prefix
     * rather than sp_key_app_.
     */
    public static String NEXT_VIP_NORMAL_TS_KEY = "sp_key_app_next_vip_normal_ts";
    public static String LAST_REQUEST_VIP_TS_KEY = "sp_key_common_last_request_vip_ts";
    public static final String LAST_REFRESH_SERVER_TIME_KEY = "sp_key_app_last_refresh_server_time";
    public static final String CURRENT_SERVER_KEY = "current_server";
    public static final String CURRENT_SERVER_BUNDLE_KEY = "current_server_bundle";
    // 1 second
    public static final long ONE_SECOND_MILLIS = 1000;
    //1分钟
    public static final long ONE_MINUTE_MILLIS = 60000;
    //1Hour
    public static final long ONE_HOUR_MILLIS = 3600000;
    //5秒
    public static final long FIVE_SECONDS_MILLIS = 5000;
    //30分钟
    public static final int THIRTY_MINUTES_MILLIS=30*60*1000;
    //一整天
    public static final long ONE_DAY_MILLIS=24*60*60*1000;
    /**
     * From here on the durations count seconds, not milliseconds: NINETY_MINUTES_SECONDS is 5400
     * and ONE_HOUR_SECONDS is 3600000 / 1000 = 3600.
     */
    public static final int NINETY_MINUTES_SECONDS = 90*60;
    //二十分钟
    public static final int TWENTY_MINUTES_SECONDS = 20*60;
    public static final int TWO_HOURS_SECONDS = 2*60*60;
    //1小时
    public static final long ONE_HOUR_SECONDS=ONE_HOUR_MILLIS /1000;

    /**
     * The name gives no unit; 120 equals two minutes only when read as seconds.
     */
    public static final int TWO_MINUTES = 120;
    public static final String SHOW_USER_GUIDE_KEY = "sp_key_common_show_user_guide";
    public static final String SHOW_WELCOME_ACTIVITY_KEY = "sp_key_common_show_welcome_activity";

    /**
     * TEN and TEN_ALT are separate names holding the same value 10.
     */
    public static final int TWENTY=20;
    public static final int TEN=10;
    public static final int TEN_ALT=10;
    public static final int NINETY=90;

}
