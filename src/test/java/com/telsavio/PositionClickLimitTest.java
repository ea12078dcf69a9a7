package com.telsavio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telsavio.handler.handler.BloodCountryCervical_2;
import com.telsavio.telsavio.cache.CacheStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import MarksJumpedSatisfied.AdLimits;

@RunWith(RobolectricTestRunner.class)
public class PositionClickLimitTest {

    @Test
    public void clicksAreLimitedPerAdPosition() throws Exception {
        CacheStore.init(RuntimeEnvironment.getApplication());
        for (int i = 0; i < AdLimits.MAX_DAILY_CLICK_COUNT; i++) {
            assertFalse(BloodCountryCervical_2.NodeSensorTransformed("ad_scenes_quit_chat"));
            BloodCountryCervical_2.PairLinkingKilobytes("ad_scenes_quit_chat");
            AdFrequencyTest.flush();
        }
        assertTrue(BloodCountryCervical_2.NodeSensorTransformed("ad_scenes_quit_chat"));
        assertFalse(BloodCountryCervical_2.NodeSensorTransformed("ad_scenes_quit_photo"));
    }
}
