package com.github.shadowsocks.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The network type that the analytics events report under their "net" key.
 */
public class ModesFailureAssociated_2 {

    /**
     * The active network's type (ConnectivityManager.TYPE_*), or -1 when there is none.
     */
    @SuppressWarnings("deprecation")
    public static int EastCommonInfinity(Context context) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info == null ? -1 : info.getType();
    }
}
