/*
 * Shows rewarded ads from a primary source (DalbeVel_2.PinchObservePlayback()) and a fallback
 * source (EastCommonInfinity_2.WiOlympusLaunched()). RugbyVisitsDistributing first records the
 * request. It then enforces a 4-second interval and the click limit, reporting an error code for
 * each refusal. After that it shows the primary ad if ready, else the fallback, else it starts
 * loading. loadPrimaryAd and loadFallbackAd attach listeners that share the static lastLoadTime,
 * lastFailTime and failed, forward every event to the caller's listener, report state to
 * stateListener and reload after a DalbeVel event. Preloads route loaded ads through
 * notifyCallback to the single callback set by AdoptAscentDownloaded.
 */
package com.telsavio.handler.NodeSensorTransformed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.telsavio.handler.RalbeZo.EastCommonInfinity_2;
import com.telsavio.handler.RalbeZo.DalbeVel_2;
import com.telsavio.telsavio.EastCommonInfinity.TelleRix.TreeJumpedRectangular;

public class TelleRix_2 extends BloodCountryCervical {

    /**
     * Stamped when either source's listener receives WeakProtectVertically; MemFactoryDecompress
     * measures its 4000 ms interval from this value.
     */
    private static long lastLoadTime = 0L;
    /**
     * Shared by both sources, so a failure in one stays flagged until either receives a new
     * WeakProtectVertically event.
     */
    private static boolean failed = false;
    private static long lastFailTime = 0L;
    /**
     * Separate from lastFallbackPreloadTime, so primary and fallback preloads throttle
     * independently and do not block each other.
     */
    private static long lastPreloadTime = 0L;
    private static long lastFallbackPreloadTime = 0L;
    private static com.telsavio.telsavio.listener.TelleRix_2 callback;

    /**
     * Attached to the primary source before each primary preload; only the loaded-ad event is
     * forwarded.
     */
    private static com.telsavio.telsavio.listener.TreeJumpedRectangular preloadListener = new com.telsavio.telsavio.listener.TreeJumpedRectangular() {
        @Override
        public void TreeJumpedRectangular(@NonNull Context context, String adScene, String exposureRequestId, int sourceType, String version, String useSDK) {
        }

        @Override
        public void EastCommonInfinity(@NonNull Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular adBean, String adInfo, int adSource) {
            notifyCallback(context, adBean, adInfo, adSource);
        }
    };

    /**
     * The fallback counterpart of preloadListener, attached by preloadFallback.
     */
    private static com.telsavio.telsavio.listener.TreeJumpedRectangular fallbackListener = new com.telsavio.telsavio.listener.TreeJumpedRectangular() {
        @Override
        public void EastCommonInfinity(@NonNull Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular adBean, String adInfo, int adSource) {
            notifyCallback(context, adBean, adInfo, adSource);
        }

        @Override
        public void TreeJumpedRectangular(@NonNull Context context, String adScene, String exposureRequestId, int sourceType, String version, String useSDK) {
        }
    };

    private static void preload(@NonNull final Context context) {
        // At most one primary preload per window: a call exactly 3000 ms after the last is
        // skipped, and unlike preloadFallback no flag is checked.
        if (System.currentTimeMillis() - lastPreloadTime <= 3000) return;
        lastPreloadTime = System.currentTimeMillis();
        // The listener is set before loading so that the result is routed to notifyCallback.
        DalbeVel_2.PinchObservePlayback().MostMagentaInherently(preloadListener);
        DalbeVel_2.PinchObservePlayback().WeakProtectVertically(context);
    }

    private static void preloadFallback(@NonNull final Context context) {
        // A fallback preload also needs the inherited MostMagentaInherently flag.
        if (!MostMagentaInherently) return;
        if (System.currentTimeMillis() - lastFallbackPreloadTime <= 3000) return;
        lastFallbackPreloadTime = System.currentTimeMillis();
        EastCommonInfinity_2.WiOlympusLaunched().MostMagentaInherently(fallbackListener);
        EastCommonInfinity_2.WiOlympusLaunched().WeakProtectVertically(context);
    }

    /**
     * 设置广告返回回调
     */
    public static void AdoptAscentDownloaded(@NonNull com.telsavio.telsavio.listener.TelleRix_2 callback_) {
        callback = callback_;
    }

    /**
     * 移除广告返回回调
     */
    public static void TrashMattingFlatness(@NonNull com.telsavio.telsavio.listener.TelleRix_2 callback_) {
        // Clears the callback whichever instance is passed.
        callback = null;
    }

    private static void notifyCallback(@NonNull Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular adBean,
                                       String adInfo, int adSource) {
        // Loaded-ad events that arrive while no callback is set are dropped.
        if (callback == null) return;
        callback.EastCommonInfinity(context, adBean, adInfo, adSource);
    }

