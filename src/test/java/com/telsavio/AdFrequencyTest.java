package com.telsavio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telsavio.handler.handler.AdFrequencyController;
import com.telsavio.telsavio.cache.CacheStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import MarksJumpedSatisfied.AdLimits;

@RunWith(RobolectricTestRunner.class)
public class AdFrequencyTest {

    @Before
    public void setUp() {
        CacheStore.init(RuntimeEnvironment.getApplication());
        AdFrequencyController.setAdPending(false);
    }

    @Test
    public void clicksOverTheDailyLimitStopAds() throws Exception {
        for (int i = 0; i < AdLimits.MAX_DAILY_CLICK_COUNT - 1; i++) { AdFrequencyController.recordAdClick(); flush(); }
        assertTrue(AdFrequencyController.canShowAd());
        { AdFrequencyController.recordAdClick(); flush(); }
        assertFalse(AdFrequencyController.canShowAd());
    }

    @Test
    public void showsOverTheDailyLimitStopAds() throws Exception {
        for (int i = 0; i < AdLimits.MAX_DAILY_SHOW_COUNT - 1; i++) { AdFrequencyController.recordAdShow(); flush(); }
        assertTrue(AdFrequencyController.canShowAd());
        { AdFrequencyController.recordAdShow(); flush(); }
        assertFalse(AdFrequencyController.canShowAd());
    }

    @Test
    public void fastClicksWhileAnAdIsPendingStopAds() throws Exception {
        AdFrequencyController.setAdPending(true);
        for (int i = 0; i < AdLimits.FAST_CLICK_LIMIT + 1; i++) { AdFrequencyController.recordAdClick(); flush(); }
        assertFalse(AdFrequencyController.canShowAd());
    }

    /** Waits for the cache's background writes, which CacheStore.put hands to one thread. */
    static void flush() throws Exception {
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        NineQuartsCategory.TreeJumpedRectangular_2.TreeJumpedRectangular().BloodCountryCervical().execute(done::countDown);
        done.await();
    }
}
