/*
 * Produces the app's share link by appending the package name from the given Context to
 * PLAY_STORE_URL. The referer and medium arguments do not change the returned string.
 */
package com.soltanor.vpn.common.more.share;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builds the share url of the app
 */
public class ShareUrls {

    private static final boolean ENABLED = true;

    public static String shareHost = "share.example";
    public static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";

    @NonNull
    public static String getShareUrl(@NonNull Context context, @NonNull String referer) {
        // Delegates with a null medium, which the three-argument form treats the same as an empty
        // one.
        return getShareUrl(context, referer, null);
    }

    @NonNull
    public static String getShareUrl(@NonNull Context context, @NonNull String referer,
                                     @Nullable String medium) {
        if (ENABLED) {
            String buildSrc = "";
            if (!TextUtils.isEmpty(medium)) {
                buildSrc += "_" + medium;
            }
            try {
                return PLAY_STORE_URL + context.getPackageName();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return PLAY_STORE_URL + context.getPackageName();
    }
}
