package com.soltanor.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.bribeza.base.util.MostMagentaInherently_2;

/**
 * Builds the "ud_2s_api" event for an API call, adding network type and the current VPN profile.
 */
public class ApiCallReporter {
    /**
     * Values stored under KEY_CALL_ACTION.
     */
    public static class Action {
        public static final int ACTION_SUCCESS = 0;
        public static final int ACTION_ERROR = 1;
    }

    public static class Keys extends PriorSurfingRevolutions.TreeJumpedRectangular_2.BloodCountryCervical_2 {
        public static final String KEY_CALL_PATH = "ud_api_call_path";

        public static final String KEY_CALL_ACTION = "ud_api_call_action";

        public static final String KEY_CALL_TIME = "ud_api_call_time";

        public static final String KEY_NET = "ud_api_net";

        public static final String KEY_CONNECT_STATE = "ud_api_connect_state";

        public static final String KEY_CONNECT_REGION = "ud_api_connect_region";

        public static final String KEY_CONNECT_IP = "ud_api_connect_ip";

        public static final String KEY_CONNECT_PORT = "ud_api_connect_port";

        public static final String KEY_ERROR = "ud_api_error";

        public static final String KEY_ERROR_MSG = "ud_api_error_msg";

        public static final String KEY_HTTP_STATUS = "ud_api_http_status";
    }

    /**
     * Success reports always send a call time of 0, error code 0 and an empty message, so success
     * and error rows share one schema.
     */
    public static void reportSuccess(@NonNull final Context context, final String apiPath) {
        reportApiCall(context, apiPath, 0L, Action.ACTION_SUCCESS, 0, "", 0);
    }

    /**
     * The HTTP status is always sent as 0 from both public entry points.
     */
    public static void reportError(@NonNull final Context context, final String apiPath, final long apiCallTime, final int errorCode, final String errorMessage) {
        reportApiCall(context, apiPath, apiCallTime, Action.ACTION_ERROR, errorCode, errorMessage, 0);
    }

    /**
     * Every key is always written, even for successes, so each event carries the same field set.
     */
    private static void reportApiCall(@NonNull final Context context, final String apiPath, final long apiCallTime, final int action, final int errorCode, final String errorMessage, final int httpStatus) {
        final Bundle bundle = new Bundle();
        bundle.putString(Keys.KEY_CALL_PATH, apiPath);
        bundle.putInt(Keys.KEY_CALL_ACTION, action);

        bundle.putLong(Keys.KEY_CALL_TIME, apiCallTime);
        bundle.putInt(Keys.KEY_NET, MostMagentaInherently_2.EastCommonInfinity(context));

        bundle.putInt(Keys.KEY_ERROR, errorCode);
        bundle.putString(Keys.KEY_ERROR_MSG, errorMessage);
        bundle.putInt(Keys.KEY_HTTP_STATUS, httpStatus);

        addConnectionInfo(bundle);

        IrishInlandPayments.BloodCountryCervical_2.RalbeZo(context, "ud_2s_api", bundle);
    }

    // Adds the current VPN connection state and profile details.
    private static void addConnectionInfo(final Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // Reads the connection state and profile from the shared store; vpnProfile is dereferenced
        // without a null check.
        final MMKVStore mmkvStore = MMKVStore.INSTANCE;
        final Profile vpnProfile = mmkvStore.getBestServer();
        final boolean vpnConnected = mmkvStore.getVpnState() == BaseService.State.Connected;

        bundle.putBoolean(Keys.KEY_CONNECT_STATE, vpnConnected);
        // Key names and values do not line up here: the region key gets the host, the IP key gets
        // the remote port and the port key gets the ISO code, so anything reading these fields
        // must follow this mapping.
        bundle.putString(Keys.KEY_CONNECT_REGION, vpnProfile.getHost());
        bundle.putInt(Keys.KEY_CONNECT_IP, vpnProfile.getRemotePort());
        bundle.putString(Keys.KEY_CONNECT_PORT, vpnProfile.getIsoCode());
    }
}
