package com.telsavio.handler.hotsplash;

import ArrowGamingPermitted.AdRequestParams;
import LossHourlyExporting.AdCallback;

import androidx.appcompat.app.AppCompatActivity;

import com.telsavio.telsavio.cache.CacheStore;

public class HotSplashManager {

    /**
     * A process-wide flag. While true, both showAdIfReady overloads return at once.
     */
    private static boolean adShowing = false;

    // Timeout duration before showing hot splash ad (60 seconds in milliseconds)
    private static final long DEFAULT_TIMEOUT_MILLIS = 60 * 1000;
    
    // Cache key for storing app leave time
    private static final String LEAVE_APP_TIMESTAMP_KEY = "sp_key_app_leave_app_timestamp";
    
    // Background state variables
    private static boolean inBackground = false;
    /**
     * Zero means not in background. It is set only by setInBackground.
     */
    private static long backgroundStartTime = 0;
    
    // Store the ad request parameters
    private static AdRequestParams adParams;
    
    // Timeout duration in milliseconds (can be configured)
    private static long timeoutMillis = 0;
    
    /**
     * Flag to indicate if we need to show the hot splash page when returning to foreground
     */
    public static boolean needShowAd = false;

    /**
     * Show ad immediately without checking timeout duration
     */
    public static boolean showWithoutDelay = false;
    
    /**
     * Key for Intent extra to indicate that the hot splash page should start with a loading state
     */
    public static final String NEED_SHOW_AD_LOADING_KEY = "need_show_ad_loading";
    
    /**
     * Key for Intent extra to indicate that the hot splash page should show loading state directly
     */
    public static final String NEED_SHOW_RUNNING_DIALOG_KEY = "need_show_running_dialog";
    
    /**
     * Current active ad callback for error reporting
     */
    private static AdCallback activeCallback;
    
    /**
     * Current pending ad request callback
     */
    private static AdCallback pendingCallback;

    
    /**
     * Get the currently active callback
     */
    public static AdCallback getActiveCallback() {
        return activeCallback;
    }
    
    /**
     * Clear the current active callback
     */
    public static void clearActiveCallback() {
        activeCallback = null;
    }
    
    /**
     * Get the background state
     * @return true if app is in background, false otherwise
     */
    public static boolean isInBackground() {
        return inBackground;
    }

    /**
     * Set the timeout duration for showing the hot splash page
     * @param millis Timeout duration in milliseconds
     */
    public static void setTimeoutMillis(long millis) {
        timeoutMillis = millis;
    }
    
    /**
     * Get the configured timeout duration
     * @return Timeout duration in milliseconds
     */
    public static long getTimeoutMillis() {
        // If not set, use default
        if (timeoutMillis == 0) {
            // Zero stands for "unset", so a timeout of 0 cannot be configured. It becomes 60000 ms
            // on the first read.
            timeoutMillis = DEFAULT_TIMEOUT_MILLIS;
        }
        return timeoutMillis;
    }
    
    /**
     * Check if the app has been away for too long and needs to show hot splash
     * @return true if hot splash should be shown
     */
    public static boolean hasBeenAwayTooLong() {

        // The stored time must be read before saveLeaveAppTime() overwrites it. Otherwise the away
        // time would always be about zero.
        long leaveTimestamp = CacheStore.getLong(LEAVE_APP_TIMESTAMP_KEY, 0L);
        //save this leave timestamp whether or not we are returning from background
        saveLeaveAppTime();
        // On the first call nothing is stored yet, so it returns false. The save above still gives
        // later calls a baseline.
        if (leaveTimestamp <= 0) {
            return false;
        }
        
        // Calculate how long the app was away
        long currentTime = System.currentTimeMillis();
        // For example, leaving at 100000 and returning at 170000 gives 70000, which is more than
        // the 60000 default, so the splash shows.
        long awayDuration = currentTime - leaveTimestamp;
        
        // Return true if away time exceeds timeout duration
        return awayDuration > getTimeoutMillis();
    }
    
