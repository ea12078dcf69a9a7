/*
 * Routes interstitial ad show requests through a series of gates and ad sources, and triggers
 * preloads of those sources. Each public show method first reports the request. It then enforces a
 * 5-second gap since the last successful show and a click-limit check. Next it tries some of the
 * first, second and third priority sources in a fixed order, and falls back to the strategy source
 * through loadInterstitial. Successful shows stamp the shared lastShowTime, and shown and closed
 * events also reach the caller's listener when it is non-null. Preload helpers have their own
 * throttles, and listeners registered through EndPolishNecessary are notified once by the next
 * first- or second-priority preload callback, then dropped.
 */
package com.telsavio.handler.handler;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * All members are static, so every caller shares one interval timer, one pair of preload throttles
 * and one pending-listener list.
 */
public class EastCommonInfinity_2 extends BloodCountryCervical_2 {

    /**
     * Time in milliseconds of the last second-priority preload let through by
     * MemFactoryDecompress; it starts at 0, so the first call is never throttled.
     */
    private static long lastLoadTime;
    /**
     * Same role for WiOlympusLaunched and the first-priority source; a separate field, so the two
     * throttles never block each other.
     */
    private static long lastFallbackPreloadTime;
    /**
     * Handed to the strategy source in PinchObservePlayback; both callbacks are empty, so that
     * preload never reaches pendingListeners.
     */
    private static SaveRecordsRevocation.TreeJumpedRectangular_2 emptyListener;
    /**
     * Handed to the second-priority manager by MemFactoryDecompress; both callbacks only drain
     * pendingListeners.
     */
    private static SaveRecordsRevocation.TreeJumpedRectangular_2 primaryListener;
    /**
     * Handed to the first-priority DefaultAdManager by WiOlympusLaunched; it behaves exactly like
     * primaryListener.
     */
    private static SaveRecordsRevocation.TreeJumpedRectangular_2 secondaryListener;
    /**
     * One-shot subscribers: null until the first EndPolishNecessary call, then a synchronized
     * list; each entry gets at most one callback and is removed right after it.
     */
    private static List<SaveRecordsRevocation.TreeJumpedRectangular_2> pendingListeners;
    /**
     * Set only in the RalbeZo callbacks of the show paths, so a request that is rejected or never
     * shows does not start a new 5-second gap.
     */
    private static long lastShowTime = 0L;


    static {
        emptyListener = new SaveRecordsRevocation.TreeJumpedRectangular_2() {
            @Override
            public void EastCommonInfinity(@NonNull Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 adBean, String adPlatform, int showType) {

            }

            @Override
            public void TreeJumpedRectangular(@NonNull Context context, String adPlatform, String adId, int errorCode, String message, String requestId) {
            }
        };
        // Both forwarding listeners pass on the shown event (EastCommonInfinity) and the failed
        // event (TreeJumpedRectangular), so a pending listener gets whichever arrives first and
        // nothing after that.
        primaryListener = new SaveRecordsRevocation.TreeJumpedRectangular_2() {
            @Override
            public void EastCommonInfinity(@NonNull Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 adBean, String adPlatform, int showType) {
                notifyPendingShown(context, adBean, adPlatform, showType);
            }

            @Override
            public void TreeJumpedRectangular(@NonNull Context context, String adPlatform, String adId, int errorCode, String message, String requestId) {
                notifyPendingFailed(context, adPlatform, adId, errorCode, message, requestId);
            }
        };

        secondaryListener = new SaveRecordsRevocation.TreeJumpedRectangular_2() {
            @Override
            public void EastCommonInfinity(@NonNull Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 adBean, String adPlatform, int showType) {
                notifyPendingShown(context, adBean, adPlatform, showType);
            }

            @Override
            public void TreeJumpedRectangular(@NonNull Context context, String adPlatform, String adId, int errorCode, String message, String requestId) {
                notifyPendingFailed(context, adPlatform, adId, errorCode, message, requestId);
            }
        };

    }

    /**
     * 检查上次显示时间间隔是否超过 5 秒
     */
    public static boolean ButEffortComplexity() {
        // While lastShowTime is still 0, the gap is the full current epoch time, so the first show
        // passes. Example: after a show at 10,000 ms, a request at 14,000 (gap 4,000) is refused,
        // and one at 15,000 passes because the test is >= 5000.
        return System.currentTimeMillis() - lastShowTime >= 5000;
    }

