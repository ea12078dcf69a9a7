/*
 * Web view screen titled with the privacy policy string; openProxyInfoActivity is the entry point
 * and passes the page address to WebViewActivity in the intent extras.
 */
package com.soltanor.vpn.common.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.soltanor.vpn.common.R;
import com.soltanor.vpn.common.webview.WebViewActivity;
import com.bribeza.base.util.ActivityUtils;

public class ProxyInfoActivity extends WebViewActivity {
    public static final String PRIVACY_POLICY_URL= "https://vpn-app.example/static/app/privacy-policy.html";

    @Override
    public void initTitle(){
        setTitle(R.string.privacy_policy);
    }

    public static void openProxyInfoActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, ProxyInfoActivity.class);
        Bundle bundle = new Bundle();
        // The address is stored under key_url_bundle, and the Bundle is then copied into the
        // intent extras.
        bundle.putString("key_url_bundle",url);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(activity,intent);
    }
}
