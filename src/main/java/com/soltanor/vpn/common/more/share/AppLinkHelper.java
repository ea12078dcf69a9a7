/*
 * Builds a share link to the app's Play Store details page by appending the context's package name
 * to PLAY_STORE_URL. The two-argument overload calls the three-argument one with a null report
 * type.
 */
package com.soltanor.vpn.common.more.share;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppLinkHelper {
    private static final boolean ENABLED = true;

    public static final String PLAY_STORE_URL    = "https://play.google.com/store/apps/details?id=";
    public static       String storeDomain       = "links.example";

    @NonNull
    public static String buildLink(@NonNull Context context, @NonNull String ACTIVITY, @Nullable String REPORT_TYPE) {
        if (!TextUtils.isEmpty(REPORT_TYPE)) {
            new StringBuilder().append("_").append(REPORT_TYPE);
        }

        try {
            return PLAY_STORE_URL + context.getPackageName();
        } catch (Exception e) {
            e.printStackTrace();
            return PLAY_STORE_URL + context.getPackageName();
        }
    }

    @NonNull
    public static String buildLink(@NonNull Context context, @NonNull String ACTIVITY) {
        return buildLink(context, ACTIVITY, null);
    }

}
