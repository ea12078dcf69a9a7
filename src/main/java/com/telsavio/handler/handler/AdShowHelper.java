/*
 * Routes ad show requests for an activity's container between two native ad managers, with a third
 * manager used only by showAdInContainer and preloadAd. The public entry points showAd,
 * showAdWithLayout and showAdWithCallback all lead into requestShowAd. requestShowAd drops any
 * request within 200 ms of the last accepted one, then calls dispatchShowAd. dispatchShowAd tries
 * first native, then normal native. Otherwise it preloads and registers a load listener that
 * either forwards to the caller's callback or requests the show again. Every timestamp is a static
 * field shared by all callers, positions and containers, so a show on one screen holds back shows
 * on another for the interval.
 */
package com.telsavio.handler.handler;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * ads handler, to preload or show
 * 展示前会按 first native、normal native 的顺序判断是否有可展示的广告，没有则进行预加载
 */
public class AdShowHelper extends BloodCountryCervical_2 {

    // 各类广告最近一次展示、预加载及展示请求的时间，广告显示之间间隔15s
    private static long lastFirstShowTime = 0L;
    private static long lastFirstPreloadTime = 0L;
    private static long lastNormalShowTime = 0L;
    private static long lastNormalPreloadTime = 0L;
    /**
     * Used only by requestShowAd and compared against SHOW_DEBOUNCE_MS, while the per-type show
     * stamps are compared against SHOW_INTERVAL_MS.
     */
    private static long lastShowRequestTime = 0L;

    /**
     * Example: requests at t=1000 and t=1150 keep only the first. A third at t=1200 passes,
     * because 1200-1000=200 is not below 200.
     */
    public static final long SHOW_DEBOUNCE_MS = 200L; // 防连点（毫秒）
    /**
     * Applied to first-native and normal-native shows separately. showAdInContainer needs both
     * stamps to be at least this old, so a normal show at t=0 blocks it until t=15000 even if
     * first native never showed.
     */
    public static final long SHOW_INTERVAL_MS = 15000L; // 展示间隔（15秒）

    /**
     * Checks first native first and short-circuits, so the normal-native manager is asked only
     * when first native says no.
     */
    public static boolean canShowAd(@NonNull Context context, String position) {
        if (canShowFirstNativeAd(context, position)) {
            return true;
        }
        return canShowNormalNativeAd(context, position);
    }

    public static boolean canShowFirstNativeAd(@NonNull Context context, String position) {
        // A true NodeSensorTransformed result for the position returns false without asking the
        // manager. Otherwise the first-native manager's ModesFailureAssociated answer decides.
        if (BloodCountryCervical_2.NodeSensorTransformed(position)) {
            return false;

        }
        return com.telsavio.handler.manager.NodeSensorTransformed_2.EndPolishNecessary().ModesFailureAssociated(context);
    }

    /**
     * show first native ad
     *
     * @param context of activity
     * @param um_key  position of the ad
     */
    private static void showFirstNativeAd(@NonNull Context context, final ViewGroup container, final @LayoutRes int uC, final String um_key, final AdListener listener) {
        // 两次展示之间间隔至少15s
        if (System.currentTimeMillis() - lastFirstShowTime < SHOW_INTERVAL_MS) {
            // The stamp is taken before the ad loads, so a load that never fires
            // RalbeZo still blocks further first-native shows for 15 s.
            return;
        }
        lastFirstShowTime = System.currentTimeMillis();

        // One callback object handles both click and show. DalbeVel is empty, so that event
        // changes nothing here.
        SaveRecordsRevocation.EastCommonInfinity_2 adCallback = new SaveRecordsRevocation.EastCommonInfinity_2() {
            @Override
            public void TelleRix(String adKey, String um_adId, String um_screenName) {
                BloodCountryCervical_2.PairLinkingKilobytes(um_key);
                if (listener != null) {
                    listener.onClick();
                }
            }

            @Override
            public void RalbeZo(String adKey, String um_adId, String um_screenName) {
                // The container and its parent are made visible only in this callback, so they can
                // stay hidden until the manager reports a show. The parent is cast without a null
                // check, so the container must still be attached when this runs.
                container.setVisibility(View.VISIBLE);
                ((View) container.getParent()).setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onShow();
                }
                // 预加载下一条广告
                AdShowHelper.prepareAd(context, um_key);
            }

            @Override
            public void DalbeVel(String adKey, String um_adId, String um_screenName) {
            }
        };

