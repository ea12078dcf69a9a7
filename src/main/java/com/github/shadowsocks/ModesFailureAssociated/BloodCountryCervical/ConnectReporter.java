/*
 * Reports each connect attempt twice: as a ud_connect_vpn analytics event and as a ConnectRequest
 * handed to the network library with ApiEndpoints.CONNECT_USER_URL. Disconnects go out as a
 * separate analytics event. startConnect must run first for an attempt, because it stores the
 * start time, server type and VIP choice in static fields that reportConnected and
 * reportConnectFailed reuse. Success and failure describe the best server held in MMKVStore when
 * they are called.
 */
package com.github.shadowsocks.ModesFailureAssociated.BloodCountryCervical;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.optimizer.TelleRix_2;
import com.github.shadowsocks.ModesFailureAssociated.AnalyticsLogger;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.gson.annotations.SerializedName;
import com.bribeza.networklibrary.http.librequest.ModesFailureAssociated_2;
import com.bribeza.networklibrary.http.librequest.TreeJumpedRectangular_2;
import com.soltanor.vpn.common.NodeSensorTransformed.ApiEndpoints;
import com.bribeza.base.util.MostMagentaInherently_2;

public class ConnectReporter {

    /**
     * Bundle key under which reportDisconnect stores its info string.
     */
    private static final String DISCONNECT_KEY = "ud_vpn_disconnect";

    /**
     * Start of the current attempt from System.currentTimeMillis. A value of 0 means no attempt
     * has started, and then every duration is sent as 0.
     */
    private static long connectStartTime = 0;
    /**
     * Server type passed to startConnect and read by both report builders instead of being passed
     * in. It stays null until the first startConnect and keeps the last attempt's value
     * afterwards.
     */
    private static String selectServerType;
    /**
     * Kept from startConnect in the same way as selectServerType.
     */
    private static boolean selectedVip;

    public static void startConnect(@NonNull Context c, String regionCode, String serverGroupId, String serverType, boolean selectVip) {
        // ms
        connectStartTime = System.currentTimeMillis();
        selectServerType = serverType;
        selectedVip = selectVip;
        // The start report has no server yet, so ping and port are 0 and the server and stop
        // reason are empty. Its duration comes out near 0 because the start time was just set.
        logConnectEvent(c, ConnectAction.START, 0, "", 0, regionCode, serverGroupId, "", selectVip);
        postConnectRecord(c, ConnectAction.START, 0, "", 0, regionCode, serverGroupId, "", selectVip);
    }

    public static void reportConnected(@NonNull Context c) {
        //连接成功去通知我们这里
        Profile p = MMKVStore.INSTANCE.getBestServer();
        String server = p.getHost();
        int port = p.getRemotePort();
        // The ping value comes from TelleRix_2.RalbeZo keyed by "host:port", for example
        // "example.com:443".
        long pingD = TelleRix_2.RalbeZo(server + ":" + port);
        String region = p.getIsoCode();
        String serverGroupId = p.getGroupId();
        // Success and failure report the VIP choice kept from startConnect.
        logConnectEvent(c, ConnectAction.SUCCESS, pingD, server, port, region, serverGroupId, "", selectedVip);
        postConnectRecord(c, ConnectAction.SUCCESS, pingD, server, port, region, serverGroupId, "", selectedVip);
    }

    public static void reportConnectFailed(@NonNull Context c, String stopReason) {
        Profile p = MMKVStore.INSTANCE.getBestServer();
        String server = p.getHost();
        int port = p.getRemotePort();
        String region = p.getIsoCode();
        String serverGroupId = p.getGroupId();
        // Failure sends ping 0 and passes the caller's stopReason as the stop message. The other
        // fields come from the current best server, as in reportConnected.
        logConnectEvent(c, ConnectAction.FAILURE, 0, server, port, region, serverGroupId, stopReason, selectedVip);
        postConnectRecord(c, ConnectAction.FAILURE, 0, server, port, region, serverGroupId, stopReason, selectedVip);
    }

    /**
     * Independent of the startConnect state: it sends only the info string, as ud_disconnect_vpn.
     */
    public static void reportDisconnect(@NonNull Context c, String info) {
        Bundle bundle = new Bundle();
        bundle.putString(DISCONNECT_KEY, info);
        AnalyticsLogger.logEvent(c, "ud_disconnect_vpn", bundle);
    }

