/*
 * Picks and shows an interstitial ad from one of three sources in a fixed order: the backup
 * loader, then the main loader, then AdManager. Before that it checks the time since the last show
 * and limits inherited from the base class. Each show wraps the caller's AdCallback, so a success
 * first stamps lastShowTime, reports and updates HotSplashHelper before forwarding, and a failure
 * clears the HotSplashHelper showing flag. Preloads for the backup and main loaders are throttled
 * per loader and attach a static listener that relays load events to the AdEventListeners
 * registered here. The mask variants show a popup for two seconds and then run showAny.
 */
package com.telsavio.handler.handler;

import LossHourlyExporting.AdCallback;
import LossHourlyExporting.AdEventListener;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.handler.hotsplash.HotSplashHelper;
import com.telsavio.handler.view.LoadingMaskView;
import com.telsavio.telsavio.ad.bean.AdBean;
import com.telsavio.telsavio.ad.manager.AdManager;
import com.telsavio.telsavio.ad.report.AdReport;
import com.telsavio.telsavio.util.HandlerUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @description：插屏广告展示与预加载：兜底广告、主广告和 AdManager 广告
 */
public class InterstitialAdManager extends AdHandlerBase {
    /**
     * Registered AdEventListeners. It stays null until the first addListener call, so every reader
     * checks for null first, and each notify call empties it.
     */
    private static List<AdEventListener> listeners;
    /**
     * Epoch millis of the last successful show from any of the three sources. It starts at 0 and
     * is read by every show entry point, so a show through one method delays the others too.
     */
    private static long lastShowTime;
    /**
     * Throttle stamp for preloadMain, kept apart from lastBackupPreloadTime so a main preload does
     * not hold back a backup one; 0 at start lets the first preload run.
     */
    private static long lastMainPreloadTime;
    private static long lastBackupPreloadTime;
    /**
     * Attached to the backup loader on each preloadBackup call. It relays show and error events to
     * notifyShow and notifyError, so listeners added through addListener hear backup load results.
     */
    private static AdEventListener backupListener = new AdEventListener() {
        @Override
        public void onShow(@NonNull Context context, AdBean adBean, String msg, int reqCode) {
            notifyShow(context, adBean, msg, reqCode);
        }

        @Override
        public void onError(@NonNull Context context, String placement, String unitId, int errorCode, String errorMsg, String abType) {
            notifyError(context, placement, unitId, errorCode, errorMsg, abType);
        }
    };
    /**
     * Same relay as backupListener, attached to the main loader by preloadMain.
     */
    private static AdEventListener mainListener = new AdEventListener() {
        @Override
        public void onShow(@NonNull Context context, AdBean adBean, String msg, int reqCode) {
            notifyShow(context, adBean, msg, reqCode);
        }

        @Override
        public void onError(@NonNull Context context, String placement, String unitId, int errorCode, String errorMsg, String abType) {
            notifyError(context, placement, unitId, errorCode, errorMsg, abType);
        }
    };

    /**
     * Shows a cached main-loader ad. The wrapper runs the shared bookkeeping before the caller's
     * callback, so lastShowTime is already updated when the caller hears onSuccess; a null
     * callback only skips the forwarding.
     */
    private static void showMainAd(@NonNull Activity act, String placement, AdCallback callback) {
        AdLoaders.MainAdLoader.getInstance()
                .show(
                        act,
                        placement,
                        new AdCallback() {
                            @Override
                            public void onSuccess(String adPlacement, String unitId, String msg) {
                                // Stamping on success rather than on request means a failed show
                                // leaves the 5-second interval untouched.
                                lastShowTime = System.currentTimeMillis();
                                // Both the placement the source reports and the placement the
                                // caller asked for are passed on.
                                reportSuccess(callback, adPlacement, unitId, msg, placement);
                                markShown();
                                HotSplashHelper.setAdShowing(true);
                                HotSplashHelper.reportSuccess(callback, adPlacement, unitId, msg, placement);
                                if (callback != null) callback.onSuccess(adPlacement, unitId, msg);
                            }

                            @Override
                            public void onFailure(String placement, String unitId, String errorMsg) {
                                // The onFailure parameter named placement hides the outer one, so
                                // the caller receives the source's placement string here.
                                markFailed();
                                HotSplashHelper.setAdShowing(false);
                                if (callback != null) callback.onFailure(placement, unitId, errorMsg);
                            }

                            @Override
                            public void onClosed(String placement, String unitId, String msg) {
                                markClosed();
                                if (callback != null) callback.onClosed(placement, unitId, msg);
                            }
                        });
    }

