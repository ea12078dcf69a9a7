package com.telsavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.telsavio.handler.handler.TelleRix;
import com.telsavio.telsavio.cloud.CloudConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import DigitPublishAccurate.TelleRix_2;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoTest {

    @Test
    public void aRewardedVideoGrantsItsRewardToTheCaller() {
        TelleRix_2.TelleRix = true;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CloudConfigManager.getInstance().fetchConfig(activity);
        shadowOf(Looper.getMainLooper()).idle();

        TelleRix.FlushWritingSeventeen(activity, "ad_scenes_credit_request");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TelleRix.WiOlympusLaunched(activity, "ad_scenes_credit_request"));

        List<Boolean> results = new ArrayList<>();
        List<String> events = new ArrayList<>();
        TelleRix.RugbyVisitsDistributing(activity, "ad_scenes_credit_request",
                (rewarded, lastShowTime, lastRewardTime, shownOver) -> results.add(rewarded),
                new SaveRecordsRevocation.NodeSensorTransformed_2() {
                    @Override
                    public void ModesFailureAssociated(String platform, String adId, String requestId) {
                        events.add("reward");
                    }

                    @Override
                    public void DalbeVel(String platform, String adId, String requestId) {
                        events.add("closed");
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(true), results);
        assertEquals(List.of("reward", "closed"), events);
    }
}
