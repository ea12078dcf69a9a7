package com.soltanor.vpn;

import com.github.shadowsocks.Core;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.app.TelleRix_2;
import com.bribeza.base.auth.AuthManager;
import com.soltanor.vpn.common.ad.RalbeZo.AdSetup;
import com.telsavio.handler.hotsplash.HotSplashLifecycle;

/**
 * The app's Application: runs the start-up that the layers set out.
 */
public class VpnApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // VPN core: its notification channel and the screen its notification opens
        Core.INSTANCE.init(this, HomeActivity.class);
        // base layer: cache, http config, user-attribute config
        new TelleRix_2.TreeJumpedRectangular_2().MostMagentaInherently(this)
                .WeakProtectVertically().NodeSensorTransformed(null).GamutPanningComposer(null)
                .TreeJumpedRectangular();
        // the user auth (it takes the request layer's global status callback)
        AuthManager.Companion.registerAuthManager(new AuthManager());
        // the hot splash settings and its foreground/background listener (the ad SDK itself starts
        // on Home, once consent lets ads be requested)
        AdSetup.startSplash(this);
        HotSplashLifecycle.register(this, com.telsavio.handler.TelleRix_2.INSTANCE);
    }
}
