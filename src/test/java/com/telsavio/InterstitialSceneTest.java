package com.telsavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.appsflyer.adrevenue.AppsFlyerAdRevenue;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telsavio.handler.handler.EastCommonInfinity_2;
import com.telsavio.telsavio.AdSdk;
import com.telsavio.telsavio.cloud.CloudConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import DigitPublishAccurate.TelleRix_2;

@RunWith(RobolectricTestRunner.class)
public class InterstitialSceneTest {

    @Test
    public void anInterstitialAtASceneShowsItsRevenueIsReportedThenTheCallerGoesOnAndTheGapHoldsTheNext() {
        TelleRix_2.TelleRix = true;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CloudConfigManager.getInstance().fetchConfig(activity);
        AdSdk.setReportingEnabled(true);
        AdSdk.setLoggingEnabled(true);
        shadowOf(Looper.getMainLooper()).idle();

        EastCommonInfinity_2.NikeCosmicCollapsed(activity, "ad_scenes_connect");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(EastCommonInfinity_2.PinchBinaryApplicable(activity));

        List<String> events = new ArrayList<>();
        SaveRecordsRevocation.EastCommonInfinity_2 caller = new SaveRecordsRevocation.EastCommonInfinity_2() {
            @Override
            public void RalbeZo(String platform, String adId, String requestId) {
                events.add("shown");
            }

            @Override
            public void DalbeVel(String platform, String adId, String requestId) {
                events.add("closed: go on");
            }
        };
        EastCommonInfinity_2.AdoptAscentDownloaded(activity, "ad_scenes_connect", caller);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("shown", "closed: go on"), events);
        assertFalse(AppsFlyerAdRevenue.logged.isEmpty());
        assertTrue(FirebaseAnalytics.getInstance(activity).events.contains("ud_ad_impression"));

        EastCommonInfinity_2.AdoptAscentDownloaded(activity, "ad_scenes_disconnect", caller);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, events.size());
    }
}
