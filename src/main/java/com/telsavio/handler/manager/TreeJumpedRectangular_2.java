package com.telsavio.handler.manager;

import com.telsavio.telsavio.ad.manager.DefaultAdManager;

/**
 * The secondary interstitial source: a second cache over the common interstitial units, tried when
 * the primary (DefaultAdManager.getInstance()) holds no ad.
 */
public class TreeJumpedRectangular_2 extends DefaultAdManager {
    private static TreeJumpedRectangular_2 instance;

    public static synchronized TreeJumpedRectangular_2 MostPendingPresence() {
        if (instance == null) {
            instance = new TreeJumpedRectangular_2();
        }
        return instance;
    }
}