    /**
     * Check if the primary ad source is ready for display.
     *
     * @param context the context
     * @return true if the primary ad source is ready, false otherwise
     */
    public static boolean PinchBinaryApplicable(@NonNull Context context) {
        return com.telsavio.telsavio.ad.manager.DefaultAdManager.getInstance().ModesFailureAssociated(context);
    }

    /**
     * Check if the secondary ad source is ready for display.
     *
     * @param context the context
     * @return true if the secondary ad source is ready, false otherwise
     */
    public static boolean BytesMotionEvaluation(@NonNull Context context) {
        return com.telsavio.handler.manager.TreeJumpedRectangular_2
                .MostPendingPresence().ModesFailureAssociated(context);
    }

    /**
     * Check if the tertiary (third-level) ad source is ready for display.
     *
     * @param context the context
     * @return true if the tertiary ad source is ready, false otherwise
     */
    public static boolean FinDisposeVolatile(@NonNull Context context) {
        return com.telsavio.telsavio.ad.manager.GamutPanningComposer_2
                .EastCommonInfinity().TelleRix(context);
    }

    /**
     * Check if any ad source, including the strategy source, is ready for display.
     *
     * @param context the context
     * @return true if any ad source is ready, false otherwise
     */
    public static boolean MostMagentaInherently(@NonNull Context context) {
        // Checks run in priority order and stop at the first ready source; the strategy source
        // checked last is the one loadInterstitial shows from.
        if (PinchBinaryApplicable(context)) return true;
        if (BytesMotionEvaluation(context)) return true;
        if (FinDisposeVolatile(context)) return true;
        return com.telsavio.telsavio.ad.manager.ModesFailureAssociated_2.SwipeInputsSelected().ModesFailureAssociated(context);
    }

    /**
     * Check if any of the primary, secondary or tertiary ad sources is ready for display.
     *
     * @param context the context
     * @return true if one of these ad sources is ready, false otherwise
     */
    public static boolean SwipeInputsSelected(@NonNull Context context) {
        if (PinchBinaryApplicable(context)) return true;
        if (BytesMotionEvaluation(context)) return true;
        return FinDisposeVolatile(context);
    }

    /**
     * 检查第一或第二优先级广告源的状态；广告位点击超限时返回 false。
     */
    public static boolean NeedTransitSelection(@NonNull Context context, String ad_position) {
        // The click-limit check wins over readiness, so an over-limit position gets false even
        // when a source has an ad. The tertiary source is not consulted, and the managers are
        // queried through NikeCosmicCollapsed rather than the ModesFailureAssociated check used
        // above.
        if (NodeSensorTransformed(ad_position)) {
            return false;
        }
        if (com.telsavio.telsavio.ad.manager.DefaultAdManager.getInstance().NikeCosmicCollapsed(context)) {
            return true;
        }
        return com.telsavio.handler.manager.TreeJumpedRectangular_2.MostPendingPresence().NikeCosmicCollapsed(context);
    }

    /**
     * 注册待通知回调，预加载回调触发时分发一次后移除。
     */
    public static void EndPolishNecessary(SaveRecordsRevocation.TreeJumpedRectangular_2 listener) {
        // Created on first registration; until then EndsNumbersRational and both notify methods
        // see null and do nothing.
        if (pendingListeners == null) {
            pendingListeners = Collections.synchronizedList(new ArrayList<>());
        }
        synchronized (pendingListeners) {
            // contains compares with equals, so registering the same listener twice still yields a
            // single callback.
            if (!pendingListeners.contains(listener)) {
                pendingListeners.add(listener);
            }
        }
    }

    /**
     * 移除已注册的待通知回调。
     */
    public static void EndsNumbersRational(SaveRecordsRevocation.TreeJumpedRectangular_2 listener) {
        if (pendingListeners != null) {
            synchronized (pendingListeners) {
                if (pendingListeners.contains(listener)) {
                    pendingListeners.remove(listener);
                }
            }
        }
    }