    /**
     * Mirror of showMainAd for the backup loader; the three show helpers run the same bookkeeping
     * and differ only in the source asked to show.
     */
    private static void showBackupAd(@NonNull Activity act, String placement, AdCallback callback) {
        AdLoaders.BackupAdLoader.getInstance()
                .show(
                        act,
                        placement,
                        new AdCallback() {
                            @Override
                            public void onSuccess(String adPlacement, String unitId, String msg) {
                                lastShowTime = System.currentTimeMillis();
                                reportSuccess(callback, adPlacement, unitId, msg, placement);
                                markShown();
                                HotSplashHelper.setAdShowing(true);
                                HotSplashHelper.reportSuccess(callback, adPlacement, unitId, msg, placement);
                                if (callback != null) callback.onSuccess(adPlacement, unitId, msg);
                            }

                            @Override
                            public void onFailure(String placement, String unitId, String errorMsg) {
                                markFailed();
                                HotSplashHelper.setAdShowing(false);
                                if (callback != null) callback.onFailure(placement, unitId, errorMsg);
                            }

                            @Override
                            public void onClosed(String placement, String unitId, String msg) {
                                markClosed();
                                if (callback != null) callback.onClosed(placement, unitId, msg);
                            }
                        });
    }

    /**
     * Shows through AdManager instead of a loader; startTime is taken before the request and read
     * only inside onSuccess.
     */
    private static void showAdManagerAd(@NonNull Activity act, String placement, AdCallback callback) {
        final long startTime = System.currentTimeMillis();
        AdManager.getInstance()
                .show(
                        act,
                        placement,
                        new AdCallback() {
                            @Override
                            public void onSuccess(String adPlacement, String unitId, String msg) {
                                new StringBuilder().append("interstitial do onShow expired ads;;showDurationTime ==")
                                        .append(System.currentTimeMillis() - startTime);
                                lastShowTime = System.currentTimeMillis();
                                reportSuccess(callback, adPlacement, unitId, msg, placement);
                                markShown();
                                HotSplashHelper.setAdShowing(true);
                                HotSplashHelper.reportSuccess(callback, adPlacement, unitId, msg, placement);
                                if (callback != null) callback.onSuccess(adPlacement, unitId, msg);
                            }

                            @Override
                            public void onFailure(String placement, String unitId, String errorMsg) {
                                markFailed();
                                HotSplashHelper.setAdShowing(false);
                                if (callback != null) callback.onFailure(placement, unitId, errorMsg);
                            }

                            @Override
                            public void onClosed(String placement, String unitId, String msg) {
                                markClosed();
                                if (callback != null) callback.onClosed(placement, unitId, msg);
                            }
                        });
    }

    /**
     * Unlike isAdAvailable it also requires isClickAllowed and never consults AdManager, and it
     * asks the loaders isReady rather than isCached.
     */
    public static boolean canShowAd(@NonNull Context ctx, String placement) {
        if (!isClickAllowed()) return false;
        if (AdLoaders.BackupAdLoader.getInstance().isReady(ctx)) return true;
        return AdLoaders.MainAdLoader.getInstance().isReady(ctx);
    }

