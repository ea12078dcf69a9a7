/*
 * Keeps the five highest positive upload and download rate samples and averages them for the
 * ud_summary event and for DisconnectEvents. Samples arrive through the record methods and are
 * read by the average methods. clearRates empties both lists, so a new session starts from nothing
 * only if clearRates is called. The lists are public static fields shared by every caller.
 */
package com.github.shadowsocks.ModesFailureAssociated.BloodCountryCervical;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.ModesFailureAssociated.AnalyticsLogger;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RateStatistics {
    /**
     * Kept sorted ascending after every change, which the replacement loop in the record methods
     * relies on.
     */
    public static List<Long> uploadRates = new CopyOnWriteArrayList<>();
    public static List<Long> downloadRates = new CopyOnWriteArrayList<>();
    private static final int MAX_SAMPLES = 5;

    /**
     * Zero and negative rates are ignored. Below five samples the rate is simply added. Once the
     * list is full, the first element smaller than the new rate is the minimum, and that one is
     * replaced. For example, [3,5,7,9,11] with 6 gives [5,6,7,9,11], while 2 leaves the list
     * unchanged.
     */
    public static void recordUploadRate(long rate) {
        if (rate <= 0) return;
        if (uploadRates.size() < MAX_SAMPLES) {
            uploadRates.add(rate);
            Collections.sort(uploadRates);
        } else {
            // The loop walks a snapshot of the list, so changing the list inside it does not
            // throw, and the break stops after one replacement.
            for (long r : uploadRates) {
                if (rate > r) {
                    // r is boxed to Long, so this calls remove(Object) and drops that value, not
                    // the element at index r.
                    uploadRates.remove(r);
                    uploadRates.add(rate);
                    Collections.sort(uploadRates);
                    break;
                }
            }
        }
    }

    /**
     * Same top-five rule as recordUploadRate, applied to download samples.
     */
    public static void recordDownloadRate(long rate) {
        if (rate <= 0) return;
        if (downloadRates.size() < MAX_SAMPLES) {
            downloadRates.add(rate);
            Collections.sort(downloadRates);
        } else {
            for (long r : downloadRates) {
                if (rate > r) {
                    downloadRates.remove(r);
                    downloadRates.add(rate);
                    Collections.sort(downloadRates);
                    break;
                }
            }
        }
    }

    /**
     * Integer mean of the kept samples, or 0 when there are none. For example, [5,6,7] gives 18 /
     * 3 = 6.
     */
    public static long averageUploadRate() {
        if (uploadRates.size() <= 0) return 0l;
        long total = 0l;
        for (Long rate : uploadRates) {
            total += rate;
        }
        return total / uploadRates.size();
    }

    public static long averageDownloadRate() {
        if (downloadRates.size() <= 0) return 0l;
        long total = 0l;
        for (Long rate : downloadRates) {
            total += rate;
        }
        return total / downloadRates.size();
    }

    /**
     * Duration, traffic and rates are each divided by 1000 with integer division, so a duration of
     * 65_400 becomes 65. Server fields come from the current best server.
     */
    public static void logSummary(@NonNull Context c, long duration, long downloadTraff, long uploadTraff) {
        Profile p = MMKVStore.INSTANCE.getBestServer();
        String server = p.getHost();
        int port = p.getRemotePort();
        String region = p.getIsoCode();
        String serverGroupId = p.getGroupId();
        String selectServerType = MMKVStore.INSTANCE.getSelectServerType();
        Bundle bundle = new Bundle();
        bundle.putString(SummaryKeys.SERVER, server);
        bundle.putInt(SummaryKeys.SERVER_PORT, port);
        bundle.putString(SummaryKeys.SERVER_REGION, region);
        bundle.putString(SummaryKeys.SERVER_GROUP_ID, serverGroupId);
        bundle.putLong(SummaryKeys.DURATION, duration / 1000);
        bundle.putLong(SummaryKeys.DOWNLOAD_USAGE, downloadTraff / 1000);
        bundle.putLong(SummaryKeys.UPLOAD_USAGE, uploadTraff / 1000);
        bundle.putLong(SummaryKeys.MAX_UPLOAD_RATE, averageUploadRate() / 1000);
        bundle.putLong(SummaryKeys.MAX_DOWNLOAD_RATE, averageDownloadRate() / 1000);
        bundle.putString(SummaryKeys.SELECT_SERVER_TYPE, selectServerType);
        AnalyticsLogger.logEvent(c, "ud_summary", bundle);
    }

    public static void clearRates() {
        uploadRates.clear();
        downloadRates.clear();
    }

    public static class SummaryKeys
            extends com.github.shadowsocks.ModesFailureAssociated.EastCommonInfinity.AnalyticsEvents.BaseEvent {
        public static final String SERVER = "ud_server";
        public static final String SERVER_PORT = "ud_server_port";
        public static final String SERVER_REGION = "ud_server_region";
        public static final String SERVER_GROUP_ID = "ud_server_group_id";
        public static final String DURATION = "ud_duration";
        public static final String UPLOAD_USAGE = "ud_upload_usage";
        public static final String DOWNLOAD_USAGE = "ud_download_usage";
        public static final String MAX_UPLOAD_RATE = "ud_connect_max_upload_rate";
        public static final String MAX_DOWNLOAD_RATE = "ud_connect_max_download_rate";
        public static final String SELECT_SERVER_TYPE = "ud_select_server_type";
    }
}
