package com.telsavio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.ump.FormError;
import com.telsavio.telsavio.ad.manager.ConsentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @Test
    public void gatheredConsentLetsAdsBeRequested() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConsentManager consent = ConsentManager.Companion.getInstance(activity);
        final boolean[] done = {false};
        final FormError[] error = {new FormError(0, "not called")};

        consent.gatherConsent(activity, e -> { done[0] = true; error[0] = e; }, "");
        assertFalse(done[0]);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(done[0]);
        assertNull(error[0]);
        assertTrue(consent.canRequestAds());
        assertFalse(consent.isPrivacyOptionsRequired());
    }
}