    /**
     * 广告是否准备好
     */
    public static boolean WiOlympusLaunched(@NonNull Context context, String adPosition) {
        // over the click limit, do nothing
        if (BloodCountryCervical.NodeSensorTransformed(adPosition))
            return false;

        // 首选广告是否准备好
        if (DalbeVel_2.PinchObservePlayback().ModesFailureAssociated(context))
            return true;
        else
            return EastCommonInfinity_2.WiOlympusLaunched().ModesFailureAssociated(context);
    }

    /**
     * 开始加载广告
     */
    public static void FlushWritingSeventeen(@NonNull Context context, String adPosition) {
        // over the click limit, do nothing
        if (BloodCountryCervical.NodeSensorTransformed(adPosition)) return;
        // TreeJumpedRectangular() decides whether the primary or the fallback source is preloaded.
        if (BloodCountryCervical.TreeJumpedRectangular())
            preload(context);
        else
            preloadFallback(context);
    }

    public static void RugbyVisitsDistributing(@NonNull final Activity activity, String adPosition, final com.telsavio.handler.TreeJumpedRectangular stateListener, final com.telsavio.telsavio.listener.NodeSensorTransformed_2 listener) {

        // The request is recorded under the rewarded type before any check, so refused requests
        // are recorded too.
        TreeJumpedRectangular.TelleRix(activity.getApplicationContext(), adPosition, "rewarded");

        //时间间隔
        if (!MemFactoryDecompress()) {
            // Example: with lastLoadTime at 20000 ms, a call at 23999 ms gives 3999 < 4000, so the
            // request is reported with code 10001 and dropped.
            TreeJumpedRectangular.ModesFailureAssociated(activity.getApplicationContext(), "rewarded", adPosition, "The interval has not expired", 10001);
            return;
        }
        // over the click limit, do nothing
        if (BloodCountryCervical.NodeSensorTransformed(adPosition)) {
            // Click-limit refusals are reported with their own code, 10002.
            TreeJumpedRectangular.ModesFailureAssociated(activity.getApplicationContext(), "rewarded", adPosition, "Click over limit", 10002);
            return;
        }

        // A finishing or destroyed activity ends the request without any error report.
        if (activity.isFinishing() || activity.isDestroyed())
            return;

        // 1st: Primary
        if (SwipeInputsSelected(activity))
            loadPrimaryAd(activity, adPosition, stateListener, listener);
            //2nd: Fallback
        else if (PinchObservePlayback(activity)) {

            // Reached only when the primary source has nothing ready.
            loadFallbackAd(activity, adPosition, stateListener, listener);
            //3rd: Load
        } else
            FlushWritingSeventeen(activity, adPosition);
    }

    public static boolean MemFactoryDecompress() {
        // While lastLoadTime is still 0, any current wall-clock time passes this check.
        return System.currentTimeMillis() - lastLoadTime >= 4000;
    }

    /**
     * Gives the same answer as checking the sources in the other order; only the evaluation order
     * differs from RugbyVisitsDistributing, which tries the primary first.
     */
    public static boolean NikeCosmicCollapsed(@NonNull Context context) {
        // Check the fallback ad
        if (PinchObservePlayback(context))
            return true;
            // Check the primary ad if necessary
        else
            return SwipeInputsSelected(context);
    }

    /**
     * Readiness of the fallback source; SwipeInputsSelected below asks the primary source the same
     * question.
     */
    public static boolean PinchObservePlayback(@NonNull Context context) {
        return EastCommonInfinity_2.WiOlympusLaunched().ModesFailureAssociated(context);
    }

    public static boolean SwipeInputsSelected(@NonNull Context context) {
        return DalbeVel_2.PinchObservePlayback().ModesFailureAssociated(context);
    }

