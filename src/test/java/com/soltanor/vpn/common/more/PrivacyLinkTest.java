package com.soltanor.vpn.common.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.soltanor.vpn.common.R;
import com.soltanor.vpn.common.webview.CustomWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyLinkTest {

    @Test
    public void privacyRowOpensThePolicyInTheWebView() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.findViewById(R.id.about_privacy_policy_layout).performClick();

        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(ProxyInfoActivity.class.getName(), next.getComponent().getClassName());
        ProxyInfoActivity page = Robolectric.buildActivity(ProxyInfoActivity.class, next).setup().get();
        CustomWebView webView = page.findViewById(R.id.wv_common_webview_webview);
        assertEquals(ProxyInfoActivity.PRIVACY_POLICY_URL, shadowOf(webView).getLastLoadedUrl());
        assertEquals("Privacy Policy", ((TextView) page.findViewById(R.id.toolbar_title_tv)).getText().toString());
    }
}
