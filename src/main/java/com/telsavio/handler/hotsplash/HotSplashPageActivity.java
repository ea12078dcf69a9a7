package com.telsavio.handler.hotsplash;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import android.app.Activity;

import com.telsavio.handler.TelleRix_2;

import ArrowGamingPermitted.AdRequestParams;
import LossHourlyExporting.AdCallback;

/**
 * The page shown when the user comes back after being away too long: the app's splash layout for
 * the set delay (when shown with loading), then the waiting ad callback is told to show its ad and
 * the page closes, after the "VPN is running" hint when asked for.
 */
public class HotSplashPageActivity extends Activity {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void showHotSplashPage(Application application, boolean showWithLoading, boolean showRunningDialog) {
        Intent intent = new Intent(application, HotSplashPageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(HotSplashManager.NEED_SHOW_AD_LOADING_KEY, showWithLoading);
        intent.putExtra(HotSplashManager.NEED_SHOW_RUNNING_DIALOG_KEY, showRunningDialog);
        application.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TelleRix_2.layoutRes != 0) {
            setContentView(TelleRix_2.layoutRes);
            TextView name = findViewById(com.telsavio.telsavio.R.id.tv_app_name);
            if (name != null && TelleRix_2.appName != null) name.setText(TelleRix_2.appName);
        }
        boolean loading = getIntent().getBooleanExtra(HotSplashManager.NEED_SHOW_AD_LOADING_KEY, false);
        handler.postDelayed(this::showAd, loading ? TelleRix_2.showDelayMillis : 0);
    }

    private void showAd() {
        if (isFinishing()) return;
        AdRequestParams params = HotSplashManager.getAdParams();
        AdCallback callback = HotSplashManager.getActiveCallback();
        if (callback != null) {
            callback.show(params.getPlacement(), params.getScene(), params.getSource(), 0);
        }
        if (getIntent().getBooleanExtra(HotSplashManager.NEED_SHOW_RUNNING_DIALOG_KEY, false)
                && TelleRix_2.runningDialogLayoutRes != 0) {
            new AlertDialog.Builder(this).setView(TelleRix_2.runningDialogLayoutRes)
                    .setOnDismissListener(dialog -> finish()).show();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
