package com.soltanor.vpn.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.appsflyer.adrevenue.AppsFlyerAdRevenue;
import com.github.shadowsocks.bg.VpnService;
import com.soltanor.vpn.AppState;
import com.soltanor.vpn.HomeActivity;
import com.soltanor.vpn.tool.SplashActivity;
import com.telsavio.handler.hotsplash.HotSplashPageActivity;
import com.telsavio.telsavio.cache.CacheStore;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.Backend;

/** A return to the app after the away time: the hot splash page shows the hot entry's interstitial. */
@RunWith(RobolectricTestRunner.class)
public class HotSplashTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aReturnAfterTheAwayTimeShowsTheInterstitialOnTheHotSplashPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VpnService.class),
                Robolectric.buildService(VpnService.class).create().get().onBind(new Intent()));
        AppState.skipSplashDelay = true;
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        ActivityController<HomeActivity> home =
                Robolectric.buildActivity(HomeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the start opened is on screen already
        }

        // the user leaves the app and comes back at once: no splash
        home.pause().stop();
        home.restart().resume();
        assertNull(shadowOf(app).getNextStartedActivity());

        // then leaves again, and comes back a minute later
        home.pause().stop();
        long left = System.currentTimeMillis() - 60_000;
        for (int i = 0; i < 200 && CacheStore.getLong("sp_key_app_leave_app_timestamp", 0L) != left; i++) {
            CacheStore.put("sp_key_app_leave_app_timestamp", left);
            Thread.sleep(50);
        }
        AppsFlyerAdRevenue.logged.clear();
        home.restart().resume();

        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(HotSplashPageActivity.class.getName(), page.getComponent().getClassName());
        Robolectric.buildActivity(HotSplashPageActivity.class, page).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(AppsFlyerAdRevenue.logged.isEmpty());
    }
}