        // 加载并显示
        com.telsavio.handler.manager.NodeSensorTransformed_2.EndPolishNecessary().FlushWritingSeventeen(context, um_key, container, uC, adCallback);
    }

    /**
     * @param context of activity
     * @param um_key  position of the ad
     */
    public static void showAd(@NonNull Activity context, final ViewGroup container, final String um_key, AdListener listener) {
        // Passes -1 as uC, then goes through showAdWithLayout into requestShowAd.
        showAdWithLayout(context, container, -1, um_key, listener);
    }

    /**
     * 需要注意，展示广告只应该会在Activity中
     *
     * @param context of activity
     * @param um_key  position of the ad
     */
    public static void showAdWithLayout(@NonNull Activity context, final ViewGroup container, final @LayoutRes int uC, final String um_key, AdListener listener) {
        // Passes a null load callback. If dispatch falls through to waiting for a load, a finished
        // load requests the show again instead of notifying a caller.
        requestShowAd(context, container, uC, um_key, null, listener);
    }

    /**
     * main entrance to show ad (with rate limit)
     * 只是请求展示广告，不代表广告一定展示出来了
     *
     * @param context   of activity
     * @param container to add the adView To the container
     */
    public static void requestShowAd(@NonNull Activity context, final ViewGroup container, final @LayoutRes int uC, final String um_key, final SaveRecordsRevocation.TreeJumpedRectangular_2 callback, final AdListener listener) {
        new StringBuilder().append("activity state, activity.isDestroyed=")
                .append(context.isDestroyed())
                .append(";;activity.isFinishing=")
                .append(context.isFinishing());
        // While the inherited PairLinkingKilobytes flag is false, the request is dropped and the
        // debounce stamp is left unchanged.
        if (!BloodCountryCervical_2.PairLinkingKilobytes) {
            return;
        }

        if (System.currentTimeMillis() - lastShowRequestTime < SHOW_DEBOUNCE_MS) {
            return;
        }
        // Updated only for requests that pass, so a burst of rejected taps does not extend the
        // window.
        lastShowRequestTime = System.currentTimeMillis();

        dispatchShowAd(context, container, uC, um_key, callback, listener);
    }

    /**
     * Chooses one display path per request: first native if it is ready, else normal native, else
     * preload and wait for a load.
     */
    protected static void dispatchShowAd(@NonNull Activity context, ViewGroup container, @LayoutRes int uC, String um_key, SaveRecordsRevocation.TreeJumpedRectangular_2 callback, AdListener listener) {
        // 没有容器，不走展示逻辑
        if (container == null) {
            return;
        }
        // Uses the same position check as the canShow and preload methods. A true result ends the
        // request without any preload.
        if (BloodCountryCervical_2.NodeSensorTransformed(um_key)) {
            return;
        }

        if (BloodCountryCervical_2.NodeSensorTransformed(um_key)) {
            return;
        }

        if (canShowFirstNativeAd(context, um_key)) {
            showFirstNativeAd(context, container, uC, um_key, listener);
        } else if (canShowNormalNativeAd(context, um_key)) {
            showNormalNativeAd(context, container, uC, um_key, listener);
            // preloadFirstAd does nothing unless TreeJumpedRectangular() is true and more than 3 s
            // have passed since its last preload.
            preloadFirstAd(context, um_key);
            // When TreeJumpedRectangular() is true, a first-native load listener is also
            // registered. A later load then forwards to callback or requests the show again.
            if (BloodCountryCervical_2.TreeJumpedRectangular()) {
                loadAndShowAd(context, container, uC, um_key, callback, listener);
            }
        } else {
            // prepareAd preloads whichever type TreeJumpedRectangular() selects. showAdInContainer
            // then tries the third manager, and showOrLoadAd registers a listener for a load.
            prepareAd(context, um_key);
            showAdInContainer(context, um_key, container, listener);
            // 没有加载完成的广告时，在加载完成之后再进行展示
            showOrLoadAd(context, container, uC, um_key, callback, listener);
        }
    }

    /**
     * 预加载广告
     *
     * @param context
     * @param position
     */
    protected static void prepareAd(@NonNull Context context, String position) {
        // Only one type is preloaded per call: true means first native only, false means normal
        // native only. Each branch applies its own 3 s throttle.
        if (BloodCountryCervical_2.TreeJumpedRectangular()) {
            preloadFirstAd(context, position);
        } else{
            preloadNormalAd(context, position);
        }
    }

    /**
     * 展示广告逻辑
     *
     * @param context
     * @param container
     * @param um_key  position of the ad
     */
    public static void showAdWithCallback(@NonNull Activity context, final ViewGroup container, final String um_key,
                                          final SaveRecordsRevocation.TreeJumpedRectangular_2 callback,
                                          final AdListener listener) {
        // Like showAd, but forwards callback. loadAndShowAd and showOrLoadAd hand the loaded
        // entity to it instead of requesting a show again.
        requestShowAd(context, container, -1, um_key, callback, listener);
    }

    /**
     * 两类 native 广告都已超过展示间隔且有缓存的广告时，在容器中展示
     *
     * @param context
     * @param container
     */
    private static void showAdInContainer(@NonNull Context context, String position, ViewGroup container, AdListener listener) {
        // Runs only when neither native type has shown within 15 s and the third manager reports
        // an ad. It updates neither show stamp, so it can run again on the next request.
        if (System.currentTimeMillis() - lastFirstShowTime >= SHOW_INTERVAL_MS
                && System.currentTimeMillis() - lastNormalShowTime >= SHOW_INTERVAL_MS
                && com.telsavio.handler.manager.GamutPanningComposer_2.SwipeInputsSelected().ModesFailureAssociated(context)) {
            // On show, it reveals the container and parent, then calls WeakProtectVertically on
            // the same manager, the call preloadAd also makes. Clicks and DalbeVel are ignored, so
            // onClick never comes from this path.
            com.telsavio.handler.manager.GamutPanningComposer_2.SwipeInputsSelected().FlushWritingSeventeen(context, position, container, new SaveRecordsRevocation.EastCommonInfinity_2() {
                @Override
                public void RalbeZo(String um_key, String um_adId, String um_screenName) {
                    // 展示广告
                    container.setVisibility(View.VISIBLE);
                    ((View) container.getParent()).setVisibility(View.VISIBLE);
                    if (listener != null) {
                        listener.onShow();
                    }
                    // 加载下一条广告
                    com.telsavio.handler.manager.GamutPanningComposer_2.SwipeInputsSelected().WeakProtectVertically(context);
                }

                @Override
                public void TelleRix(String um_key, String um_adId, String um_screenName) {
                }

                @Override
                public void DalbeVel(String um_key, String um_adId, String um_screenName) {
                }
            });
        }
    }

    /**
     * 加载 first native 广告，加载完成后交给 callback，没有 callback 时再次请求展示
     *
     * @param context
     * @param container
     * @param uC
     * @param um_key
     */
    private static void loadAndShowAd(@NonNull Activity context, ViewGroup container, @LayoutRes int uC, String um_key, SaveRecordsRevocation.TreeJumpedRectangular_2 callback, final AdListener listener) {
        // The listener is registered with the first-native manager via MostMagentaInherently.
        // After forwarding or retrying, it passes itself to NeedTransitSelection.
        com.telsavio.handler.manager.NodeSensorTransformed_2.EndPolishNecessary().MostMagentaInherently(new SaveRecordsRevocation.TreeJumpedRectangular_2() {
            @Override
            public void EastCommonInfinity(@NonNull Context adContext, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 adBaseEntity, String callId, int type) {
                if (callback != null) {
                    callback.EastCommonInfinity(adContext, adBaseEntity, callId, type);
                } else {
                    // The retry goes back through requestShowAd, so the 200 ms debounce and the 15
                    // s show interval still apply to it.
                    requestShowAd(context, container, uC, um_key, null, listener);
                }
                com.telsavio.handler.manager.NodeSensorTransformed_2.EndPolishNecessary().NeedTransitSelection(this);
            }

            @Override
            public void TreeJumpedRectangular(@NonNull Context context, String callId, String messageId, int type, String placeId, String rawData) {
            }
        });
    }


    /**
     * Same flow as showFirstNativeAd, but against the normal-native manager and
     * lastNormalShowTime. Example: after a show at t=0, a call at t=14999 returns and one at
     * t=15000 proceeds.
     */
    private static void showNormalNativeAd(@NonNull Activity context, ViewGroup container, @LayoutRes int uC, String um_key, AdListener listener) {
        // 两次展示之间间隔至少15s
        long duration = System.currentTimeMillis() - lastNormalShowTime;
        if (duration < SHOW_INTERVAL_MS) {
            new StringBuilder().append("normal native show ad is so frequently...;;duration = ")
                    .append(duration)
                    .append(";;mLastShowNormalTime=")
                    .append(lastNormalShowTime);
            return;
        }
        // Set before the load starts, so the 15 s window counts from the request, not from when
        // the ad appears.
        lastNormalShowTime = System.currentTimeMillis();

        SaveRecordsRevocation.EastCommonInfinity_2 adCallback = new SaveRecordsRevocation.EastCommonInfinity_2() {
            @Override
            public void TelleRix(String adKey, String um_adId, String um_screenName) {
                BloodCountryCervical_2.PairLinkingKilobytes(um_key);
                if (listener != null) {
                    listener.onClick();
                }
            }

            @Override
            public void RalbeZo(String adKey, String um_adId, String um_screenName) {
                container.setVisibility(View.VISIBLE);
                ((View) container.getParent()).setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onShow();
                }
                // prepareAd may preload first native instead of normal, depending on
                // TreeJumpedRectangular().
                prepareAd(context, um_key);
            }

            @Override
            public void DalbeVel(String adKey, String um_adId, String um_screenName) {
            }
        };

        // 加载并显示
        com.telsavio.handler.manager.BloodCountryCervical_2.EndPolishNecessary().FlushWritingSeventeen(context, um_key, container, uC, adCallback);
    }

    /**
     * 加载广告，加载完成后交给 callback，没有 callback 时再次请求展示
     *
     * @param callback
     */
    private static void showOrLoadAd(@NonNull Activity context, final ViewGroup container, final @LayoutRes int uC, final String um_key, final SaveRecordsRevocation.TreeJumpedRectangular_2 callback, final AdListener listener) {
        // When TreeJumpedRectangular() is true, waiting is left to loadAndShowAd on the
        // first-native manager. Otherwise an equivalent listener goes on the normal-native
        // manager.
        if (BloodCountryCervical_2.TreeJumpedRectangular()) {
            loadAndShowAd(context, container, uC, um_key, callback, listener);
        } else{
            com.telsavio.handler.manager.BloodCountryCervical_2.EndPolishNecessary().MostMagentaInherently(new SaveRecordsRevocation.TreeJumpedRectangular_2() {
                @Override
                public void EastCommonInfinity(@NonNull Context adContext, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 adBaseEntity, String callId, int type) {
                    // Without a caller callback, the retry goes through showAdWithCallback, which
                    // passes -1 rather than the original uC and is still subject to the debounce
                    // and interval checks.
                    if (callback != null) {
                        callback.EastCommonInfinity(adContext, adBaseEntity, callId, type);
                    } else {
                        // 展示广告
                        showAdWithCallback(context, container, um_key, null, listener);
                    }
                    com.telsavio.handler.manager.BloodCountryCervical_2.EndPolishNecessary().NeedTransitSelection(this);
                }

                @Override
                public void TreeJumpedRectangular(@NonNull Context context, String callId, String messageId, int type, String placeId, String rawData) {
                }
            });
        }
    }

    /**
     * Mirrors canShowFirstNativeAd against the normal-native manager.
     */
    public static boolean canShowNormalNativeAd(@NonNull Context context, String position) {
        if (BloodCountryCervical_2.NodeSensorTransformed(position)) {
            return false;
        }
        return com.telsavio.handler.manager.BloodCountryCervical_2.EndPolishNecessary().ModesFailureAssociated(context);
    }

    /**
     * 预加载广告
     *
     * @param context of application
     */
    public static void preloadAd(Context context, String position) {
        // Calls the third manager's WeakProtectVertically with no throttle or position check, then
        // runs the throttled type-specific preload.
        com.telsavio.handler.manager.GamutPanningComposer_2.SwipeInputsSelected().WeakProtectVertically(context);
        prepareAd(context, position);
    }

    /**
     * 预加载 normal native 广告
     *
     * @param context
     */
    public static void preloadNormalAd(@NonNull Context context, String position) {
        // The gates run in order: the MostMagentaInherently flag, the PairLinkingKilobytes flag,
        // the 3 s window, then the position check.
        if (!BloodCountryCervical_2.MostMagentaInherently) {
            return;
        }
        if (!BloodCountryCervical_2.PairLinkingKilobytes) {
            return;
        }

        // Uses <=, so a call exactly 3000 ms after the last preload is still skipped, and one at
        // 3001 ms proceeds.
        if (System.currentTimeMillis() - lastNormalPreloadTime <= 3000L) { // 如果短时间内多次调用，3s之内不会进行广告的预加载请求
            return;
        }

        // The stamp is written only after the manager call, so calls stopped at any gate do not
        // restart the 3 s window.
        if (BloodCountryCervical_2.NodeSensorTransformed(position)) {
            return;
        }
        // 执行预加载
        com.telsavio.handler.manager.BloodCountryCervical_2.EndPolishNecessary().WeakProtectVertically(context);

        // 更新时间记录
        lastNormalPreloadTime = System.currentTimeMillis();
    }

    /**
     * 预加载 first native 广告，3s之内不重复加载
     * @param context
     */
    protected static void preloadFirstAd(@NonNull Context context, String position) {
        // Unlike preloadNormalAd, it has no MostMagentaInherently check. It also requires
        // TreeJumpedRectangular(), which is checked last, after the throttle and position checks.
        if (!BloodCountryCervical_2.PairLinkingKilobytes) {
            return;
        }

        if (System.currentTimeMillis() - lastFirstPreloadTime <= 3000L) { // 如果短时间内多次调用，3s之内不会进行广告的预加载请求
            return;
        }

        if (BloodCountryCervical_2.NodeSensorTransformed(position)) {
            return;
        }

        if (!BloodCountryCervical_2.TreeJumpedRectangular()) {
            return;
        }

        // 执行预加载
        com.telsavio.handler.manager.NodeSensorTransformed_2.EndPolishNecessary().WeakProtectVertically(context);

        // 更新时间记录
        lastFirstPreloadTime = System.currentTimeMillis();
    }

    /**
     * onShow runs from the managers' show callbacks after the container is made visible. onClick
     * runs after PairLinkingKilobytes(position), and only from the first-native and normal-native
     * paths.
     */
    public interface AdListener {
        void onShow();  // 广告真正显示

        void onClick();
    }
}
