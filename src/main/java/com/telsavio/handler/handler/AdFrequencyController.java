package com.telsavio.handler.handler;

import MarksJumpedSatisfied.AdLimits;
import MarksJumpedSatisfied.AdSwitch;

import com.telsavio.handler.hotsplash.HotSplashManager;
import com.telsavio.telsavio.cache.CacheStore;
import com.telsavio.telsavio.cache.CacheKeys;
import com.telsavio.telsavio.util.DateUtils;

/**
 * User-level AD frequency controller
 */
public class AdFrequencyController {
    // Cache key names
    public static final String CLICK_COUNT_KEY = "sp_key_common_ad_cache_click_count";
    /**
     * Show and click counts live in AdCache, so they persist across calls rather than only in
     * memory.
     */
    private static final String SHOW_COUNT_KEY = "sp_key_common_ad_cache_show_count";
    public static final String LAST_CLICK_TS_KEY = "sp_key_common_ad_cache_last_click_ts";
    private static final String LAST_SHOW_TIME_KEY = "sp_key_common_ad_cache_last_show_time";
    public static final String FAST_CLICK_COUNT_KEY = "sp_key_common_ad_cache_fast_click_count";
    public static final String FAST_CLICK_TS_KEY = "sp_key_common_ad_cache_fast_click_ts";
    public static final String FAST_CLICK_START_TS_KEY = "sp_key_common_ad_cache_fast_click_ts";
    
    // AD frequency control parameters
    public static final long SHORT_WINDOW_MILLIS = 3000L;
    public static final long COOLDOWN_MILLIS = 4000L;
    public static final long BLOCK_DURATION_MILLIS = 5000L;
    public static final long ONE_DAY_MILLIS = 86400000L;
    public static final int MAX_DAILY_COUNT = 50;
    
    
    // System flags
    public static boolean adsEnabled = true;
    public static boolean clickTrackingEnabled = true;
    public static boolean adPending = false;
    
    /**
     * Check if ads are enabled globally
     * @return true if ads are enabled, false otherwise
     */
    public static boolean isAdEnabled() {
        return AdSwitch.isAdEnabled();
    }
    
    /**
     * Check if ads are allowed to be shown
     * @return true if ads are allowed, false otherwise
     */
    public static boolean isAdAllowed() {
        if (!isAdEnabled()) {
            return false;
        }
        return true;
    }
    
    /**
     * Record ad in show
     */
    public static void recordAdShow() {
        // getShowCount() zeroes a count left from an earlier day before the increment, so the
        // first show of a new day stores 1, not the old total plus one.
        CacheStore.put(SHOW_COUNT_KEY, getShowCount() + 1);
        CacheStore.put(LAST_SHOW_TIME_KEY, System.currentTimeMillis());
    }
    
    /**
     * Record ad finish
     */
    public static void finishAd() {
        HotSplashManager.setAdShowing(false);
        HotSplashManager.clearActiveCallback();
    }

    /**
     * Check if ad can be shown against frequency control
     * @return true if ad can be shown, false otherwise
     */
    public static boolean canShowAd() {
        boolean canShow = isWithinFrequencyLimit();
        return canShow;
    }
    
    /**
     * Request an ad with the given parameters
     */
    public static void requestAd(LossHourlyExporting.AdCallback callback, String placement, String scene, String source, String tag) {
        HotSplashManager.setAdShowing(true);
        HotSplashManager.requestAd(callback, placement, scene, source, tag);
    }
    
    /**
     * Check if fast click limit has been reached
     * @return true if the user has reached the fast click limit today
     */
    private static boolean isFastClickLimitReached() {
        // The fast-click limit only applies while an ad is pending; otherwise this returns false
        // without reading the cache.
        if (!adPending) return false;
        
        // Check for date change and reset counter if needed
        long lastFastClickTs = CacheStore.getLong(FAST_CLICK_TS_KEY, 0L);
        // A zero timestamp means no fast-click window has started yet. A window from an earlier
        // day clears the counter and starts a new window now, so that day's clicks no longer
        // block.
        if (lastFastClickTs != 0 && !DateUtils.isToday(lastFastClickTs)) {
            // If the last click was not today, reset the counter
            CacheStore.put(FAST_CLICK_COUNT_KEY, 0);
            CacheStore.put(FAST_CLICK_TS_KEY, System.currentTimeMillis());
            return false;
        }
        
        int fastClickCount = CacheStore.getInt(FAST_CLICK_COUNT_KEY, 0);
        // Reaching the limit exactly already blocks, because the comparison is >=.
        return fastClickCount >= AdLimits.FAST_CLICK_LIMIT;
    }
    
