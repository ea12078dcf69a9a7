package com.telsavio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.appsflyer.adrevenue.AppsFlyerAdRevenue;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.FormError;
import com.telsavio.telsavio.AdSdk;
import com.telsavio.telsavio.cloud.CloudConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import DigitPublishAccurate.TelleRix_2;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @Test
    public void adsStartOnceConsentLetsThemBeRequested() {
        TelleRix_2.TelleRix = true;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final boolean[] done = {false};
        final FormError[] error = {new FormError(0, "not called")};

        AdSdk.requestConsent(activity, "", e -> { done[0] = true; error[0] = e; });
        assertFalse(MobileAds.isInitialized());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(done[0]);
        assertNull(error[0]);
        assertTrue(MobileAds.isInitialized());
        assertTrue(AppsFlyerAdRevenue.isInitialized());
        assertFalse(CloudConfigManager.getInstance().getConfig().TelleRix().isEmpty());
    }
}