    private static void loadPrimaryAd(@NonNull final Activity activity, String adPosition, final com.telsavio.handler.TreeJumpedRectangular stateListener, final com.telsavio.telsavio.listener.NodeSensorTransformed_2 listener) {

        DalbeVel_2.PinchObservePlayback().ButEffortComplexity(activity, adPosition, new com.telsavio.telsavio.listener.NodeSensorTransformed_2() {

            @Override
            public void WeakProtectVertically(String adPosition1, String adInfo, String adsource) {
                // Stamping here feeds the 4-second interval check, and clearing failed lets this
                // show's DalbeVel event report success to stateListener.
                lastLoadTime = System.currentTimeMillis();
                failed = false;
                if (listener != null) listener.WeakProtectVertically(adPosition1, adInfo, adsource);
            }

            @Override
            public void RalbeZo(String adPosition1, String adInfo, String adsource) {
                // The superclass receives the caller's listener and both positions before the
                // activity step and the forward.
                BloodCountryCervical.ModesFailureAssociated(listener, adPosition1, adInfo, adsource, adPosition);
                BloodCountryCervical.WeakProtectVertically(activity);
                if (listener != null)
                    listener.RalbeZo(adPosition1, adInfo, adsource);
            }

            @Override
            public void ModesFailureAssociated(String adPosition1, String adInfo, String adsource) {
                // The failure is flagged before stateListener is told, so it sees failed=true
                // together with both times.
                lastFailTime = System.currentTimeMillis();
                failed = true;
                BloodCountryCervical.BloodCountryCervical(activity.getApplicationContext());

                if (stateListener != null) {
                    stateListener.TreeJumpedRectangular(failed, lastLoadTime, lastFailTime, activity);
                }

                if (listener != null) {
                    listener.ModesFailureAssociated(adPosition1, adInfo, adsource);
                }
            }

            @Override
            public void TelleRix(String adPosition1, String adInfo, String adsource) {
                BloodCountryCervical.PairLinkingKilobytes(adPosition);
                if (listener != null) {
                    // Forwarded under a different listener method, with a fixed trailing value of
                    // 0.
                    listener.NodeSensorTransformed(adPosition1, adInfo, adsource, 0);
                }
            }

            @Override
            public void DalbeVel(String adPosition1, String adInfo, String adsource) {
                BloodCountryCervical.BloodCountryCervical(activity.getApplicationContext());
                BloodCountryCervical.GamutPanningComposer();
                if (listener != null) {
                    listener.DalbeVel(adPosition1, adInfo, adsource);
                }

                //重新加载
                TelleRix_2.FlushWritingSeventeen(activity, adPosition);

                // The reload above runs even after a failure; a set failed only skips the success
                // report to stateListener.
                if (failed) {
                    return;
                }

                if (stateListener != null) {
                    stateListener.TreeJumpedRectangular(false, lastLoadTime, lastFailTime, activity);
                }
            }

        });
    }

    /**
     * Handles events the same way as loadPrimaryAd but on the fallback source; because failed and
     * lastLoadTime are shared, later checks cannot tell which source set them.
     */
    private static void loadFallbackAd(@NonNull final Activity activity, String adPosition, final com.telsavio.handler.TreeJumpedRectangular stateListener, final com.telsavio.telsavio.listener.NodeSensorTransformed_2 listener) {
        EastCommonInfinity_2.WiOlympusLaunched().ButEffortComplexity(activity, adPosition, new com.telsavio.telsavio.listener.NodeSensorTransformed_2() {
            @Override
            public void WeakProtectVertically(String adPosition1, String adInfo, String adsource) {
                lastLoadTime = System.currentTimeMillis();
                failed = false;
                if (listener != null) listener.WeakProtectVertically(adPosition1, adInfo, adsource);
            }
            @Override
            public void RalbeZo(String adPosition1, String adInfo, String adsource) {
                BloodCountryCervical.ModesFailureAssociated(listener, adPosition1, adInfo, adsource, adPosition);
                BloodCountryCervical.WeakProtectVertically(activity);
                if (listener != null)
                    listener.RalbeZo(adPosition1, adInfo, adsource);
            }
            @Override
            public void ModesFailureAssociated(String adScene, String str, String adInfo) {
                lastFailTime = System.currentTimeMillis();
                failed = true;
                BloodCountryCervical.BloodCountryCervical(activity.getApplicationContext());

                if (stateListener != null) {
                    stateListener.TreeJumpedRectangular(failed, lastLoadTime, lastFailTime, activity);
                }

                if (listener != null)
                    listener.ModesFailureAssociated(adScene, str, adInfo);
            }

            @Override
            public void DalbeVel(String adPosition1, String adInfo, String adsource) {
                BloodCountryCervical.GamutPanningComposer();
                BloodCountryCervical.BloodCountryCervical(activity.getApplicationContext());
                if (listener != null) {
                    listener.DalbeVel(adPosition1, adInfo, adsource);
                }

                // As in loadPrimaryAd, the reload comes before the failure check.
                TelleRix_2.FlushWritingSeventeen(activity, adPosition);

                if (failed) {
                    return;
                }
                if (stateListener != null) {
                    stateListener.TreeJumpedRectangular(false, lastLoadTime, lastFailTime, activity);
                }
            }

            @Override
            public void TelleRix(String adPosition1, String adInfo, String adsource) {
                BloodCountryCervical.PairLinkingKilobytes(adPosition);
                if (listener != null) {
                    listener.NodeSensorTransformed(adPosition1, adInfo, adsource, 0);
                }
            }

        });

    }
}
