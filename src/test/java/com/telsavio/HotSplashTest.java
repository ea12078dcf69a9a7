package com.telsavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.telsavio.handler.TelleRix_2;
import com.telsavio.handler.hotsplash.HotSplashManager;
import com.telsavio.handler.hotsplash.HotSplashPageActivity;
import com.telsavio.telsavio.cache.CacheStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import LossHourlyExporting.AdCallback;

@RunWith(RobolectricTestRunner.class)
public class HotSplashTest {

    @Test
    public void returningAfterTheTimeoutShowsTheHotSplashAd() throws Exception {
        CacheStore.init(RuntimeEnvironment.getApplication());
        TelleRix_2.BloodCountryCervical(500, 15, 0, 0, 0, "VPN", new String[0]);
        final String[] shown = {null};
        HotSplashManager.requestAd(new AdCallback() {
            @Override
            public void show(String placement, String scene, String source, int delay) {
                shown[0] = scene;
            }
        }, "hot", "ad_scenes_hot_enter", "hot_splash", "");

        TelleRix_2.INSTANCE.onBackground();
        AdFrequencyTest.flush();
        assertFalse(HotSplashManager.hasBeenAwayTooLong());
        CacheStore.put("sp_key_app_leave_app_timestamp", System.currentTimeMillis() - 16_000L);
        AdFrequencyTest.flush();
        assertTrue(HotSplashManager.hasBeenAwayTooLong());

        HotSplashPageActivity.showHotSplashPage(RuntimeEnvironment.getApplication(), true, false);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HotSplashPageActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<HotSplashPageActivity> page = Robolectric.buildActivity(HotSplashPageActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));

        assertEquals("ad_scenes_hot_enter", shown[0]);
        assertTrue(page.get().isFinishing());
    }
}
