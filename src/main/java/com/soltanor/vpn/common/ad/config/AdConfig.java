package com.soltanor.vpn.common.ad.config;

import MarksJumpedSatisfied.AdSwitch;

/**
 * The app's ad-driven switches.
 */
public class AdConfig {

    /**
     * The time guide after a connect offers time for a video, so it goes with the ads: off when
     * ads are switched off.
     */
    public static boolean isTimeGuideDisabled() {
        return !AdSwitch.isAdEnabled();
    }
}
