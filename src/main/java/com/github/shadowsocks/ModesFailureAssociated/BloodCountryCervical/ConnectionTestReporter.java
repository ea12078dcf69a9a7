/*
 * Builds and logs the CONNECTED_HTTPS_TEST analytics event for one HTTPS test result. The single
 * static method merges its arguments with the connection state held in ServiceConnectionState and
 * the best-server Profile read from MMKVStore, then hands the bundle to AnalyticsLogger. It keeps
 * no state of its own, and every value is read again on each call.
 */
package com.github.shadowsocks.ModesFailureAssociated.BloodCountryCervical;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.ModesFailureAssociated.EastCommonInfinity.AnalyticsEvents;
import com.github.shadowsocks.ModesFailureAssociated.AnalyticsLogger;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.bribeza.base.util.MostMagentaInherently_2;

public class ConnectionTestReporter  {

    /**
     * @param status   the https test status
     * @param elapse   the https test elapse
     * @param msg      the error message
     * @param testSuc  test url count of success
     * @param testTotal test url total count
     * @param statusCode status code of connection response
     */
    public static void reportConnectionTest(@NonNull Context context, String url, int status, long elapse,
                                            int testTotal, int testSuc, String msg, int statusCode) {

        // The action defaults to "stop" and becomes "connected" only when the shared state is
        // exactly Connected, so every other state is reported as "stop".
        String action = "stop";
        if (ServiceConnectionState.state == BaseService.State.Connected) {
            action = "connected";
        }
        // The server fields below come from this stored best server at call time, not from the url
        // argument, so they may describe a different host than the one tested.
        Profile profile = MMKVStore.INSTANCE.getBestServer();

        String logInfo = "ip = " + profile.getHost() + ", testUrl = " + url + ", status = " + status
                + ", statusCode = " + statusCode + ", elapse = " + elapse + ", msg = " + msg + ", action = " + action;

        final Bundle bundle = new Bundle();
        bundle.putString("ud_https_action", action);
        bundle.putString("ud_https_test_url", url);
        bundle.putInt("ud_https_test_status", status);
        bundle.putLong("ud_https_test_elapse", elapse);
        bundle.putString("ud_https_test_msg", msg);
        bundle.putInt("ud_https_test_status_code", statusCode);
        bundle.putInt("ud_https_net", MostMagentaInherently_2.EastCommonInfinity(context));

        bundle.putString("ud_https_test_group_id", profile.getGroupId());
        bundle.putString("ud_https_test_region", profile.getIsoCode());
        bundle.putString("ud_https_test_server", profile.getHost());
        bundle.putInt("ud_https_test_server_port", profile.getRemotePort());
        bundle.putInt("ud_https_test_total_cnt", testTotal);
        bundle.putInt("ud_https_test_succ_cnt", testSuc);

        AnalyticsLogger.logEvent(context, AnalyticsEvents.Events.CONNECTED_HTTPS_TEST, bundle);
    }
}
