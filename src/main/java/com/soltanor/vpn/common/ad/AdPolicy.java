package com.soltanor.vpn.common.ad;

import com.bribeza.base.auth.GamutPanningComposer_2;

/**
 * How much the app gives a user: a user that one of the attribute gates marks gets the limited
 * amounts.
 */
public class AdPolicy {

    public static class Holder {
        public static final AdPolicy INSTANCE = new AdPolicy();
    }

    public boolean isLimitedMode() {
        return !GamutPanningComposer_2.INSTANCE.isDefault();
    }
}
