/*
 * Holds the service state in a shared static field that starts at Idle, plus string and int
 * constants used in analytics bundles. HttpsTestEvents reads the state to choose between the
 * connected and stop values.
 */
package com.github.shadowsocks.ModesFailureAssociated.BloodCountryCervical;

import com.github.shadowsocks.bg.BaseService;

public class ServiceConnectionState {
    /**
     * Never assigned in this class. It stays Idle until other code sets it, and while it is Idle
     * HttpsTestEvents reports "stop".
     */
    public static BaseService.State state = BaseService.State.Idle;

    public static class StatusValues {
        public static final String CONNECTED = "connected";
        public static final String STOP = "stop";
    }

    public static class StateCodes {
        public static final int INACTIVE = 0;
        public static final int ACTIVE = 1;
    }

    /**
     * Bundle keys for the ud_home_https_test event built by HttpsTestEvents.
     */
    public static class HttpsTestKeys
            extends com.github.shadowsocks.ModesFailureAssociated.EastCommonInfinity.AnalyticsEvents.BaseEvent {
        public static final String ACTION = "ud_https_action";
        public static final String SERVER = "ud_https_test_server";
        public static final String SERVER_PORT = "ud_https_test_server_port";
        public static final String REGION = "ud_https_test_region";
        public static final String GROUP_ID = "ud_https_test_group_id";
        public static final String STATUS_CODE = "ud_https_test_status_code";
        public static final String MSG = "ud_https_test_msg";
        public static final String ELAPSE = "ud_https_test_elapse";
        public static final String URL = "ud_https_test_url";
        public static final String STATUS = "ud_https_test_status";
        public static final String TOTAL_CNT = "ud_https_test_total_cnt";
        public static final String SUCC_CNT = "ud_https_test_succ_cnt";
        public static final String NET = "ud_https_net";
    }
}
