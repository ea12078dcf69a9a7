package com.telsavio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.telsavio.handler.handler.EastCommonInfinity_2;
import com.telsavio.handler.handler.TelleRix;
import com.telsavio.telsavio.TreeJumpedRectangular_2;
import com.telsavio.telsavio.ad.manager.AdManager;
import com.telsavio.telsavio.ad.manager.DefaultAdManager;
import com.telsavio.telsavio.ad.manager.ModesFailureAssociated_2;
import com.telsavio.telsavio.ad.manager.NowLegacyContained_2;
import com.telsavio.telsavio.cloud.CloudConfigManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import DigitPublishAccurate.TelleRix_2;

@RunWith(RobolectricTestRunner.class)
public class VipNoAdsTest {

    @After
    public void tearDown() {
        TreeJumpedRectangular_2.DidPassiveAcceptable(true);
    }

    /** The server config tells a VIP user's app that no ads are shown (showAdAvailable false). */
    @Test
    public void aVipUserGetsNoAd() {
        TelleRix_2.TelleRix = true;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CloudConfigManager.getInstance().fetchConfig(activity);
        dropCachedAds(activity);
        TreeJumpedRectangular_2.DidPassiveAcceptable(false);

        EastCommonInfinity_2.NikeCosmicCollapsed(activity, "ad_scenes_disconnect");
        TelleRix.FlushWritingSeventeen(activity, "ad_scenes_unblock_vip_server");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(EastCommonInfinity_2.MostMagentaInherently(activity));
        assertFalse(TelleRix.NikeCosmicCollapsed(activity));

        List<String> events = new ArrayList<>();
        EastCommonInfinity_2.AdoptAscentDownloaded(activity, "ad_scenes_disconnect", new SaveRecordsRevocation.EastCommonInfinity_2() {
            @Override
            public void RalbeZo(String platform, String adId, String requestId) {
                events.add("shown");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.isEmpty());
    }

    /** Other tests of the run may have left ads in the managers; a VIP user starts without any. */
    private static void dropCachedAds(Context context) {
        while (DefaultAdManager.getInstance().NodeSensorTransformed(context) != null) ;
        while (com.telsavio.handler.manager.TreeJumpedRectangular_2.MostPendingPresence().NodeSensorTransformed(context) != null) ;
        while (ModesFailureAssociated_2.SwipeInputsSelected().NodeSensorTransformed(context) != null) ;
        while (AdManager.getInstance().NodeSensorTransformed(context) != null) ;
        while (NowLegacyContained_2.WiOlympusLaunched().NodeSensorTransformed(context) != null) ;
    }
}