    /**
     * Same backup, main, AdManager order as the show paths, with no interval or limit checks;
     * hasCachedAd runs the identical chain.
     */
    public static boolean isAdAvailable(@NonNull Context ctx) {
        if (isBackupReady(ctx)) return true;
        if (isMainReady(ctx)) return true;
        return isAdManagerReady(ctx);
    }

    /**
     * Full fallback chain: interval gate (10001), click gate (10002), then the first source that
     * has an ad. When none does, it reports no-cache 10004 and starts a preload. The callback is
     * reached only when a show helper runs.
     */
    public static void showAny(@NonNull Activity act, String placement, AdCallback callback) {
        AdReport.reportRequest(act.getApplicationContext(), placement, "interstitial");

        // Example: last show at 100,000 ms and a call at 104,200 ms gives 4,200, below 5,000, so
        // the request is reported as failure 10001 and nothing is shown.
        if (!isIntervalElapsed()) {
            AdReport.reportFailure(act.getApplicationContext(), "interstitial", placement, "The interval has not expired", 10001);
            return;
        }

        if (!isClickAllowed()) {
            AdReport.reportFailure(act.getApplicationContext(), "interstitial", placement, "Click over limit", 10002);
            return;
        }
        if (isBackupReady(act)) {
            showBackupAd(act, placement, callback);
        } else if (isMainReady(act)) {
            showMainAd(act, placement, callback);
        } else if (isAdManagerReady(act)) {
            showAdManagerAd(act, placement, callback);
            // Reaching this branch means the backup and main loaders were both empty, so one of
            // them is refilled; the backup and main branches do not preload.
            preloadAfterShow(act, placement);
        } else {
            AdReport.reportNoCache(act.getApplicationContext(), "interstitial", placement, "no cache", 10004);
            preloadAfterShow(act, placement);
        }
    }

    /**
     * 预加载兜底广告或主广告
     */
    public static void preloadAfterShow(@NonNull Context ctx, String placement) {
        // Same click gate as the show paths; when it fails, no loader is refilled.
        if (!isClickAllowed()) return;
        // A true isSequential refills the backup loader and a false one the main loader; either
        // way the per-loader 3-second throttle may turn the call into a no-op.
        if (isSequential()) {
            preloadBackup(ctx, placement);
        } else {
            preloadMain(ctx, placement);
        }
    }

    /**
     * Stricter variant of showAny. It checks isShowAllowed first (failure 10003), then the
     * 5-second gap with the same arithmetic as isIntervalElapsed, then the click limit. When no
     * source has an ad it reports nothing further and does not preload.
     */
    public static void showInterstitial(@NonNull Activity act, String placement, AdCallback callback) {
        AdReport.reportRequest(act.getApplicationContext(), placement, "interstitial");

        if (!isShowAllowed()) {
            AdReport.reportFailure(act.getApplicationContext(), "interstitial", placement, "Show over limit", 10003);
            return;
        }

        // lastShowTime is 0 until the first show, so a first call passes this check.
        if (System.currentTimeMillis() - lastShowTime < 5000) {
            AdReport.reportFailure(act.getApplicationContext(), "interstitial", placement, "The interval has not expired", 10001);
            return;
        }

        if (!isClickAllowed()) {
            AdReport.reportFailure(act.getApplicationContext(), "interstitial", placement, "Click over limit", 10002);
            return;
        }

        if (isBackupReady(act)) {
            showBackupAd(act, placement, callback);
        } else if (isMainReady(act)) {
            showMainAd(act, placement, callback);
        } else if (isAdManagerReady(act)) {
            showAdManagerAd(act, placement, callback);
            // The refill runs only after the AdManager branch, as in showAny.
            preloadAfterShow(act.getApplicationContext(), placement);
        }
    }

