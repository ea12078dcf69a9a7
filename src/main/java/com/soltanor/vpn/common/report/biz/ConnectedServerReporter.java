/*
 * Defines Firebase Analytics parameter names for the connected server, region, server port and
 * group id. Keys extends FirebaseAnalytics.Param, so the standard Firebase parameter names are
 * reachable through it as well.
 */
package com.soltanor.vpn.common.report.biz;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;

public class ConnectedServerReporter {

    public static class Keys extends FirebaseAnalytics.Param {
        public static final String KEY_SERVER = "ud_connected_server";

        public static final String KEY_REGION = "ud_connected_region";

        public static final String KEY_SERVER_PORT = "ud_connected_server_port";

        public static final String KEY_GROUP_ID = "ud_connect_group_id";

    }

    public static void reportConnectedServer(@NonNull final Context context) {
        // Nothing is reported here yet.
        final Bundle bundle = new Bundle();
    }
}
