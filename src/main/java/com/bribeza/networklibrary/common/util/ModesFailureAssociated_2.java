package com.bribeza.networklibrary.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.soltanor.vpn.R;

/**
 * Network state of the request layer: whether a network is up, and the notice a request gives
 * when it is not (-17).
 */
public class ModesFailureAssociated_2 {

    public static boolean NodeSensorTransformed(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void GamutPanningComposer(Context context) {
        Toast.makeText(context, R.string.network_unavailable, Toast.LENGTH_SHORT).show();
    }
}
