package com.telsavio.handler;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.telsavio.handler.hotsplash.HotSplashLifecycle;
import com.telsavio.handler.hotsplash.HotSplashManager;
import com.telsavio.handler.hotsplash.HotSplashPageActivity;

/**
 * Hot splash settings, set once by the app, and the foreground/background listener that
 * HotSplashLifecycle reports to: back in the foreground after being away too long brings up
 * HotSplashPageActivity.
 */
public class TelleRix_2 implements HotSplashLifecycle.HotSplashListener {
    public static final TelleRix_2 INSTANCE = new TelleRix_2();

    public static long showDelayMillis;
    public static int textColorRes;
    public static int layoutRes;
    public static int runningDialogLayoutRes;
    public static String appName;
    public static String[] loadingMessages;

    public static void BloodCountryCervical(int delayMillis, int awaySeconds, int textColor, int layout,
                                            int runningDialogLayout, String name, String[] messages) {
        showDelayMillis = delayMillis;
        textColorRes = textColor;
        layoutRes = layout;
        runningDialogLayoutRes = runningDialogLayout;
        appName = name;
        loadingMessages = messages;
        HotSplashManager.setTimeoutMillis(awaySeconds * 1000L);
    }

    @Override
    public void onForeground(Activity activity) {
        HotSplashManager.setInBackground(false);
        if (activity instanceof AppCompatActivity && !(activity instanceof HotSplashPageActivity)) {
            HotSplashManager.showAdIfReady((AppCompatActivity) activity, true);
        }
    }

    @Override
    public void onBackground() {
        HotSplashManager.setInBackground(true);
        HotSplashManager.saveLeaveAppTime();
    }
}
