/*
 * Counts started activities to detect when the app comes to the foreground or leaves it, and
 * reports both moves to one static listener. When the last activity stops, it checks
 * HotSplashManager's state and may mark a hot splash ad as needed, then replays the stored request
 * through the active callback. The background flag it reads is set elsewhere, so that flag must
 * already be true before the last stop for an ad to be marked.
 */
package com.telsavio.handler.hotsplash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import ArrowGamingPermitted.AdRequestParams;

import com.google.android.gms.ads.AdActivity;

public class HotSplashLifecycle {

    private static HotSplashListener listener;
    /**
     * Each start overwrites this with whether that activity is an AdActivity, so it describes the
     * most recently started activity.
     */
    private static boolean adActivityShowing = false;

    public static void register(Application application, HotSplashListener hotSplashListener) {
        listener = hotSplashListener;
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public static void unregister(Application application) {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        // Zero means no activity is visible. For example, A starts (1, foreground), B starts (2),
        // A stops (1): no callback fires.
        private int startedCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
            if (startedCount == 1 && listener != null) {
                // App returned to foreground
                listener.onForeground(activity);
            }
            // Check if the activity is AdActivity
            if (activity instanceof AdActivity) {
                adActivityShowing = true;
            } else {
                adActivityShowing = false;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;
            if (startedCount == 0) {
                // Runs before onBackground, so the listener sees needShowAd already set.
                if(shouldShowAdOnReturn()) {
                    AdRequestParams params = HotSplashManager.getAdParams();
                    // Once set, later stops skip the ad, because shouldShowAdOnReturn refuses
                    // while needShowAd is true. That lasts until setInBackground clears it.
                    HotSplashManager.markNeedShowAd();
                    // Use the callback if available
                    if (HotSplashManager.getActiveCallback() != null) {
                        // getAdParams never returns null, so params is safe to read even if no ad
                        // was requested.
                        HotSplashManager.getActiveCallback().show(params.getPlacement(), params.getScene(), params.getSource(), 0);
                    }
                }
                if (listener != null) {
                    listener.onBackground();
                }

            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };
    
    /**
     * Check if we should show an ad when app returns to foreground
     * @return true if we should show an ad
     */
    private static boolean shouldShowAdOnReturn() {
        // Check if app is going to background
        if (!HotSplashManager.isInBackground()) {
            return false;
        }
        // Check if we're currently showing AdActivity
        if (!adActivityShowing) {
            return false;
        }
        // Check if we already need to show an ad
        if (HotSplashManager.needShowAd) {
            return false;
        }
        
        return true;
    }

    public interface HotSplashListener {
        void onForeground(Activity activity);
        void onBackground();
    }
}
