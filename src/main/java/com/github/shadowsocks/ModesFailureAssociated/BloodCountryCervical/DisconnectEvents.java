/*
 * Sends one ud_disconnect analytics event when a VPN session ends, then hands the same session to
 * UsageReporter. Every input comes from shared state: the connect timestamp and traffic totals in
 * MMKVStore, the best server profile, and the rate samples kept by RateStatistics.
 */
package com.github.shadowsocks.ModesFailureAssociated.BloodCountryCervical;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.ModesFailureAssociated.AnalyticsLogger;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;

public class DisconnectEvents {

    /**
     * Sends the disconnect summary using the stored session start time, traffic counters and the
     * kept peak rates, then the usage record.
     */
    public static void logDisconnect(@NonNull Context c) {
        MMKVStore store = MMKVStore.INSTANCE;
        // Session length in milliseconds. A stored timestamp of 0 or less gives 0 instead of the
        // whole clock value.
        long duration = store.getVpnConnectedTimestamp() > 0 ?
                (System.currentTimeMillis() - store.getVpnConnectedTimestamp()) : 0;
        // Negative traffic totals are clamped to 0.
        long uploadTraffic = store.getTxTotal() > 0 ? store.getTxTotal() : 0;
        long downloadTraffic = store.getRxTotal() > 0 ? store.getRxTotal() : 0;
        Profile p = store.getBestServer();
        Bundle bundle = new Bundle();
        bundle.putLong(DisconnectKeys.DURATION, duration);
        // The MAX keys carry the average of the kept top rate samples, divided by 1000 with
        // integer division, so an average of 2_499 becomes 2.
        bundle.putLong(DisconnectKeys.MAX_UPLOAD_RATE, RateStatistics.averageUploadRate() / 1000);
        bundle.putLong(DisconnectKeys.MAX_DOWNLOAD_RATE, RateStatistics.averageDownloadRate() / 1000);
        // Traffic is divided by 1000 for this event only, so 5_300_000 becomes 5300. reportUsage
        // below receives the undivided totals.
        bundle.putLong(DisconnectKeys.DOWNLOAD_USAGE, downloadTraffic / 1000);
        bundle.putLong(DisconnectKeys.UPLOAD_USAGE, uploadTraffic / 1000);
        bundle.putString(DisconnectKeys.SERVER_IP, p.getHost());
        bundle.putInt(DisconnectKeys.SERVER_PORT, p.getRemotePort());
        bundle.putString(DisconnectKeys.SERVER_GROUP_ID, p.getGroupId());
        bundle.putString(DisconnectKeys.SERVER_REGION, p.getIsoCode());
        // Uses the stored connect VIP flag, not the selection kept by ConnectReporter.
        bundle.putBoolean("ud_server_is_vip", store.getConnectVip());
        AnalyticsLogger.logEvent(c, "ud_disconnect", bundle);
        // and the session's usage record to the backend, in bytes
        com.soltanor.vpn.vpn.UsageReporter.reportUsage(c, duration, downloadTraffic, uploadTraffic,
                p.getHost(), p.getRemotePort(), p.getIsoCode(), p.getGroupId());
    }

    /**
     * Bundle keys for ud_disconnect. DURATION uses the same string as ConnectReporter's duration
     * key.
     */
    public static class DisconnectKeys
            extends com.github.shadowsocks.ModesFailureAssociated.EastCommonInfinity.AnalyticsEvents.BaseEvent {
        public static final String DISCONNECT = "ud_disconnect";
        public static final String DURATION = "ud_connect_duration";
        public static final String MAX_UPLOAD_RATE = "ud_connect_max_upload_rate";
        public static final String MAX_DOWNLOAD_RATE = "ud_connect_max_download_rate";
        public static final String UPLOAD_USAGE = "ud_upload_usage";
        public static final String DOWNLOAD_USAGE = "ud_download_usage";
        public static final String SERVER_IP = "ud_server_ip";
        public static final String SERVER_PORT = "ud_server_port";
        public static final String SERVER_GROUP_ID = "ud_server_group_id";
        public static final String SERVER_REGION = "ud_server_region";
    }
}
