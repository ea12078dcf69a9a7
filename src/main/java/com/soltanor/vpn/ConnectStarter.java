package com.soltanor.vpn;

import android.content.Context;

/**
 * Hands the stored selection to Home, which shows it and connects to it (a running tunnel moves to
 * it) through its own connect.
 */
public class ConnectStarter {

    public static void startConnect(Context context) {
        NeedTransitSelection.launchHomeFromContextB(context);
    }
}