    /**
     * Backup-only path with the same interval and click gates as showAny. If no backup ad is
     * cached, it requests a backup preload and leaves the callback uncalled, so a later call can
     * find the ad.
     */
    public static void showBackupIfReady(@NonNull Activity act, String placement, AdCallback callback) {
        AdReport.reportRequest(act.getApplicationContext(), placement, "interstitial");

        if (!isIntervalElapsed()) {
            AdReport.reportFailure(act.getApplicationContext(), "interstitial", placement, "The interval has not expired", 10001);
            return;
        }

        if (!isClickAllowed()) {
            AdReport.reportFailure(act.getApplicationContext(), "interstitial", placement, "Click over limit", 10002);
            return;
        }

        if (isBackupReady(act)) {
            showBackupAd(act, placement, callback);
        } else {
            preloadBackup(act, placement);
        }
    }

    /**
     * Skips the backup loader: it tries main, then AdManager, and refills the main loader in both
     * the AdManager and empty cases. A main show itself does not preload.
     */
    public static void showInterstitialFast(@NonNull Activity act, String placement, AdCallback callback) {
        AdReport.reportRequest(act.getApplicationContext(), placement, "interstitial");

        if (!isIntervalElapsed()) {
            AdReport.reportFailure(act.getApplicationContext(), "interstitial", placement, "The interval has not expired", 10001);
            return;
        }

        if (!isClickAllowed()) {
            AdReport.reportFailure(act.getApplicationContext(), "interstitial", placement, "Click over limit", 10002);
            return;
        }

        if (isMainReady(act)) {
            showMainAd(act, placement, callback);
        } else if (isAdManagerReady(act)) {
            showAdManagerAd(act, placement, callback);
            // preloadMain returns early when enabled is false, so this refill depends on that
            // base-class flag.
            preloadMain(act, placement);
        } else {
            preloadMain(act, placement);
        }
    }

    public static boolean isBackupReady(@NonNull Context ctx) {
        // Asks isCached, while canShowAd asks the same loader isReady.
        return AdLoaders.BackupAdLoader.getInstance().isCached(ctx);
    }

    public static boolean isMainReady(@NonNull Context ctx) {
        return AdLoaders.MainAdLoader.getInstance().isCached(ctx);
    }

    public static boolean isAdManagerReady(@NonNull Context ctx) {
        return AdManager.getInstance().isReady(ctx);
    }

    /**
     * 距上次展示是否已满 5 秒
     */
    public static boolean isIntervalElapsed() {
        // Example: lastShowTime 50,000 and now 55,000 gives exactly 5,000, which passes because
        // the bound is inclusive; at 54,999 it fails.
        return System.currentTimeMillis() - lastShowTime >= 5000L;
    }

    public static void preloadMain(@NonNull Context ctx, String placement) {
        // When enabled is false, no preload starts and the throttle stamp is left unchanged.
        if (!enabled) return;
        // Inclusive 3-second window: a previous preload at 20,000 ms blocks calls up to and
        // including 23,000 ms, and the first call after that proceeds. The stamp is written before
        // preload, so a load that fails quickly still blocks retries for 3 seconds.
        if (System.currentTimeMillis() - lastMainPreloadTime <= 3000) {
            return;
        }
        lastMainPreloadTime = System.currentTimeMillis();
        // The relay listener is attached before preload starts, so events from this load reach
        // notifyShow and notifyError.
        AdLoaders.MainAdLoader.getInstance().addListener(mainListener);
        AdLoaders.MainAdLoader.getInstance().preload(ctx);
    }

    public static void preloadBackup(@NonNull Context ctx, String placement) {
        // Same inclusive 3-second throttle as preloadMain, on its own stamp.
        if (System.currentTimeMillis() - lastBackupPreloadTime <= 3000) {
            return;
        }
        lastBackupPreloadTime = System.currentTimeMillis();
        AdLoaders.BackupAdLoader.getInstance().addListener(backupListener);
        AdLoaders.BackupAdLoader.getInstance().preload(ctx);
    }

