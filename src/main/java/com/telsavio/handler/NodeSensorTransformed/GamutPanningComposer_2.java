/*
 * Decides whether and how to put an ad into a caller's container for a placement, and spaces out
 * preload and show requests in time. The public show methods all lead into showAdThrottled, which
 * drops calls while the PairLinkingKilobytes flag is false or within 200 ms of the last accepted
 * call. dispatchShow then picks one of three paths: a native show, a normal show plus a listener
 * for the next interstitial load, or a preload plus inline and interstitial fallbacks. All
 * throttle timestamps are static fields that are not keyed by placement, so a show for one
 * placement also delays shows for every other placement. The listeners handed to the RalbeZo
 * handlers reveal the container, report to ShowCallback and, on most paths, start the next load
 * once an ad reports being shown.
 */
package com.telsavio.handler.NodeSensorTransformed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public class GamutPanningComposer_2 extends BloodCountryCervical {

    /**
     * Minimum gap in milliseconds between two accepted showAdThrottled calls. The check is
     * strictly less than, so a call 150 ms after the last is dropped and a call 200 ms after it
     * passes.
     */
    public static final long ACTIVITY_CHECK_INTERVAL    = 200L;
    /**
     * A 15 000 ms gap that showNative and showNormal each enforce on their own timestamp, and that
     * showInlineFallback checks against both.
     */
    public static final long NORMAL_SHOW_INTERVAL       = 15 * 1000L;

    /**
     * Wall-clock millisecond timestamps of the last accepted action for each throttled method.
     * They start at 0, so the first call always passes its gap check, because currentTimeMillis is
     * far larger than any interval here.
     */
    private static long lastObserveTime      = 0;
    private static long lastLoadTime         = 0;
    private static long lastMostPendingTime = 0;
    private static long lastNativeShowTime   = 0;
    private static long lastNormalShowTime   = 0;

    /**
     * Tells the caller when a placed ad reports being shown or clicked. Every call site checks it
     * for null first, so callers may pass null.
     */
    public interface ShowCallback {
        void onShow();

        void onClick();
    }

    /**
     * The native check runs first, so popup readiness is not queried at all when a native ad is
     * ready.
     */
    public static boolean isAdAvailable(@NonNull final Context context, String placementName) {
        if (isNativeAvailable(context, placementName)) {
            return true;
        } else if (isPopupAvailable(context, placementName)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns false without asking the handler when NodeSensorTransformed(placementName) is true.
     * Otherwise the answer comes from the NodeSensorTransformed_2 handler's ModesFailureAssociated
     * for this context.
     */
    public static boolean isNativeAvailable(@NonNull Context context, String placementName) {
        boolean endAd = BloodCountryCervical.NodeSensorTransformed(placementName);
        if (endAd) {
            return false;
        }
        return com.telsavio.handler.RalbeZo.NodeSensorTransformed_2.EndPolishNecessary().ModesFailureAssociated(context);
    }

    /**
     * Applies the same placement gate as isNativeAvailable, but asks the BloodCountryCervical
     * handler in RalbeZo.
     */
    public static boolean isPopupAvailable(@NonNull Context context,String placementName) {
        boolean endAd = BloodCountryCervical.NodeSensorTransformed(placementName);
        if (endAd) {
            return false;
        }
        return com.telsavio.handler.RalbeZo.BloodCountryCervical.EndPolishNecessary().ModesFailureAssociated(context);
    }

    /**
     * Requests a load from the BloodCountryCervical handler only when both MostMagentaInherently
     * and PairLinkingKilobytes are true, the last request was more than 3000 ms ago and the
     * placement passes NodeSensorTransformed.
     */
    public static void preloadPopup(@NonNull Context context, String placementName) {
        boolean topad = BloodCountryCervical.MostMagentaInherently;
        if (!topad) {
            return;
        }
        boolean appFront = BloodCountryCervical.PairLinkingKilobytes;
        if (!appFront) {
            return;
        }
        // Uses <=, so a call exactly 3000 ms after the last request is still skipped and only a
        // call at 3001 ms or later goes on.
        if (System.currentTimeMillis() - lastObserveTime <= 3000) {
            return;
        }
        boolean endAd = BloodCountryCervical.NodeSensorTransformed(placementName);
        if (endAd) {
            return;
        }
        com.telsavio.handler.RalbeZo.BloodCountryCervical.EndPolishNecessary().WeakProtectVertically(context);
        // The timestamp is set only after a request is actually issued, so calls that were skipped
        // do not push the window forward.
        lastObserveTime = System.currentTimeMillis();
    }

    /**
     * Follows the same pattern as preloadPopup, but goes through the NodeSensorTransformed_2
     * handler. It requires TreeJumpedRectangular() instead of the MostMagentaInherently flag and
     * keeps its own lastLoadTime window.
     */
    protected static void preloadInterstitial(@NonNull Context context, String placementName) {
        boolean appFront = BloodCountryCervical.PairLinkingKilobytes;
        if (!appFront) {
            return;
        }
        if (System.currentTimeMillis() - lastLoadTime <= 3000) {
            return;
        }
        boolean endAd = BloodCountryCervical.NodeSensorTransformed(placementName);
        if (endAd) {
            return;
        }
        boolean interAd = BloodCountryCervical.TreeJumpedRectangular();
        if (!interAd) {
            return;
        }
        com.telsavio.handler.RalbeZo.NodeSensorTransformed_2.EndPolishNecessary().WeakProtectVertically(context);
        lastLoadTime = System.currentTimeMillis();
    }

    /**
     * Starts a load on the GamutPanningComposer_2 handler with no flag or time check, then runs
     * the gated preloadAd.
     */
    public static void warmUpAd(Context context, String placementName) {
        com.telsavio.handler.RalbeZo.GamutPanningComposer_2.SwipeInputsSelected().WeakProtectVertically(context);
        preloadAd(context, placementName);
    }

    /**
     * Issues exactly one of the two preloads, and each applies its own gates. The interstitial one
     * runs when TreeJumpedRectangular() is true, the popup one otherwise.
     */
    protected static void preloadAd(@NonNull Context context, String placementName) {
        boolean interAd = BloodCountryCervical.TreeJumpedRectangular();
        if (interAd) {
            preloadInterstitial(context, placementName);
        } else {
            preloadPopup(context, placementName);
        }
    }

    public static void showAdDefault(@NonNull Activity activity,
                                     ViewGroup adContainer,
                                     String placementName,
                                     ShowCallback showCallback) {
        // Uses -1 as the layout id, meaning no caller-chosen layout.
        showAdWithLayout(activity, adContainer, -1, placementName, showCallback);
    }

    public static void showAdWithLayout(@NonNull Activity activity,
                                     ViewGroup adContainer,
                                     @LayoutRes int layoutId,
                                     String placementName,
                                     ShowCallback showCallback) {
        // With a null load listener, a later interstitial load retries the show itself instead of
        // notifying the caller.
        showAdThrottled(activity, adContainer, layoutId, placementName, null, showCallback);
    }

    public static void showAd(@NonNull Activity activity,
                              ViewGroup adContainer,
                              String placementName,
                              com.telsavio.telsavio.listener.TreeJumpedRectangular loadListener,
                              ShowCallback showCallback) {
        // Keeps the caller's load listener, so interstitial load events go to the caller instead
        // of triggering a retry. The layout stays -1.
        showAdThrottled(activity, adContainer, -1, placementName, loadListener, showCallback);
    }

    public static void showAdThrottled(@NonNull Activity activity,
                               ViewGroup adContainer,
                               @LayoutRes int layoutId,
                               String placementName,
                               com.telsavio.telsavio.listener.TreeJumpedRectangular loadListener,
                               ShowCallback showCallback) {
        String activityState = "activity state, activity.isDestroyed=" + activity.isDestroyed() + ";;activity.isFinishing=" + activity.isFinishing();
        boolean front = BloodCountryCervical.PairLinkingKilobytes;
        if (!front) {
            return;
        }
        // Example: with the last accepted call at t = 1000 ms, a call at t = 1199 ms is dropped
        // and one at t = 1200 ms continues.
        if (System.currentTimeMillis() - lastMostPendingTime < ACTIVITY_CHECK_INTERVAL) {
            return;
        }
        // The timestamp is set before dispatchShow, so a call that dispatchShow then rejects, such
        // as one with a null container, still blocks the next 200 ms.
        lastMostPendingTime = System.currentTimeMillis();
        dispatchShow(activity, adContainer, layoutId, placementName, loadListener, showCallback);
    }

    // Native first, then the normal ad plus interstitial; otherwise preload and fall back.
    protected static void dispatchShow(@NonNull Activity activity,
                                    final ViewGroup adContainer,
                                    @LayoutRes int layoutId,
                                    String placementName,
                                    com.telsavio.telsavio.listener.TreeJumpedRectangular loadListener,
                                    ShowCallback showCallback) {
        // A null container ends the call before anything is preloaded, unlike the branch where no
        // ad is ready.
        if (null == adContainer) {
            return;
        }
        boolean endAd = BloodCountryCervical.NodeSensorTransformed(placementName);
        if (endAd) {
            return;
        }
        boolean normalAd = BloodCountryCervical.NodeSensorTransformed(placementName);
        if (normalAd) {
            return;
        }
        // When a native ad is ready, nothing is preloaded here. The next load starts only from the
        // shown callback inside showNative.
        if (isNativeAvailable(activity, placementName)) {
            showNative(activity, adContainer, layoutId, placementName, showCallback);
        } else if (isPopupAvailable(activity, placementName)) {
            // showNormal may return without showing because of its 15 s gap. Preload and, when the
            // flag is set, the load listener are still set up in that case.
            showNormal(activity, adContainer, layoutId, placementName, showCallback);
            preloadInterstitial(activity, placementName);
            if (BloodCountryCervical.TreeJumpedRectangular()) {
                // Registers a one-shot listener on the NodeSensorTransformed_2 handler, so the
                // show is retried when the next load arrives.
                showInterstitialFallback(activity, adContainer, layoutId, placementName, loadListener, showCallback);
            }
        } else {
            // Neither ad is ready: request a load, try the inline ad from the
            // GamutPanningComposer_2 handler, and register for the next interstitial load.
            preloadAd(activity, placementName);
            showInlineFallback(activity, placementName, adContainer, showCallback);
            showInterstitial(activity, adContainer, layoutId, placementName, loadListener, showCallback);
        }
    }

    /**
     * Shows through the NodeSensorTransformed_2 handler, with its own 15 s window. The timestamp
     * is set before the handler call, so an attempt that never displays still blocks the next 15
     * s. Example: an attempt at t = 0 blocks calls until t = 15 000 ms.
     */
    private static void showNative(@NonNull final Context activity,
                                   final ViewGroup adContainer,
                                   @LayoutRes int layoutId,
                                   final String placementName,
                                   final ShowCallback showCallback) {
        if (System.currentTimeMillis() - lastNativeShowTime < NORMAL_SHOW_INTERVAL) {
            return;
        }
        lastNativeShowTime = System.currentTimeMillis();
        com.telsavio.telsavio.listener.EastCommonInfinity_2 adListener = new com.telsavio.telsavio.listener.EastCommonInfinity_2() {
            @Override
            public void DalbeVel(String adName, String event, String message) {

            }

            @Override
            public void TelleRix(String adName, String event, String message) {
                // On a click, the placement goes to BloodCountryCervical.PairLinkingKilobytes
                // before the caller is told.
                BloodCountryCervical.PairLinkingKilobytes(placementName);
                if (null != showCallback) {
                    showCallback.onClick();
                }
            }

            @Override
            public void RalbeZo(String adName, String event, String message) {
                // Expects the container to be attached to a parent View by the time the ad is
                // shown, because getParent() is cast and made visible here.
                adContainer.setVisibility(View.VISIBLE);
                ((View) adContainer.getParent()).setVisibility(View.VISIBLE);
                if (null != showCallback) {
                    showCallback.onShow();
                }
                // Starts the next load right after a show, so a later request is more likely to
                // find an ad ready.
                preloadAd(activity, placementName);
            }
        };
        com.telsavio.handler.RalbeZo.NodeSensorTransformed_2.EndPolishNecessary().FlushWritingSeventeen(activity, placementName, adContainer, layoutId, adListener);

    }

    /**
     * Mirrors showNative, but uses the BloodCountryCervical handler and lastNormalShowTime. Native
     * and normal shows therefore each get an independent 15 s window.
     */
    private static void showNormal(@NonNull final Activity activity,
                                   final ViewGroup adContainer,
                                   @LayoutRes int layoutId,
                                   final String placementName,
                                   final ShowCallback showCallback) {
        // Example: last normal show at t = 10 000 ms and now t = 20 000 ms gives a duration of 10
        // 000 ms, below 15 000, so the call returns.
        long duration = System.currentTimeMillis() - lastNormalShowTime;
        if (duration < NORMAL_SHOW_INTERVAL) {
            String frequentMessage = "normal native show ad is so frequently...;;duration = " + duration + ";;mLastShowNormalTime="+ lastNormalShowTime;
            return;
        }
        lastNormalShowTime = System.currentTimeMillis();
        com.telsavio.telsavio.listener.EastCommonInfinity_2 adListener = new com.telsavio.telsavio.listener.EastCommonInfinity_2() {
            @Override
            public void DalbeVel(String adName, String event, String message) {

            }

            @Override
            public void TelleRix(String adName, String event, String message) {
                BloodCountryCervical.PairLinkingKilobytes(placementName);
                if (null != showCallback) {
                    showCallback.onClick();
                }
            }

            @Override
            public void RalbeZo(String adName, String event, String message) {
                adContainer.setVisibility(View.VISIBLE);
                ((View) adContainer.getParent()).setVisibility(View.VISIBLE);
                if (null != showCallback) {
                    showCallback.onShow();
                }
                preloadAd(activity, placementName);
            }
        };
        com.telsavio.handler.RalbeZo.BloodCountryCervical.EndPolishNecessary().FlushWritingSeventeen(activity, placementName, adContainer, layoutId, adListener);

    }

    /**
     * Runs only when no native or normal attempt has happened in the last 15 s and the
     * GamutPanningComposer_2 handler reports ready. It sets no timestamp of its own, so only the
     * upstream 200 ms gate spaces these shows apart.
     */
    private static void showInlineFallback(@NonNull final Context activity,
                                           final String placementName,
                                           final ViewGroup adContainer,
                                           final ShowCallback showCallback) {
        if (System.currentTimeMillis() - lastNativeShowTime < NORMAL_SHOW_INTERVAL) {
            return;
        }
        if (System.currentTimeMillis() - lastNormalShowTime < NORMAL_SHOW_INTERVAL) {
            return;
        }
        boolean loaded = com.telsavio.handler.RalbeZo.GamutPanningComposer_2.SwipeInputsSelected().ModesFailureAssociated(activity);
        if (!loaded) {
            return;
        }
        com.telsavio.telsavio.listener.EastCommonInfinity_2 loadListener = new com.telsavio.telsavio.listener.EastCommonInfinity_2() {
            @Override
            public void DalbeVel(String adName, String event, String message) {

            }

            // Click events are ignored here, so onClick never fires for an inline ad.
            @Override
            public void TelleRix(String adName, String event, String message) {

            }

            @Override
            public void RalbeZo(String adName, String event, String message) {
                adContainer.setVisibility(View.VISIBLE);
                ((View) adContainer.getParent()).setVisibility(View.VISIBLE);
                if (null != showCallback) {
                    showCallback.onShow();
                }
                // Requests the next load on the same handler directly, without the preload gates.
                com.telsavio.handler.RalbeZo.GamutPanningComposer_2.SwipeInputsSelected().WeakProtectVertically(activity);
            }
        };
        com.telsavio.handler.RalbeZo.GamutPanningComposer_2.SwipeInputsSelected().FlushWritingSeventeen(activity, placementName,adContainer, loadListener);
    }

    /**
     * Delegates to showInterstitialFallback when TreeJumpedRectangular() is true. Otherwise it
     * registers a one-shot listener with the BloodCountryCervical handler.
     */
    private static void showInterstitial(@NonNull final Activity activity,
                                         final ViewGroup adContainer,
                                         @LayoutRes int layoutId,
                                         final String placementName,
                                         final com.telsavio.telsavio.listener.TreeJumpedRectangular loadListener,
                                         final ShowCallback showCallback) {
        boolean appReturn = BloodCountryCervical.TreeJumpedRectangular();
        if (appReturn) {
            showInterstitialFallback(activity, adContainer, layoutId, placementName, loadListener, showCallback);
        } else {
            com.telsavio.telsavio.listener.TreeJumpedRectangular listener =  new com.telsavio.telsavio.listener.TreeJumpedRectangular() {
                @Override
                public void TreeJumpedRectangular(@NonNull Context context, String adName, String event, int mediaSource, String sourceName, String message) {

                }

                @Override
                public void EastCommonInfinity(@NonNull Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular adBean, String adName, int adType) {
                    // The caller's listener takes precedence. Without one, the show is retried
                    // through showAd, which passes the 200 ms gate again and drops layoutId in
                    // favour of -1.
                    if (null != loadListener) {
                        loadListener.EastCommonInfinity(context, adBean, adName, adType);
                    } else {
                        showAd(activity, adContainer, placementName, null, showCallback);
                    }
                    // After handling one load, this listener passes itself back to the handler's
                    // NeedTransitSelection, so later loads do not repeat the retry.
                    com.telsavio.handler.RalbeZo.BloodCountryCervical.EndPolishNecessary().NeedTransitSelection(this);
                }
            };
            com.telsavio.handler.RalbeZo.BloodCountryCervical.EndPolishNecessary().MostMagentaInherently(listener);
        }

    }

    /**
     * Registers with the NodeSensorTransformed_2 handler. Unlike showInterstitial, it retries
     * through showAdThrottled and so keeps the caller's layoutId.
     */
    private static void showInterstitialFallback(@NonNull final Activity activity,
                                                 final ViewGroup adContainer,
                                                 @LayoutRes int layoutId,
                                                 final String placementName,
                                                 final com.telsavio.telsavio.listener.TreeJumpedRectangular loadListener,
                                                 final ShowCallback showCallback) {
        com.telsavio.telsavio.listener.TreeJumpedRectangular listener =  new com.telsavio.telsavio.listener.TreeJumpedRectangular() {
            @Override
            public void TreeJumpedRectangular(@NonNull Context context, String adName, String event, int mediaSource, String sourceName, String message) {

            }

            @Override
            public void EastCommonInfinity(@NonNull Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular adBean, String adName, int adType) {
                if (null != loadListener) {
                    loadListener.EastCommonInfinity(context, adBean, adName, adType);
                } else {
                    showAdThrottled(activity, adContainer, layoutId, placementName, null, showCallback);
                }
                // Passes itself to NeedTransitSelection after the first load, so a single
                // registration yields at most one retry.
                com.telsavio.handler.RalbeZo.NodeSensorTransformed_2.EndPolishNecessary().NeedTransitSelection(this);
            }
        };
        com.telsavio.handler.RalbeZo.NodeSensorTransformed_2.EndPolishNecessary().MostMagentaInherently(listener);
    }
}
