package com.soltanor.vpn.common.more.feedback;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.soltanor.vpn.common.R;
import com.soltanor.vpn.common.webview.WebViewActivity;
import com.bribeza.base.util.ActivityUtils;

/**
 * The feedback form, a web page shown in the app's web view.
 */
public class FeedbackActivity extends WebViewActivity {

    @Override
    public void initTitle() {
        setTitle(R.string.drawer_feedback);
    }

    public static void openFeedBackActivity(Activity activity, String formUrl) {
        Intent intent = new Intent(activity, FeedbackActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL_BUNDLE, formUrl);
        intent.putExtras(bundle);
        ActivityUtils.startActivity(activity, intent);
    }
}
