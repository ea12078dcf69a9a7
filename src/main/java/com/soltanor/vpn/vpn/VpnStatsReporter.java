/*
 * Sends one report of a VPN session's duration, downloaded and uploaded amounts and server
 * details. report copies its arguments into a ReportRequest and hands it, together with
 * EastCommonInfinity.HooksRotorsCentimeter and the request class, to
 * ModesFailureAssociated_2.WeakProtectVertically().RalbeZo.
 */
package com.soltanor.vpn.vpn;

import BeatsConcertReporting.EastCommonInfinity;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.bribeza.networklibrary.http.librequest.ModesFailureAssociated_2;
import com.bribeza.networklibrary.http.librequest.TreeJumpedRectangular_2;

/**
 * @Despciption 上报用户耗流量
 */

public class VpnStatsReporter {

    public static void report(Context context, long duration, long download, long upload, String server
            , int server_port, String server_region, String server_group) {
        VpnStatsReporter.ReportRequest request = new VpnStatsReporter.ReportRequest();
        request.duration = duration;
        request.download = download;
        request.upload = upload;
        request.server = server;
        request.serverPort = server_port;
        request.serverRegion = server_region;
        request.serverGroup = server_group;

        // The last argument is null, and report returns nothing to its caller.
        ModesFailureAssociated_2.WeakProtectVertically().RalbeZo(
                EastCommonInfinity.HooksRotorsCentimeter, request, VpnStatsReporter.ReportRequest.class, null);
    }

    /**
     * Gson writes each field under the key in its SerializedName, so serverPort is serialized as
     * server_port; renaming a field leaves the key unchanged.
     */
    private static class ReportRequest extends TreeJumpedRectangular_2 {

        @SerializedName("duration")
        public long duration;

        @SerializedName("download")
        public long download;

        @SerializedName("upload")
        public long upload;

        @SerializedName("server")
        public String server;

        @SerializedName("server_port")
        public int serverPort;

        @SerializedName("server_region")
        public String serverRegion;

        @SerializedName("server_group")
        public String serverGroup;

    }

}