    /**
     * Record an ad click
     */
    public static void recordAdClick() {
        // Fast-click tracking runs before the daily click count is updated, so it sees the
        // previous click's state.
        checkFastClick();
        CacheStore.put(CLICK_COUNT_KEY, getClickCount() + 1);
        CacheStore.put(LAST_CLICK_TS_KEY, System.currentTimeMillis());
    }
    
    /**
     * Check for rapid consecutive clicks that might indicate automated behavior
     */
    public static void checkFastClick() {
        long currentTime = System.currentTimeMillis();
        int fastClickCount = CacheStore.getInt(FAST_CLICK_COUNT_KEY, 0);
        long windowStart = CacheStore.getLong(FAST_CLICK_TS_KEY, 0L);
        // The first click ever opens the window at the current time, so it falls inside its own
        // window.
        if (windowStart == 0L) {
            CacheStore.put(FAST_CLICK_TS_KEY, currentTime);
            windowStart = currentTime;
        }
        // The window is 1000 ms long. With a window starting at t=0, clicks at 400 and 800 raise
        // the counter, and a click at 1200 opens a new window at 1200.
        if (currentTime - windowStart > 1000L) {
            // Below the limit, or when the window began on an earlier day, the count resets when
            // the window closes. Otherwise the count is kept and the flag is set, so
            // isFastClickLimitReached keeps returning true for the rest of the day.
            if (fastClickCount < AdLimits.FAST_CLICK_LIMIT || !DateUtils.isToday(windowStart)) {
                CacheStore.put(FAST_CLICK_COUNT_KEY, 0);
            } else {
                // Flag the user for suspicious clicking behavior
                CacheStore.put(CacheKeys.spAdPrefix + "unusual_action", Boolean.TRUE);
            }
            CacheStore.put(FAST_CLICK_TS_KEY, currentTime);
        } else {
            // Only clicks inside the open window raise the counter. A click that closes a window
            // is not counted.
            fastClickCount++;
            CacheStore.put(FAST_CLICK_COUNT_KEY, fastClickCount);
        }
    }
    
    /**
     * Check if AD can be shown against user-level frequency controls
     * @return true if all limits allow showing an ad, false otherwise
     */
    public static boolean isWithinFrequencyLimit() {
        if (isFastClickLimitReached()) {
            return false;
        }
        // The check is >=, so a show count equal to the daily maximum is refused.
        // With a maximum of 10, the 10th show is allowed and the 11th is refused.
        if (getShowCount() >= AdLimits.MAX_DAILY_SHOW_COUNT) {
            return false;
        }
        return getClickCount() < AdLimits.MAX_DAILY_CLICK_COUNT;
    }
    
    /**
     * Get count of ad clicks today
     * @return click count, reset when the last click was not today
     */
    public static int getClickCount() {
        // This day check is the only place the daily click count is reset, and it writes to the
        // cache as a side effect of reading.
        if (!DateUtils.isToday(CacheStore.getLong(LAST_CLICK_TS_KEY, 0L))) {
            CacheStore.put(CLICK_COUNT_KEY, 0);
        }
        return CacheStore.getInt(CLICK_COUNT_KEY, 0);
    }
    
    /**
     * Get count of ads shown today
     * @return show count, reset when the last show was not today
     */
    public static int getShowCount() {
        if (!DateUtils.isToday(CacheStore.getLong(LAST_SHOW_TIME_KEY, 0L))) {
            CacheStore.put(SHOW_COUNT_KEY, 0);
        }
        return CacheStore.getInt(SHOW_COUNT_KEY, 0);
    }
    
    /**
     * Mark whether an ad is pending, which enables the fast click check
     */
    public static void setAdPending(boolean b) {
        // A static flag shared by all callers. Leaving it true keeps the fast-click limit active.
        adPending = b;
    }
}
