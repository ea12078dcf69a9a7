/*
 * Tracks a VPN connection attempt and turns it into analytics events and server requests.
 * onConnecting stamps the start time and server type in static fields. reportEvent and
 * sendConnectRequest read those fields, together with a Profile's VIP flag, score, host, port,
 * region and group, and derive the time elapsed since that stamp. reportEvent packs the values
 * into a Bundle under EventKeys for the "ud_connect_vpn" event. sendConnectRequest fills a
 * ConnectUserRequest, whose SerializedName fields define the JSON keys. Because this state is
 * static, one attempt's stamp serves every report until the next onConnecting.
 */
package com.soltanor.vpn.common.report.biz;

import android.app.Application;
import android.os.Bundle;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.gson.annotations.SerializedName;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.util.MostMagentaInherently_2;
import com.bribeza.networklibrary.http.librequest.RalbeZo_2;
import com.bribeza.networklibrary.http.librequest.TreeJumpedRectangular_2;

import java.util.List;

/**
 * Connect Report
 */
public class ConnectReporter {
    /**
     * Set by onConnecting and copied into both the event and the request; it is null until the
     * first connection attempt.
     */
    private static String selectedServerType;
    /**
     * Epoch milliseconds of the latest onConnecting call; zero means no attempt yet, which makes
     * every reported duration zero.
     */
    private static long connectStartTime;

    public static void onProfileSelected(Profile profile) {

    }

    public static void onProfileUpdated(Profile profile) {

    }

    public static void onProfileRemoved(Profile profile) {

    }

    /**
     * Only the clock and serverType are recorded; profile and sortedProfiles are accepted but not
     * stored.
     */
    public static void onConnecting(String serverType, Profile profile, List<Profile> sortedProfiles) {
        connectStartTime = System.currentTimeMillis();
        selectedServerType = serverType;
    }

    public static void onStopped(String stopMsg) {
        MMKVStore.INSTANCE.getBestServer();
    }

    public static void onReset() {
        MMKVStore.INSTANCE.getBestServer();
    }

    private static void reportEvent(int action, String stopMsg, Profile profile) {
        Application ctx = BaseApplication.getInstance();
        Bundle bundle = new Bundle();
        bundle.putString(EventKeys.SERVER_TYPE, selectedServerType);
        // Every profile getter is dereferenced, so profile must be non-null.
        bundle.putBoolean(EventKeys.IS_SELECT_VIP, profile.isVip());
        bundle.putInt(EventKeys.ACTION, action);
        bundle.putLong(EventKeys.SCORE, profile.getScore());
        bundle.putString(EventKeys.SERVER, profile.getHost());
        bundle.putInt(EventKeys.SERVER_PORT, profile.getRemotePort());
        bundle.putString(EventKeys.REGION, profile.getIsoCode());
        bundle.putString(EventKeys.GROUP_ID, profile.getGroupId());
        bundle.putString(EventKeys.STOP_MSG, stopMsg);
        bundle.putBoolean(EventKeys.IS_AUTO, profile.isAuto());
        bundle.putInt(EventKeys.WEIGHT, profile.getWeight());
        bundle.putString(EventKeys.ISP, profile.getIsp());
        bundle.putInt(EventKeys.NET, MostMagentaInherently_2.EastCommonInfinity(ctx));

        // Elapsed time since onConnecting. For example, a start stamp of 10000 and a current time
        // of 13500 report 3500 ms, while an unset stamp of 0 reports 0 instead of the whole epoch
        // time.
        long duration =
                (connectStartTime > 0) ? System.currentTimeMillis() - connectStartTime : 0;
        bundle.putLong(EventKeys.DURATION, duration);
        CoverStonesCyrillic.BloodCountryCervical_2.RalbeZo(ctx, "ud_connect_vpn", bundle);
    }