    /**
     * Set the background state and reset the pending show flag
     * @param background true if app went to background
     */
    public static void setInBackground(boolean background) {
        inBackground = background;
        if (background) {
            backgroundStartTime = System.currentTimeMillis();
        } else {
            backgroundStartTime = 0;
        }
        // Every background change, either way, clears a pending show request.
        needShowAd = false;
    }
    
    /**
     * Get how long the app has been in background
     * @return background duration in milliseconds, or -1 if not in background
     */
    public static long getBackgroundDuration() {
        if (inBackground) {
            // Uses the start time recorded when the app went to background.
            return System.currentTimeMillis() - backgroundStartTime;
        }
        return -1;

    }
    
    /**
     * Save the current time as leave app time
     */
    public static void saveLeaveAppTime() {
        CacheStore.put(LEAVE_APP_TIMESTAMP_KEY, System.currentTimeMillis());
    }
    
    public static void showAdIfReady(AppCompatActivity activity, boolean showWithLoading) {
        // Skipping here also skips hasBeenAwayTooLong(), so the leave timestamp is not refreshed
        // while an ad is showing.
        if (adShowing) return;
        
        // This path never calls hasBeenAwayTooLong(), so the stored leave time is left unchanged.
        if (showWithoutDelay) {
            //show without checking timeout duration

            HotSplashPageActivity.showHotSplashPage(activity.getApplication(), showWithLoading, false);
            return;
        }
        
        if (!hasBeenAwayTooLong()) {

            return;
        }
        HotSplashPageActivity.showHotSplashPage(activity.getApplication(), showWithLoading, false);

    }
    
    public static void showAdIfReady(AppCompatActivity activity, boolean showWithLoading, boolean showRunningDialog) {
        if (adShowing) return;
        
        if (showWithoutDelay) {
            //show without checking timeout duration
            HotSplashPageActivity.showHotSplashPage(activity.getApplication(), showWithLoading, showRunningDialog);
            return;
        }
        
        if (!hasBeenAwayTooLong()) {
            return;
        }
        HotSplashPageActivity.showHotSplashPage(activity.getApplication(), showWithLoading, showRunningDialog);
    }
    
    /**
     * Check if an ad is currently showing
     * @return true if an ad is currently showing, false otherwise
     */
    public static boolean isAdShowing() {
        return adShowing;
    }
    /**
     * Mark that we need to show the hot splash page when app returns to foreground
     */
    public static void markNeedShowAd() {
        needShowAd = true;
    }
    
    /**
     * An ad shown for the pending hot splash request: its callback hears of the show.
     */
    public static void reportSuccess(SaveRecordsRevocation.EastCommonInfinity_2 listener, String platform, String adId,
                                     String requestId, String placement) {
        if (activeCallback != null) activeCallback.onSuccess(placement, adId, requestId);
    }

    public static void setAdShowing(boolean adShowing) {
        HotSplashManager.adShowing = adShowing;
    }
    
    /**
     * Get the current ad request parameters
     * @return The ad request parameters, or a default instance if none was set
     */
    public static AdRequestParams getAdParams() {
        // When nothing is set, a new instance is returned each call and not stored. Changes made
        // to it are lost.
        return adParams != null ? adParams : new AdRequestParams();
    }

    /**
     * Request an ad with the given parameters
     * This is a convenience method that sets up the AD request parameters
     */
    public static void requestAd(AdCallback callback, String placement, String scene, String source, String tag) {
        // One shared params object is reused, so each request overwrites the fields of the
        // previous one.
        if (adParams == null) {
            adParams = new AdRequestParams();
        }
        
        adParams.setPlacement(placement);
        adParams.setScene(scene);
        adParams.setSource(source);
        adParams.setTag(tag);

        // Set the callback for error reporting
        activeCallback = callback;
    }
}
