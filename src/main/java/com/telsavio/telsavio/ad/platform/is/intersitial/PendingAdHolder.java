/*
 * Static slots shared by all callers. InterstitialPlatform writes requestId, and save then
 * overwrites it with its tag and stores the listener as ad.
 */
package com.telsavio.telsavio.ad.platform.is.intersitial;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class PendingAdHolder {

    public static String requestId;
    public static SaveRecordsRevocation.EastCommonInfinity_2 ad;

    public static void save(@NonNull Activity activity, String tag, String type, SaveRecordsRevocation.EastCommonInfinity_2 listener) {
        // An empty type leaves both fields as they were.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        requestId = tag;
        try {
            // A finishing activity keeps the previous ad; only an exception clears it to null.
            if (!activity.isFinishing()) {
                ad = listener;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ad = null;
        }
    }
}