    /**
     * Puts a LoadingMaskView popup over the Activity, then runs onLoadingFinished after a fixed
     * 2,000 ms on the shared handler; the delay does not wait for any ad to load.
     */
    public static void showWithLoading(Activity act, String placement, AdCallback callback, LoadingHelpers.LoadingCallback loadingCb) {
        LoadingMaskView loadingMaskView = new LoadingMaskView(act);
        loadingMaskView.showPopupWindow();
        HandlerUtils.getHandler().postDelayed(
                () -> onLoadingFinished(loadingCb, loadingMaskView, act, placement, callback),
                2000L
        );
    }

    /**
     * Same as showWithLoading without the loading callback.
     */
    public static void showWithMask(Activity act, String placement, AdCallback callback) {
        LoadingMaskView loadingMaskView = new LoadingMaskView(act);
        loadingMaskView.showPopupWindow();
        HandlerUtils.getHandler().postDelayed(
                () -> dismissAndShowAny(loadingMaskView, act, placement, callback),
                2000L
        );
    }

    private static void dismissAndShowAny(LoadingMaskView loadingMaskView, Activity act, String placement, AdCallback callback) {
        // The popup is dismissed only while the Activity is not destroyed. A finishing Activity
        // that is not yet destroyed still gets the dismiss, and then the show is skipped.
        if (!act.isDestroyed()) loadingMaskView.dismiss();
        if (act.isFinishing() || act.isDestroyed()) return;
        showAny(act, placement, callback);
    }

    /**
     * A non-null loadingCb fires first, even when the Activity has gone, so the caller hears that
     * the wait ended in every case; the ad is shown only for a live Activity.
     */
    private static void onLoadingFinished(LoadingHelpers.LoadingCallback loadingCb, LoadingMaskView loadingMaskView, Activity act, String placement, AdCallback callback) {
        if (loadingCb != null) loadingCb.onLoadingDone();
        if (!act.isDestroyed()) loadingMaskView.dismiss();
        if (act.isFinishing() || act.isDestroyed()) return;
        showAny(act, placement, callback);
    }

    public static boolean hasCachedAd(@NonNull Context ctx) {
        if (isBackupReady(ctx)) return true;
        if (isMainReady(ctx)) return true;
        return isAdManagerReady(ctx);
    }

    /**
     * Registering the same listener twice is ignored. contains and add share one synchronized
     * block because a synchronized list locks each call separately, and another thread could add
     * between the two calls.
     */
    public static void addListener(AdEventListener listener) {
        if (listeners == null) {
            listeners = Collections.synchronizedList(new ArrayList<>());
        }

        synchronized (listeners) {
            if (!listeners.contains(listener)) listeners.add(listener);
        }
    }

    /**
     * Removing an unregistered listener, or calling before any addListener, does nothing.
     */
    public static void removeListener(AdEventListener listener) {
        if (listeners != null) {
            synchronized (listeners) {
                if (listeners.contains(listener)) listeners.remove(listener);
            }
        }
    }

    /**
     * The list is copied and cleared under the lock, then listeners are called outside it. A
     * listener that calls addListener from onShow changes the cleared list, not the copy being
     * iterated, and is kept for the next event.
     */
    static void notifyShow(Context context, AdBean adBean, String unitId, int adType) {
        if (listeners != null && !listeners.isEmpty()) {
            // Each listener is removed and called once, so after one show event the list is
            // empty and callers must register again for the next event.
            List<AdEventListener> snapshot;
            synchronized (listeners) {
                snapshot = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (AdEventListener listener : snapshot) {
                listener.onShow(context, adBean, unitId, adType);
            }
        }
    }

    /**
     * Uses the same snapshot-and-clear as notifyShow, so a registration is consumed by whichever
     * of the two notify calls runs first.
     */
    static void notifyError(
            Context context, String placement, String unitId, int adType, String mediationName,
            String errorMsg) {
        if (listeners != null && !listeners.isEmpty()) {
            List<AdEventListener> snapshot;
            synchronized (listeners) {
                snapshot = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (AdEventListener listener : snapshot) {
                listener.onError(context, placement, unitId, adType, "", "");
            }
        }
    }
}
