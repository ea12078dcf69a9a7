/*
 * Groups analytics names for the reporters. BaseEvent and Events subclass the Firebase Analytics
 * Param and Event constant holders, so references through them reach both the Firebase standard
 * names and the custom names declared here. Reporters pass these strings to AnalyticsLogger as
 * event names and bundle keys.
 */
package com.github.shadowsocks.ModesFailureAssociated.EastCommonInfinity;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsEvents {
    public static class BaseEvent extends FirebaseAnalytics.Param {
    }

    public static class Events extends FirebaseAnalytics.Event {

        public static final String PING = "ud_ping";
        public static final String BG_LAUNCH_HOME = "ud_bg_launch_home";
        public static final String SOCKET_TEST = "ud_socket_test";
        public static final String SUMMARY = "ud_summary";
        public static final String DISCONNECT_VPN = "ud_disconnect_vpn";
        public static final String CONNECT_VPN = "ud_connect_vpn";
        public static final String CONNECTED_PING = "ud_connected_ping";
        public static final String CONNECTED_1M_USAGE = "ud_connected_1m_usage";
        public static final String CONNECTED_HTTPS_TEST = "ud_connected_https_test";
        public static final String HOME_HTTPS_TEST = "ud_home_https_test";
        public static final String SS_CONN_INFO = "ud_ss_conn_info";

        public static final String VPN_CORE_ACTION = "e_vpn_core_action";
    }
}