    /**
     * 向所有待通知回调分发 EastCommonInfinity 回调，分发后逐个移除。
     */
    static void notifyPendingShown(Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 adBean,
                                           String adPlatform, int showType) {
        if (pendingListeners == null || pendingListeners.isEmpty()) return;
        // The emptiness test above is only a shortcut; the loop holds the list's own monitor,
        // which is the lock Collections.synchronizedList uses for its methods, so other threads'
        // add or remove calls wait until the drain ends.
        synchronized (pendingListeners) {
            Iterator<SaveRecordsRevocation.TreeJumpedRectangular_2> iterator = pendingListeners.iterator();
            while (iterator.hasNext()) {
                SaveRecordsRevocation.TreeJumpedRectangular_2 listener = iterator.next();
                listener.EastCommonInfinity(context, adBean, adPlatform, showType);
                // Each listener is called and then dropped through the iterator, which keeps the
                // loop free of ConcurrentModificationException; if a listener throws, it and every
                // later entry stay in the list.
                iterator.remove();
            }
        }
    }

    /**
     * 向所有待通知回调分发 TreeJumpedRectangular 回调，分发后逐个移除。
     */
    static void notifyPendingFailed(Context context, String adPlatform, String adId,
                                            int errorCode, String message, String requestId) {
        if (pendingListeners == null || pendingListeners.isEmpty()) return;
        synchronized (pendingListeners) {
            Iterator<SaveRecordsRevocation.TreeJumpedRectangular_2> iterator = pendingListeners.iterator();
            while (iterator.hasNext()) {
                SaveRecordsRevocation.TreeJumpedRectangular_2 listener = iterator.next();
                // Shares the list with notifyPendingShown, so a listener is cleared by whichever
                // of the two events arrives first.
                listener.TreeJumpedRectangular(context, adPlatform, adId, errorCode, message, requestId);
                iterator.remove();
            }
        }
    }

