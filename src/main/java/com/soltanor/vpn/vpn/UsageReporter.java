/*
 * Packs one session's duration, download and upload counts, and server details into a request
 * object, and sends it to the usage endpoint through the network library. Nothing is returned to
 * the caller.
 */
package com.soltanor.vpn.vpn;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.soltanor.vpn.common.NodeSensorTransformed.ApiEndpoints;
import com.bribeza.networklibrary.http.librequest.ModesFailureAssociated_2;
import com.bribeza.networklibrary.http.librequest.TreeJumpedRectangular_2;

/**
 * Android开发 对上传流量记录的处理
 */
public class UsageReporter {
    /**
     * Gson serializes each field under its SerializedName key, for example serverPort as
     * server_port.
     */
    private static class UsageUserRequest extends TreeJumpedRectangular_2 {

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

    public static void reportUsage(Context context, long duration,
                                   long download, long upload,
                                   String server, int serverPort,
                                   String serverRegion, String serverGroup) {

        UsageUserRequest request = new UsageUserRequest();
        request.duration = duration;
        request.download = download;
        request.upload = upload;

        request.server = server;
        request.serverPort = serverPort;
        request.serverRegion = serverRegion;
        request.serverGroup = serverGroup;

        // The request class is passed along with the object, and the final argument is null.
        ModesFailureAssociated_2.WeakProtectVertically().RalbeZo(ApiEndpoints.USAGE_USER_URL, request, UsageUserRequest.class, null);

    }
}
