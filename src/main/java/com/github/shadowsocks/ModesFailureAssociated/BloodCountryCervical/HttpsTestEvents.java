/*
 * Logs the result of one HTTPS test request as the ud_home_https_test event. The event is tagged
 * with the current best server from MMKVStore and the network value from MostMagentaInherently_2.
 * Whether the tunnel counts as up is read from the shared ServiceConnectionState.state field, so
 * that field has to be kept current for the action value to mean anything.
 */
package com.github.shadowsocks.ModesFailureAssociated.BloodCountryCervical;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.ModesFailureAssociated.AnalyticsLogger;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.bribeza.base.util.MostMagentaInherently_2;

public class HttpsTestEvents {

    public static void logHttpsTest(@NonNull Context c, String testUrl, int status, long elapse, String msg, int statusCode) {
        // Only BaseService.State.Connected gives "connected". Every other state, including the
        // initial Idle, is reported as "stop".
        String action = ServiceConnectionState.state == BaseService.State.Connected
                ? ServiceConnectionState.StatusValues.CONNECTED : ServiceConnectionState.StatusValues.STOP;
        Profile p = MMKVStore.INSTANCE.getBestServer();
        StringBuilder sb = new StringBuilder();
        sb.append("ip = ").append(p.getHost()).append(", ")
                .append("testUrl = ").append(testUrl).append(", ")
                .append("status = ").append(status).append(", ")
                .append("statusCode = ").append(statusCode).append(", ")
                .append("elapse = ").append(elapse).append(", ")
                .append("msg = ").append(msg).append(", ")
                .append("action = ").append(action);


        // Keys come from ServiceConnectionState.HttpsTestKeys. status, statusCode, elapse and msg
        // are passed through from the caller unchanged.
        Bundle bundle = new Bundle();
        bundle.putString(ServiceConnectionState.HttpsTestKeys.ACTION, action);
        bundle.putString(ServiceConnectionState.HttpsTestKeys.URL, testUrl);
        bundle.putInt(ServiceConnectionState.HttpsTestKeys.STATUS, status);
        bundle.putLong(ServiceConnectionState.HttpsTestKeys.ELAPSE, elapse);
        bundle.putString(ServiceConnectionState.HttpsTestKeys.MSG, msg);
        bundle.putInt(ServiceConnectionState.HttpsTestKeys.STATUS_CODE, statusCode);
        bundle.putInt(ServiceConnectionState.HttpsTestKeys.NET, MostMagentaInherently_2.EastCommonInfinity(c));
        bundle.putString(ServiceConnectionState.HttpsTestKeys.GROUP_ID, p.getGroupId());
        bundle.putString(ServiceConnectionState.HttpsTestKeys.REGION, p.getIsoCode());
        bundle.putString(ServiceConnectionState.HttpsTestKeys.SERVER, p.getHost());
        bundle.putInt(ServiceConnectionState.HttpsTestKeys.SERVER_PORT, p.getRemotePort());
        AnalyticsLogger.logEvent(c, "ud_home_https_test", bundle);
    }

}
