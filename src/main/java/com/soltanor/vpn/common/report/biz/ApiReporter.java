package com.soltanor.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.bribeza.base.util.MostMagentaInherently_2;

public class ApiReporter {
    public static class ApiAction {
        public static final int START = 0;
        public static final int RESULT = 1;
    }

    /**
     * Every API report carries the current VPN connect state.
     */
    private static void reportApiCall(@NonNull Context ctx, String callPath, long callTime,
                                      int action, int error, String errorMsg, int httpStatus) {
        Bundle bundle = new Bundle();
        bundle.putString(EventKeys.CALL_PATH, callPath);
        bundle.putInt(EventKeys.CALL_ACTION, action);
        bundle.putLong(EventKeys.CALL_TIME, callTime);
        int networkType = MostMagentaInherently_2.EastCommonInfinity(ctx);
        bundle.putInt(EventKeys.NET, networkType);
        bundle.putInt(EventKeys.API_ERROR, error);
        bundle.putString(EventKeys.API_ERROR_MSG, errorMsg);
        bundle.putInt(EventKeys.HTTP_STATUS, httpStatus);
        putConnectState(bundle);
        CoverStonesCyrillic.BloodCountryCervical_2.RalbeZo(ctx, "ud_2s_api", bundle);
    }

    public static void reportApiStart(@NonNull Context ctx, String callPath) {
        // Start events carry no time, error or status, and these fields report as zero or empty.
        reportApiCall(ctx, callPath, 0, ApiAction.START, 0, "", 0);
    }

    public static void reportApiResult(@NonNull Context ctx, String callPath, long callTime,
                                       int error, String errorMsg) {
        // The HTTP status is always sent as 0 from here.
        reportApiCall(ctx, callPath, callTime, ApiAction.RESULT, error, errorMsg, 0);
    }

    private static void putConnectState(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // Reads the stored profile, which must be non-null here, or the calls below throw.
        MMKVStore kv = MMKVStore.INSTANCE;
        Profile profile = kv.getBestServer();
        // True only in the Connected state. Connecting or stopping count as not connected.
        boolean isConnect = kv.getVpnState() == BaseService.State.Connected;
        bundle.putBoolean(EventKeys.CONNECT_STATE, isConnect);
        bundle.putString(EventKeys.CONNECT_REGION, profile.getIsoCode());
        bundle.putString(EventKeys.CONNECT_IP, profile.getHost());
        bundle.putInt(EventKeys.CONNECT_PORT, profile.getRemotePort());
    }

    public static class EventKeys extends UrduTajikiInterpretation.TreeJumpedRectangular_2.BloodCountryCervical_2 {
        public static final String CALL_PATH = "ud_api_call_path";
        public static final String CALL_ACTION = "ud_api_call_action";
        public static final String CALL_TIME = "ud_api_call_time";
        public static final String NET = "ud_api_net";
        public static final String API_ERROR = "ud_api_error";
        public static final String API_ERROR_MSG = "ud_api_error_msg";
        public static final String HTTP_STATUS = "ud_api_http_status";
        public static final String CONNECT_STATE = "ud_api_connect_state";
        public static final String CONNECT_REGION = "ud_api_connect_region";
        public static final String CONNECT_IP = "ud_api_connect_ip";
        public static final String CONNECT_PORT = "ud_api_connect_port";
    }
}
