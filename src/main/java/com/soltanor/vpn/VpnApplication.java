package com.soltanor.vpn;

import android.app.Activity;

import com.github.shadowsocks.Core;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.app.TelleRix_2;
import com.bribeza.base.auth.AuthManager;
import com.soltanor.vpn.common.LaunchHelper;
import com.soltanor.vpn.common.ad.AdScenes;
import com.soltanor.vpn.common.GamutPanningComposer.InstallCallbackSetup;
import com.soltanor.vpn.common.ad.RalbeZo.AdSetup;
import com.telsavio.handler.handler.AdFrequencyController;
import com.telsavio.handler.handler.EastCommonInfinity_2;
import com.telsavio.handler.hotsplash.HotSplashLifecycle;
import com.telsavio.handler.hotsplash.HotSplashManager;

import LossHourlyExporting.AdCallback;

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
        // what the install attribution changes once it is in: test mode, servers, splash settings
        InstallCallbackSetup.registerCallback();
        // the hot splash settings and its foreground/background listener; a return from the
        // background is the hot entry (the splash screen runs the cold one)
        AdSetup.startSplash(this);
        HotSplashLifecycle.register(this, new HotSplashLifecycle.HotSplashListener() {
            @Override
            public void onForeground(Activity activity) {
                boolean hot = HotSplashManager.isInBackground();
                com.telsavio.handler.TelleRix_2.INSTANCE.onForeground(activity);
                if (hot) {
                    LaunchHelper.enterHotScene(activity);
                    // the hot splash page, when the away time opened it, shows the hot entry's
                    // interstitial over this screen
                    AdFrequencyController.requestAd(new AdCallback() {
                        @Override
                        public void show(String placement, String scene, String source, int delay) {
                            EastCommonInfinity_2.AdoptAscentDownloaded(activity, placement, null);
                        }
                    }, "ad_scenes_hot_enter", AdScenes.Primary.hotSplash, "hot_enter", "");
                }
            }

            @Override
            public void onBackground() {
                // the return's hot splash request ends when the app leaves again
                AdFrequencyController.finishAd();
                com.telsavio.handler.TelleRix_2.INSTANCE.onBackground();
            }
        });
    }
}