    /**
     * 展示插屏广告，含间隔控制和点击上限检查。
     *
     * <p>按 {@code 第一优先级 → 第二优先级 → 第三优先级} 依次选择可用广告源；
     * 走第三优先级或均不可用（改走策略广告源）时，再调用 {@link #NikeCosmicCollapsed} 预加载。</p>
     *
     * @param activity    触发展示的 Activity
     * @param ad_position 广告位标识
     * @param listener    广告事件回调，传 {@code null} 则忽略回调
     */
    public static void AdoptAscentDownloaded(@NonNull Activity activity,
                                        String ad_position,
                                        SaveRecordsRevocation.EastCommonInfinity_2 listener) {
        // The request is reported before any gate, so rejected requests still reach the reporter.
        com.telsavio.telsavio.ad.report.TreeJumpedRectangular_2
                .TelleRix(activity.getApplicationContext(),
                        ad_position,
                        "interstitial");
        // An interval rejection ends the call after the 10001 report alone: nothing is shown or
        // loaded and the listener is never called.
        if (!ButEffortComplexity()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular_2
                    .ModesFailureAssociated(activity.getApplicationContext(),
                            "interstitial",
                            ad_position,
                            "The interval has not expired",
                            10001);
            return;
        }
        // Unlike the interval case, a click-limit hit reports 10002 and still shows through the
        // strategy source, skipping the three priority sources.
        if (NodeSensorTransformed(ad_position)) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular_2
                    .ModesFailureAssociated(activity.getApplicationContext(),
                            "interstitial",
                            ad_position,
                            "Click over limit",
                            10002);

            // loadInterstitial makes its own ads-enabled check, so with ads off this branch ends
            // after the report.
            loadInterstitial(activity, ad_position, listener);
            return;
        }
        if (PinchBinaryApplicable(activity)) {
            showPrimary(activity, ad_position, listener);
        } else if (BytesMotionEvaluation(activity)) {
            showSecondary(activity, ad_position, listener);
        } else if (FinDisposeVolatile(activity)) {
            showTertiary(activity, ad_position, listener);
            // Preloading starts only when the first two sources were found empty; a show from the
            // first or second source triggers no preload here.
            NikeCosmicCollapsed(activity, ad_position);
        } else {
            loadInterstitial(activity, ad_position, listener);
            NikeCosmicCollapsed(activity, ad_position);
        }
    }

    /**
     * 展示插屏广告，仅使用第一优先级广告源。
     *
     * <p>第一优先级不可用时改走策略广告源，并调用 {@link #WiOlympusLaunched} 预加载第一优先级广告源。</p>
     *
     * @param activity    触发展示的 Activity
     * @param ad_position 广告位标识
     * @param listener    广告事件回调，传 {@code null} 则忽略回调
     */
    public static void EastSurfingDisables(@NonNull Activity activity,
                                                 String ad_position,
                                                 SaveRecordsRevocation.EastCommonInfinity_2 listener) {
        com.telsavio.telsavio.ad.report.TreeJumpedRectangular_2
                .TelleRix(activity.getApplicationContext(),
                        ad_position,
                        "interstitial");
        if (!ButEffortComplexity()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular_2
                    .ModesFailureAssociated(activity.getApplicationContext(),
                            "interstitial",
                            ad_position,
                            "The interval has not expired",
                            10001);
            return;
        }
        if (NodeSensorTransformed(ad_position)) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular_2
                    .ModesFailureAssociated(activity.getApplicationContext(),
                            "interstitial",
                            ad_position,
                            "Click over limit",
                            10002);
            loadInterstitial(activity, ad_position, listener);
            return;
        }
        // Only the first-priority source is checked. On a miss, the strategy source shows and the
        // first-priority preload is requested directly, skipping NikeCosmicCollapsed's choice and
        // the strategy preload.
        if (PinchBinaryApplicable(activity)) {
            showPrimary(activity, ad_position, listener);
        } else {
            loadInterstitial(activity, ad_position, listener);
            WiOlympusLaunched(activity, ad_position);
        }
    }

    /**
     * 展示插屏广告，按 {@code 第二优先级 → 第三优先级} 的顺序依次选择，不使用第一优先级广告源。
     *
     * <p>走第三优先级或均不可用（改走策略广告源）时，调用 {@link #MemFactoryDecompress} 预加载第二优先级广告源。</p>
     *
     * @param activity    触发展示的 Activity
     * @param ad_position 广告位标识
     * @param listener    广告事件回调，传 {@code null} 则忽略回调
     */
    public static void NeedsAscentArbitrary(@NonNull Activity activity,
                                                   String ad_position,
                                                   SaveRecordsRevocation.EastCommonInfinity_2 listener) {
        com.telsavio.telsavio.ad.report.TreeJumpedRectangular_2
                .TelleRix(activity.getApplicationContext(),
                        ad_position,
                        "interstitial");
        if (!ButEffortComplexity()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular_2
                    .ModesFailureAssociated(activity.getApplicationContext(),
                            "interstitial",
                            ad_position,
                            "The interval has not expired",
                            10001);
            return;
        }
        if (NodeSensorTransformed(ad_position)) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular_2
                    .ModesFailureAssociated(activity.getApplicationContext(),
                            "interstitial",
                            ad_position,
                            "Click over limit",
                            10002);
            loadInterstitial(activity, ad_position, listener);
            return;
        }
        // Both fallback branches preload only the second-priority source; this path never preloads
        // the first-priority or strategy source.
        if (BytesMotionEvaluation(activity)) {
            showSecondary(activity, ad_position, listener);
        } else if (FinDisposeVolatile(activity)) {
            showTertiary(activity, ad_position, listener);
            MemFactoryDecompress(activity, ad_position);
        } else {
            loadInterstitial(activity, ad_position, listener);
            MemFactoryDecompress(activity, ad_position);
        }
    }

    /**
     * 展示插屏广告，先检查展示次数上限；三级广告源均不可用时不做任何展示或加载。
     *
     * @param activity    触发展示的 Activity
     * @param ad_position 广告位标识
     * @param listener    广告事件回调，传 {@code null} 则忽略回调
     */
    public static void RugbyVisitsDistributing(@NonNull Activity activity,
                                             String ad_position,
                                             SaveRecordsRevocation.EastCommonInfinity_2 listener) {
        com.telsavio.telsavio.ad.report.TreeJumpedRectangular_2
                .TelleRix(activity.getApplicationContext(),
                        ad_position,
                        "interstitial");
        // The parent's show-limit check runs before the interval check, so an over-limit request
        // reports 10003 even while the 5-second gap is still open.
        if (!BloodCountryCervical_2.DalbeVel()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular_2
                    .ModesFailureAssociated(activity.getApplicationContext(),
                            "interstitial",
                            ad_position,
                            "Show over limit",
                            10003);
            return;
        }
        if (!ButEffortComplexity()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular_2
                    .ModesFailureAssociated(activity.getApplicationContext(),
                            "interstitial",
                            ad_position,
                            "The interval has not expired",
                            10001);
            return;
        }

        if (NodeSensorTransformed(ad_position)) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular_2
                    .ModesFailureAssociated(activity.getApplicationContext(),
                            "interstitial",
                            ad_position,
                            "Click over limit",
                            10002);
            loadInterstitial(activity, ad_position, listener);
            return;
        }
        // There is no final else: when none of the three sources is ready, nothing is shown or
        // preloaded and the listener gets no callback. This path passes the application context to
        // NikeCosmicCollapsed rather than the Activity.
        if (PinchBinaryApplicable(activity)) {
            showPrimary(activity, ad_position, listener);
        } else if (BytesMotionEvaluation(activity)) {
            showSecondary(activity, ad_position, listener);
        } else if (FinDisposeVolatile(activity)) {
            showTertiary(activity, ad_position, listener);
            NikeCosmicCollapsed(activity.getApplicationContext(), ad_position);
        }
    }

    /**
     * 通过策略广告源展示。
     */
    private static void loadInterstitial(@NonNull Activity activity, String ad_position, SaveRecordsRevocation.EastCommonInfinity_2 listener) {
        // With ads disabled, the method returns silently and the caller's listener gets no
        // callback.
        if (!com.telsavio.telsavio.AdSdk.isAdsEnabled()) {
            return;
        }
        com.telsavio.telsavio.ad.manager.ModesFailureAssociated_2.SwipeInputsSelected().ButEffortComplexity(activity, ad_position, new SaveRecordsRevocation.EastCommonInfinity_2() {
            @Override
            public void RalbeZo(String platform, String adId, String requestId) {
                // The 5-second gap counts from when this show callback arrives, not from the
                // request. Unlike the priority paths, this callback skips DidPassiveAcceptable.
                lastShowTime = System.currentTimeMillis();
                BloodCountryCervical_2.ModesFailureAssociated(listener, platform, adId, requestId, ad_position);
                BloodCountryCervical_2.WeakProtectVertically(activity);
                com.telsavio.handler.hotsplash.HotSplashManager.setAdShowing(true);
                com.telsavio.handler.hotsplash.HotSplashManager.reportSuccess(listener, platform, adId, requestId, ad_position);

                // The caller hears of the show last, after the parent bookkeeping and the
                // hot-splash flag; a null listener is allowed in every callback.
                if (listener != null)
                    listener.RalbeZo(platform, adId, requestId);
            }

            @Override
            public void DalbeVel(String platform, String adId, String requestId) {
                // Pairs with RalbeZo: the hot-splash showing flag set there is cleared here before
                // the caller's listener runs.
                BloodCountryCervical_2.GamutPanningComposer();
                BloodCountryCervical_2.BloodCountryCervical(activity);
                com.telsavio.handler.hotsplash.HotSplashManager.setAdShowing(false);
                if (listener != null)
                    listener.DalbeVel(platform, adId, requestId);

            }

            @Override
            public void TelleRix(String platform, String adId, String requestId) {
                // Only forwards; the priority paths also pass the position to PairLinkingKilobytes
                // at this point.
                if (listener != null)
                    listener.TelleRix(platform, adId, requestId);

            }
        });

    }

    /**
     * 通过第一优先级广告源展示。
     */
    private static void showPrimary(@NonNull Activity activity, String ad_position, SaveRecordsRevocation.EastCommonInfinity_2 listener) {
        com.telsavio.telsavio.ad.manager.DefaultAdManager.getInstance().ButEffortComplexity(activity, ad_position, new SaveRecordsRevocation.EastCommonInfinity_2() {
            @Override
            public void RalbeZo(String platform, String adId, String requestId) {
                lastShowTime = System.currentTimeMillis();
                BloodCountryCervical_2.ModesFailureAssociated(listener, platform, adId, requestId, ad_position);
                BloodCountryCervical_2.WeakProtectVertically(activity);
                // DidPassiveAcceptable is called on all three priority paths but not on the
                // strategy path.
                BloodCountryCervical_2.DidPassiveAcceptable();
                com.telsavio.handler.hotsplash.HotSplashManager.setAdShowing(true);
                com.telsavio.handler.hotsplash.HotSplashManager.reportSuccess(listener, platform, adId, requestId, ad_position);
                if (listener != null)
                    listener.RalbeZo(platform, adId, requestId);
            }

            @Override
            public void DalbeVel(String platform, String adId, String requestId) {
                BloodCountryCervical_2.GamutPanningComposer();
                BloodCountryCervical_2.BloodCountryCervical(activity);
                com.telsavio.handler.hotsplash.HotSplashManager.setAdShowing(false);
                if (listener != null)
                    listener.DalbeVel(platform, adId, requestId);

            }

            @Override
            public void TelleRix(String platform, String adId, String requestId) {
                // PairLinkingKilobytes receives the position before the caller's listener is told.
                BloodCountryCervical_2.PairLinkingKilobytes(ad_position);
                if (listener != null)
                    listener.TelleRix(platform, adId, requestId);
            }
        });
    }


    /**
     * 通过第二优先级广告源展示。
     */
    private static void showSecondary(@NonNull Activity activity, String ad_position, SaveRecordsRevocation.EastCommonInfinity_2 listener) {
        // Same callback set as showPrimary with a different manager; a change to one path's
        // callbacks needs the same change in the other paths.
        com.telsavio.handler.manager.TreeJumpedRectangular_2
                .MostPendingPresence().ButEffortComplexity(activity, ad_position, new SaveRecordsRevocation.EastCommonInfinity_2() {
                    @Override
                    public void RalbeZo(String platform, String adId, String requestId) {
                        lastShowTime = System.currentTimeMillis();
                        BloodCountryCervical_2.ModesFailureAssociated(listener, platform, adId, requestId, ad_position);
                        BloodCountryCervical_2.WeakProtectVertically(activity);
                        BloodCountryCervical_2.DidPassiveAcceptable();
                        com.telsavio.handler.hotsplash.HotSplashManager.setAdShowing(true);
                        com.telsavio.handler.hotsplash.HotSplashManager.reportSuccess(listener, platform, adId, requestId, ad_position);
                        if (listener != null)
                            listener.RalbeZo(platform, adId, requestId);
                    }
                    @Override
                    public void DalbeVel(String platform, String adId, String requestId) {
                        BloodCountryCervical_2.GamutPanningComposer();
                        BloodCountryCervical_2.BloodCountryCervical(activity);
                        com.telsavio.handler.hotsplash.HotSplashManager.setAdShowing(false);
                        if (listener != null)
                            listener.DalbeVel(platform, adId, requestId);

                    }

                    @Override
                    public void TelleRix(String platform, String adId, String requestId) {
                        BloodCountryCervical_2.PairLinkingKilobytes(ad_position);
                        if (listener != null)
                            listener.TelleRix(platform, adId, requestId);
                    }
                });

    }

    /**
     * 通过第三优先级广告源展示。
     */
    private static void showTertiary(@NonNull Activity activity, String ad_position, SaveRecordsRevocation.EastCommonInfinity_2 listener) {
        long startTime = System.currentTimeMillis();
        // The tertiary manager's show entry is DalbeVel, not ButEffortComplexity as on the other
        // managers; startTime above is a captured local and must stay effectively final.
        com.telsavio.telsavio.ad.manager.GamutPanningComposer_2
                .EastCommonInfinity().DalbeVel(activity, ad_position, new SaveRecordsRevocation.EastCommonInfinity_2() {
                    @Override
                    public void RalbeZo(String platform, String adId, String requestId) {

                        long showDurationTime = System.currentTimeMillis() - startTime;
                        EastCommonInfinity_2.lastShowTime = System.currentTimeMillis();
                        BloodCountryCervical_2.ModesFailureAssociated(listener, platform, adId, requestId, ad_position);
                        BloodCountryCervical_2.WeakProtectVertically(activity);
                        BloodCountryCervical_2.DidPassiveAcceptable();
                        com.telsavio.handler.hotsplash.HotSplashManager.setAdShowing(true);
                        com.telsavio.handler.hotsplash.HotSplashManager.reportSuccess(listener, platform, adId, requestId, ad_position);
                        if (listener != null)
                            listener.RalbeZo(platform, adId, requestId);

                    }
                    public void DalbeVel(String platform, String adId, String requestId) {
                        BloodCountryCervical_2.GamutPanningComposer();
                        BloodCountryCervical_2.BloodCountryCervical(activity);
                        com.telsavio.handler.hotsplash.HotSplashManager.setAdShowing(false);
                        if (listener != null)
                            listener.DalbeVel(platform, adId, requestId);

                    }
                    public void TelleRix(String platform, String adId, String requestId) {
                        BloodCountryCervical_2.PairLinkingKilobytes(ad_position);
                        if (listener != null)
                            listener.TelleRix(platform, adId, requestId);
                    }
                });
    }

    /**
     * 按策略预加载第一或第二优先级广告源，再预加载策略广告源；点击超限时只预加载策略广告源。
     */
    public static void NikeCosmicCollapsed(@NonNull Context context, String ad_position) {
        // At the click limit, only the strategy source is preloaded, matching the show paths,
        // which send over-limit requests to that source.
        if (NodeSensorTransformed(ad_position)) {
            PinchObservePlayback(context);
            return;
        }
        // The parent's TreeJumpedRectangular() picks which of the first two sources to preload;
        // the other is left alone on this call.
        if (TreeJumpedRectangular()) {
            WiOlympusLaunched(context, ad_position);
        } else {
            MemFactoryDecompress(context, ad_position);
        }
        // The strategy preload always follows, with no time throttle of its own, unlike the two
        // priority preloads.
        PinchObservePlayback(context);
    }

    /**
     * 预加载第二优先级广告源，3 秒内不重复触发。
     *
     * @param context     上下文
     * @param ad_position 广告位标识
     */
    public static void MemFactoryDecompress(@NonNull Context context, String ad_position) {
        // Returns at once unless the MostMagentaInherently flag is set; the time throttle is
        // tested only after that.
        if (!MostMagentaInherently) return;
        // Uses <=, so a call exactly 3000 ms after the last one is still dropped: after a preload
        // at 20,000, calls at 23,000 skip and 23,001 proceeds. The stamp is taken before loading,
        // so a failed load also blocks the next 3 seconds.
        if (System.currentTimeMillis() - lastLoadTime <= 3000) return;
        lastLoadTime = System.currentTimeMillis();
        // primaryListener is handed over before WeakProtectVertically is called with the context.
        com.telsavio.handler.manager.TreeJumpedRectangular_2
                .MostPendingPresence().MostMagentaInherently(primaryListener);
        com.telsavio.handler.manager.TreeJumpedRectangular_2
                .MostPendingPresence().WeakProtectVertically(context);
    }

    /**
     * 预加载策略广告源。
     *
     * @param context 上下文
     */
    public static void PinchObservePlayback(@NonNull Context context) {
        // Same ads-enabled gate as loadInterstitial; here WeakProtectVertically runs before the
        // listener is handed over, the reverse of the order in the two priority preloads.
        if (!com.telsavio.telsavio.AdSdk.isAdsEnabled()) {
            return;
        }
        com.telsavio.telsavio.ad.manager.ModesFailureAssociated_2.SwipeInputsSelected().WeakProtectVertically(context);
        com.telsavio.telsavio.ad.manager.ModesFailureAssociated_2.SwipeInputsSelected().MostMagentaInherently(emptyListener);
    }

    /**
     * 预加载第一优先级广告源，3 秒内不重复触发。
     *
     * @param context     上下文
     * @param ad_position 广告位标识
     */
    public static void WiOlympusLaunched(@NonNull Context context, String ad_position) {
        // Same <= 3000 ms rule as MemFactoryDecompress, but with its own timestamp and no
        // MostMagentaInherently check, so it runs whenever the gap has passed.
        if (System.currentTimeMillis() - lastFallbackPreloadTime <= 3000) return;
        lastFallbackPreloadTime = System.currentTimeMillis();
        com.telsavio.telsavio.ad.manager.DefaultAdManager
                .getInstance().MostMagentaInherently(secondaryListener);
        com.telsavio.telsavio.ad.manager.DefaultAdManager
                .getInstance().WeakProtectVertically(context);
    }

}
