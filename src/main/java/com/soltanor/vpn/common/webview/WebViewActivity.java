/*
 * Shows one web page whose URL arrives as an intent extra. openWebViewActivity puts the URL into
 * the extras. onCreate then reads it, finds the web view in the inflated layout, loads the page
 * and sets the title, in that order, because loading needs both the URL and the view. onDestroy
 * destroys the web view and drops the reference to it.
 */
package com.soltanor.vpn.common.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.soltanor.vpn.common.R;
import com.soltanor.vpn.common.ui.ToolbarCommonActivity;
import com.bribeza.base.util.ActivityUtils;

public class WebViewActivity extends ToolbarCommonActivity {

	public static final String KEY_URL_BUNDLE   = "key_url_bundle";
	public static final String KEY_TITLE_BUNDLE = "key_title_bundle";
	private CustomWebView mWebView;
	private String mOriginalUrl;

	private void initData() {
		if (getIntent() == null || getIntent().getExtras() == null) {
			return;
		}
		Bundle bundle = getIntent().getExtras();
		try {
			mOriginalUrl = bundle.getString(KEY_URL_BUNDLE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initUI() {
		mWebView = (CustomWebView) findViewById(R.id.wv_common_webview_webview);
	}

	private void loadUrl() {
		// A missing or empty URL leaves the page blank instead of failing.
		if (TextUtils.isEmpty(mOriginalUrl)) {
			return;
		}
		try {
		    mWebView.loadUrl(mOriginalUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	public static void openWebViewActivity(Activity context, String webUrl) {
		Intent intent = new Intent(context, WebViewActivity.class);
		Bundle mBundle = new Bundle();
		mBundle.putString(KEY_URL_BUNDLE, webUrl);
		intent.putExtras(mBundle);
		ActivityUtils.startActivity(context, intent);
	}

	public void initTitle() {
		setTitle(R.string.privacy_policy);
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before initUI, or findViewById cannot find the web view.
		setContentView(R.layout.activity_webview);
		initData();
		initUI();
		loadUrl();
		initTitle();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// destroy is called after super.onDestroy; the field is then cleared so that the view is
		// not reached again.
		mWebView.destroy();
		mWebView = null;
	}
}
