package com.soltanor.vpn;

/**
 * In-memory state of the app's screens for this process.
 */
public class AppState {
    /**
     * Set once the home screen has run in this process; a later splash then opens home at once.
     */
    public static boolean skipSplashDelay = false;
}