    /**
     * Builds the analytics event under ConnectBundleKeys. The server type comes from the static
     * field rather than a parameter.
     */
    private static void logConnectEvent(@NonNull Context c, int action, long pingD, String server, int port,
                                        String region, String serverGroupId, String stopReason, boolean selectVip) {
        Bundle bundle = new Bundle();
        bundle.putString(ConnectBundleKeys.SELECT_SERVER_TYPE, selectServerType);
        bundle.putBoolean(ConnectBundleKeys.IS_SELECT_VIP, selectVip);
        bundle.putInt(ConnectBundleKeys.ACTION, action);
        bundle.putLong(ConnectBundleKeys.PING, pingD);
        bundle.putString(ConnectBundleKeys.SERVER, server);
        bundle.putInt(ConnectBundleKeys.SERVER_PORT, port);
        bundle.putString(ConnectBundleKeys.REGION, region);
        bundle.putString(ConnectBundleKeys.GROUP_ID, serverGroupId);
        bundle.putString(ConnectBundleKeys.STOP_MSG, stopReason);
        bundle.putInt(ConnectBundleKeys.NET, MostMagentaInherently_2.EastCommonInfinity(c));
        // Elapsed milliseconds since startConnect. A start of 10_000 and a current time of 12_500
        // give 2500. With no start recorded the value is 0 rather than the whole clock reading.
        long duration = connectStartTime > 0 ? System.currentTimeMillis() - connectStartTime : 0l;
        bundle.putLong(ConnectBundleKeys.DURATION, duration);
        AnalyticsLogger.logEvent(c, "ud_connect_vpn", bundle);
    }

    /**
     * Fills a ConnectRequest with the same values as the analytics event and passes it, with
     * ConnectRequest.class and a null last argument, to the network library's RalbeZo call.
     * Nothing is read back here.
     */
    private static void postConnectRecord(@NonNull Context context, int action, long pingD, String server, int port,
                                          String region, String serverGroupId, String stopReason, boolean selectVip) {
        ConnectRequest request = new ConnectRequest();
        request.selectServerType = selectServerType;
        request.selectVip = selectVip;
        request.connectAction = action;
        request.serverPing = pingD;
        request.server = server;
        request.serverPort = port;
        request.serverRegion = region;
        request.serverGroup = serverGroupId;
        request.errorMsg = stopReason;
        request.connectNet = MostMagentaInherently_2.EastCommonInfinity(context);
        long duration = connectStartTime > 0 ? System.currentTimeMillis() - connectStartTime : 0l;
        request.connectDuration = duration;
        ModesFailureAssociated_2.WeakProtectVertically().RalbeZo(ApiEndpoints.CONNECT_USER_URL,
                request, ConnectRequest.class, null);
    }

    /**
     * Numeric action codes sent as ud_connect_action and as connect_action: 0 start, 1 success, 2
     * failure.
     */
    public static class ConnectAction {
        public static final int START = 0;
        public static final int SUCCESS = 1;
        public static final int FAILURE = 2;
    }

    public static class ConnectBundleKeys
            extends com.github.shadowsocks.ModesFailureAssociated.EastCommonInfinity.AnalyticsEvents.BaseEvent {
        public static final String ACTION = "ud_connect_action";
        public static final String SERVER = "ud_connect_server";
        public static final String SERVER_PORT = "ud_connect_server_port";
        public static final String REGION = "ud_connect_region";
        public static final String GROUP_ID = "ud_connect_group_id";
        public static final String PING = "ud_connect_ping";
        public static final String STOP_MSG = "ud_connect_stop_msg";
        public static final String NET = "ud_connect_net";
        public static final String DURATION = "ud_connect_duration";
        public static final String SELECT_SERVER_TYPE = "ud_connect_select_server_type";
        public static final String IS_SELECT_VIP = "ud_connect_is_select_vip";
        public static final String FAIL_DIALOG_ACTION = "ud_connect_fail_dialog_action";
    }

    public static class ConnectRequest extends TreeJumpedRectangular_2 {

        @SerializedName("connect_action")
        public int connectAction;

        @SerializedName("server")
        public String server;

        @SerializedName("server_port")
        public int serverPort;

        @SerializedName("server_region")
        public String serverRegion;

        @SerializedName("server_group")
        public String serverGroup;

        @SerializedName("server_ping")
        public long serverPing;

        @SerializedName("error_msg")
        public String errorMsg;

        @SerializedName("connect_net")
        public int connectNet;

        @SerializedName("connect_duration")
        public long connectDuration;

        @SerializedName("select_server_type")
        public String selectServerType;

        @SerializedName("select_vip")
        public boolean selectVip;
    }

}
