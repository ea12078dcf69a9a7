/*
 * Gathers this app's analytics names in one class. Two nested classes extend the Firebase
 * Analytics Param and Event holders, so callers reach the library's standard names and the app's
 * own event names through AnalyticsEvents. Every custom event name here is a lowercase string that
 * starts with ud_.
 */
package com.soltanor.vpn.common.WeakProtectVertically.EastCommonInfinity;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsEvents {

    /**
     * Adds no members. It exists so that the inherited static constants of FirebaseAnalytics.Param
     * can be referenced as AnalyticsEvents.Params.
     */
    public static class Params extends FirebaseAnalytics.Param{
    }

    /**
     * Inherits the standard FirebaseAnalytics.Event names as static fields, so callers can mix
     * those with the ud_ constants below under one prefix.
     */
    public static class Events extends FirebaseAnalytics.Event{
        /**
         * These values are sent as event names, so renaming one makes reports show it as a
         * separate event. Firebase accepts at most 40 characters of letters, digits and
         * underscores.
         */
        public static final String UAC_AD_CLICK_NATIVE = "ud_uac_ad_click_native";
        public static final String UAC_CLICK_REGIONS = "ud_uac_click_regions";
        public static final String IN_APP_REVIEW = "ud_in_app_review";
        public static final String WELCOME_FUNNEL = "ud_welcome_funnel";
        public static final String UAC_AD_CLICK_INTERSTITIAL = "ud_uac_ad_click_interstitial";
        public static final String APP_PLAY_STORE_INSTALL = "ud_app_play_store_install";
        public static final String UAC_AD_CLICK_REWARD_VIDEO = "ud_uac_ad_click_reward_video";
        public static final String HOST_SPLASH_SHOW = "ud_host_splash_show";
        public static final String RETENTION_24H = "ud_24h_retention";

        public static final String APP_OPEN = "ud_app_open";
        public static final String CONNECT_VPN = "ud_connect_vpn";
        public static final String NOTIFICATION_CLICK = "ud_notification_click";
        public static final String DISCONNECT_VPN = "ud_disconnect_vpn";
        public static final String CONNECTED_FORCE_HTTPS_TEST = "ud_connected_force_https_test";
        public static final String FIX_NETWORK = "ud_fix_network";
        public static final String VIP_SUBSCRIBE_DETAIL = "ud_vip_subscribe_detail";
        public static final String VIP_SUBSCRIBE = "ud_vip_subscribe";
        public static final String UAC_AD_SHOW = "ud_uac_ad_show";
        public static final String UAC_UNLOCKED_VIP_SERVERS = "ud_uac_unlocked_vip_servers";
        public static final String AD_ACTION_INFO = "ud_ad_action_info";
        public static final String CONNECT_FAIL_INFO = "ud_connect_fail_info";
        public static final String API_2S = "ud_2s_api";
        public static final String INSTALL_REQUEST_INSTALL_URL = "ud_install_request_install_url";
        public static final String ALL_SERVERS_TIME_OUT = "ud_all_servers_time_out";
        public static final String GET_TIME = "ud_get_time";
        public static final String UAC_GET_VIP_TIME = "ud_uac_get_vip_time";
        public static final String UAC_GET_NORMAL_TIME = "ud_uac_get_normal_time";
        public static final String UAC_CONNECT_VPN = "ud_uac_connect_vpn";


    }

}
