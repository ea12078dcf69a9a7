package com.soltanor.vpn.common;

import com.soltanor.vpn.AppState;

/**
 * Called by the home screen as it starts, resumes and follows the VPN state.
 */
public class AppStateChecker {

    public static void check() {
        // The home screen is up, so the process no longer needs the splash wait.
        AppState.skipSplashDelay = true;
    }
}
