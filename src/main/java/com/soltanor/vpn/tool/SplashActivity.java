/*
 * Shows a splash screen, starts a cloud config refresh, then opens HomeActivity. It does so at
 * once when AppState.skipSplashDelay is set, or otherwise after a delay posted on a handler. Any
 * launch intent carrying extras also starts HomeActivity with a launch-source tag. Destroying the
 * activity cancels the pending switch.
 */
package com.soltanor.vpn.tool;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.soltanor.vpn.AppState;
import com.soltanor.vpn.HomeActivity;
import com.soltanor.vpn.R;
import com.soltanor.vpn.common.ActivityHelper;
import com.soltanor.vpn.common.LaunchHelper;
import com.soltanor.vpn.common.cloud.CloudConfigManager;
import com.soltanor.vpn.common.ui.CommonActivity;
import com.bribeza.base.util.ActivityUtils;

public class SplashActivity extends CommonActivity {

    /**
     * Seven seconds pass before switchPage runs when the delay is not skipped.
     */
    public static final long SPLASH_WAIT_TIME_IN_MS = 7000;

    private final Handler handler = new Handler();

    private void selectActivity() {
        if (AppState.skipSplashDelay) {
            switchPage();
            return;
        }
        // After the delay, the splash opens HomeActivity and finishes itself, unless it was left first.
        handler.postDelayed(() -> switchPage(), SPLASH_WAIT_TIME_IN_MS);
    }

    private void switchPage() {
        Intent intent = new Intent(this, HomeActivity.class);
        ActivityUtils.startActivity(this, intent);
        finish();
    }

    /**
     * Any non-empty extras bundle triggers the launch, whatever its keys. This launch does not
     * finish the splash.
     */
    public void handleIntent() {
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }

        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("home_activity_launch_src", 7007);
        ActivityUtils.startActivity(this, intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // This runs before super.onCreate, as do the two config calls below.
        ActivityHelper.onPreCreate(this);
        CloudConfigManager.getInstance().getConfig();
        CloudConfigManager.getInstance().requestUpdate(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        LaunchHelper.enterColdScene(this);
        selectActivity();
        handleIntent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent();
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this handler, including the
        // delayed switchPage.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
