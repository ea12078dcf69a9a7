package com.soltanor.vpn.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.soltanor.vpn.R;
import com.soltanor.vpn.common.NodeSensorTransformed.HomeSpKeys;
import com.soltanor.vpn.common.more.feedback.FeedbackActivity;
import com.soltanor.vpn.common.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

@RunWith(RobolectricTestRunner.class)
public class RateDialogFragmentTest {
    private AppCompatActivity host;

    @Before
    public void setUp() {
        // The key-value store, as its startup initializer sets it up.
        WeakProtectVertically_2.WiOlympusLaunched(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void fiveStarsAskForTheStoreReviewNotFeedback() {
        RateDialogFragment dialog = rate(R.id.five_call_result_imageView);
        assertNull(shadowOf(host).getNextStartedActivity());
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
        assertTrue(WeakProtectVertically_2.MostMagentaInherently(HomeSpKeys.RATE, false));
    }

    @Test
    public void twoStarsOpenTheFeedbackForm() {
        rate(R.id.two_call_result_imageView);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://forms.example/feedback/viewform", next.getStringExtra(WebViewActivity.KEY_URL_BUNDLE));
    }

    private RateDialogFragment rate(int starId) {
        RateDialogFragment dialog = RateDialogFragment.showFiveStarsDialogFragment(host, host.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getView().findViewById(starId).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return dialog;
    }
}