    private static void sendConnectRequest(int action, String stopMsg, Profile profile) {
        ConnectUserRequest request = new ConnectUserRequest();
        request.selectServerType = selectedServerType;
        request.isSelectVip = profile.isVip();
        request.connectAction = action;
        // The profile score goes into the server_ping JSON field; the event bundle carries the
        // same value under SCORE.
        request.connectPing = profile.getScore();
        request.connectServer = profile.getHost();
        request.connectServerPort = profile.getRemotePort();
        request.connectRegion = profile.getIsoCode();
        request.connectGroupId = profile.getGroupId();
        request.connectStopMsg = stopMsg;
        request.connectNet = MostMagentaInherently_2.EastCommonInfinity(BaseApplication.getInstance());

        long duration =
                (connectStartTime > 0) ? System.currentTimeMillis() - connectStartTime : 0;
        request.connectDuration = duration;

        RalbeZo_2.GamutPanningComposer().DalbeVel(
                NowEnablesAdjustment.EastCommonInfinity_2.MostMagentaInherently,
                request, ConnectUserRequest.class, null);
    }

    /**
     * Request body for the connect report. Each field's SerializedName sets its JSON key, so
     * renaming a Java field leaves the JSON unchanged, but editing an annotation changes the wire
     * format.
     */
    public static class ConnectUserRequest extends TreeJumpedRectangular_2 {
        /**
         * select server type
         */
        @SerializedName("select_server_type")
        public String selectServerType;

        /**
         * select vip
         */
        @SerializedName("select_vip")
        public boolean isSelectVip;
        /**
         * connect action
         */
        @SerializedName("connect_action")
        public int connectAction;
        /**
         * server score
         */
        @SerializedName("server_ping")
        public long connectPing;
        /**
         * connect server
         */
        @SerializedName("server")
        public String connectServer;
        /**
         * connect server port
         */
        @SerializedName("server_port")
        public int connectServerPort;
        /**
         * region
         */
        @SerializedName("server_region")
        public String connectRegion;
        /**
         * server group id
         */
        @SerializedName("server_group")
        public String connectGroupId;
        /**
         * connect error msg
         */
        @SerializedName("error_msg")
        public String connectStopMsg;
        /**
         * network type
         */
        @SerializedName("connect_net")
        public int connectNet;

        /**
         * current connect duration, in ms
         */
        @SerializedName("connect_duration")
        public long connectDuration;
    }

    /**
     * Maps integer network codes to labels: 1 is no network, 2 is WIFI, and 3 to 5 are 2G, 3G and
     * 4G. Zero, negative values and anything above 5 fall through to the default label.
     */
    public static String networkTypeName(int type) {
        switch (type) {
            case 1:
                return "NONET";
            case 2:
                return "WIFI";
            case 3:
                return "2G";
            case 4:
                return "3G";
            case 5:
                return "4G";
        }
        return "UNKOWN";
    }

    /**
     * Plain integer constants 0 to 3; reportEvent and sendConnectRequest take action as a raw int,
     * so nothing ties callers to these values.
     */
    public static class ConnectAction {

        public static final int ACTION_0 = 0;
        public static final int ACTION_1 = 1;
        public static final int ACTION_2 = 2;
        public static final int ACTION_3 = 3;
    }

    /**
     * Bundle keys for the ud_connect_vpn event; changing a string renames that parameter in every
     * event sent afterward.
     */
    public static class EventKeys extends UrduTajikiInterpretation.TreeJumpedRectangular_2.BloodCountryCervical_2 {
        public static final String SERVER_TYPE = "ud_connect_select_server_type";
        public static final String IS_SELECT_VIP = "ud_connect_is_select_vip";
        public static final String ACTION = "ud_connect_action";
        public static final String SCORE = "ud_connect_score";
        public static final String SERVER = "ud_connect_server";
        public static final String SERVER_IP = "ud_server_ip";
        public static final String SERVER_PORT = "ud_connect_server_port";
        public static final String REGION = "ud_connect_region";
        public static final String GROUP_ID = "ud_connect_group_id";
        public static final String STOP_MSG = "ud_connect_stop_msg";
        public static final String IS_AUTO = "ud_connect_is_auto";
        public static final String WEIGHT = "ud_connect_weight";
        public static final String ISP = "ud_connect_isp";
        public static final String NET = "ud_connect_net";
        public static final String ERROR_MSG = "ud_error_msg";
        public static final String ERROR_CODE = "ud_error_code";
        public static final String DURATION = "ud_connect_duration";
        public static final String DIALOG_ACTION = "ud_dialog_action";
    }
}
