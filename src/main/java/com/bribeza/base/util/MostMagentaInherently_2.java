package com.bribeza.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The network the device is on, as reported with requests and connects.
 */
public class MostMagentaInherently_2 {

    /**
     * The ConnectivityManager type of the active network (TYPE_MOBILE, TYPE_WIFI, ...), or -1 when
     * there is none.
     */
    public static int EastCommonInfinity(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? -1 : info.getType();
    }
}
