/*
 * Loads and shows ads for one placement through the MostMagentaInherently_2 singleton, gating each
 * step on elapsed time and on the inherited NodeSensorTransformed check, which the code's comments
 * call the click limit. TrashMattingFlatness is the show entry point. It does nothing within 4
 * seconds of the last request, then shows a ready ad through loadAd or starts loading through
 * SwipeInputsSelected. The listener in loadAd keeps the shared static state (lastRequestTime,
 * lastFailTime, failed), reports to the caller's listener and starts the next load after a
 * DalbeVel event, unless a failure was flagged. Preloads register dispatchListener, which hands
 * loaded ads to the single callback set by EndsNumbersRational.
 */
package com.telsavio.handler.NodeSensorTransformed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.telsavio.telsavio.EastCommonInfinity.BloodCountryCervical.MostMagentaInherently_2;

public class NodeSensorTransformed_2 extends BloodCountryCervical {

    public static final int NeedTransitSelection = 160000;
    public static final int FinDisposeVolatile = 160001;

    private static long lastLoadTime = 0L;
    private static long lastFailTime = 0L;

    /**
     * Stamped by the WeakProtectVertically and DalbeVel events in loadAd; TrashMattingFlatness
     * refuses to act for 4000 ms after it.
     */
    private static long lastRequestTime = 0L;
    /**
     * Set by a failure event and cleared by the next WeakProtectVertically event; while set, a
     * DalbeVel event neither reports success nor reloads.
     */
    private static boolean failed = false;

    /**
     * Time of the last preload, used to keep FlushWritingSeventeen calls more than 3 seconds
     * apart.
     */
    private static long lastPreloadTime = 0L;

    /**
     * Registered before each preload so that a loaded ad (the EastCommonInfinity event) reaches
     * callback through notifyCallback; the other event is ignored.
     */
    private static com.telsavio.telsavio.listener.TreeJumpedRectangular dispatchListener = new com.telsavio.telsavio.listener.TreeJumpedRectangular() {

        @Override
        public void EastCommonInfinity(Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular adBean, String adInfo, int adSource) {
            notifyCallback(context, adBean, adInfo, adSource);
        }

        @Override
        public void TreeJumpedRectangular(Context context, String adScene, String position, int extra, String value, String msg) {
        }
    };

    private static com.telsavio.telsavio.listener.TreeJumpedRectangular fallbackListener = new com.telsavio.telsavio.listener.TreeJumpedRectangular() {
        @Override
        public void EastCommonInfinity(Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular adBean, String adInfo, int adSource) {
            notifyCallback(context, adBean, adInfo, adSource);
        }

        @Override
        public void TreeJumpedRectangular(Context context, String adScene, String exposureRequestId, int sourceType, String version, String useSDK) {

        }
    };

    /**
     * PinchObservePlayback returns false as written, so the result is always that of
     * WiOlympusLaunched.
     */
    public static boolean NikeCosmicCollapsed(Context context) {
        if (WiOlympusLaunched(context)) {
            return true;
        } else return PinchObservePlayback(context);
    }

    private static void loadAd(AppCompatActivity activity, String adPosition, com.telsavio.handler.TreeJumpedRectangular listener) {
        MostMagentaInherently_2.NikeCosmicCollapsed().ButEffortComplexity(activity, adPosition, new com.telsavio.telsavio.listener.NodeSensorTransformed_2() {

            @Override
            public void WeakProtectVertically(String misc10, String adInfo, String adsource) {
                // Stamping here starts the 4-second gate in TrashMattingFlatness, and clearing
                // failed lets this show's DalbeVel event report success.
                NodeSensorTransformed_2.lastRequestTime = System.currentTimeMillis();
                NodeSensorTransformed_2.failed = false;
            }

            @Override
            public void RalbeZo(String str, String str2, String str3) {
                BloodCountryCervical.WeakProtectVertically(activity);
            }

            @Override
            public void ModesFailureAssociated(String errorName, String str2, String str3) {
                // The failure is stamped and flagged before the listener is told, so it receives
                // failed=true together with both times.
                lastFailTime = System.currentTimeMillis();
                failed = true;
                BloodCountryCervical.BloodCountryCervical(activity.getApplicationContext());
                if (listener != null) {
                    listener.TreeJumpedRectangular(failed, lastRequestTime, lastFailTime, activity);
                }
            }

            @Override
            public void TelleRix(String str, String name, String str3) {
                BloodCountryCervical.PairLinkingKilobytes(adPosition);
            }

            @Override
            public void DalbeVel(String n1, String name, String str3) {
                BloodCountryCervical.GamutPanningComposer();
                BloodCountryCervical.BloodCountryCervical(activity.getApplicationContext());
                // Stamped again on DalbeVel, so the 4-second gate also runs from this later event.
                lastRequestTime = System.currentTimeMillis();
                // After a failure in this show, it returns before reporting success or reloading.
                if (failed) {
                    return;
                }
                if (listener != null) {
                    listener.TreeJumpedRectangular(false, lastRequestTime, lastFailTime, activity);
                }
                // Starts the next load for the same position only after success has been reported.
                NodeSensorTransformed_2.SwipeInputsSelected(activity, adPosition);
            }
        });
    }

    /**
     * Starts loading the ad for the given position if it is allowed.
     */
    public static void SwipeInputsSelected(Context context, String scene) {
        // over the click limit, do nothing
        if (BloodCountryCervical.NodeSensorTransformed(scene)) return;
        // TreeJumpedRectangular() picks the route: MostPendingPresence, or otherwise a preload
        // through FlushWritingSeventeen.
        if (BloodCountryCervical.TreeJumpedRectangular()) {
            MostPendingPresence(context);
        } else {
            FlushWritingSeventeen(context);
        }
    }

    /**
     * If ad is ready, show the ad.
     */
    public static void TrashMattingFlatness(AppCompatActivity activity, String adPosition, com.telsavio.handler.TreeJumpedRectangular listener) {
        // Example: with the last request at 10000 ms, a call at 13500 ms gives 3500 < 4000, so
        // nothing happens.
        if (System.currentTimeMillis() - lastRequestTime < 4000) {
            return;
        }

        if (BloodCountryCervical.NodeSensorTransformed(adPosition)) {
            return;
        }


        // The fallback is tried first, then the ready primary ad; if neither is ready, a load
        // starts so that a later call can show.
        if (PinchObservePlayback(activity)) {
            loadFallbackAd(activity, adPosition, listener);
        } else if (WiOlympusLaunched(activity)) {
            loadAd(activity, adPosition, listener);
        } else {
            SwipeInputsSelected(activity, adPosition);
        }
    }

    public static void MostPendingPresence(Context context) {
    }

    private static void loadFallbackAd(AppCompatActivity activity, String adPosition,
                                       com.telsavio.handler.TreeJumpedRectangular listener) {
    }

    public static void FlushWritingSeventeen(Context context) {
        // Preloads only while the inherited MostMagentaInherently flag is set.
        if (!MostMagentaInherently) return;
        // Throttle: with the last preload at 5000 ms, a call at 8000 ms (difference 3000) is
        // skipped and one at 8001 ms proceeds.
        if (System.currentTimeMillis() - lastPreloadTime <= 3000) return;
        lastPreloadTime = System.currentTimeMillis();
        // The listener is registered before the load starts so that its result is routed to
        // notifyCallback.
        MostMagentaInherently_2.NikeCosmicCollapsed().MostMagentaInherently(dispatchListener);
        MostMagentaInherently_2.NikeCosmicCollapsed().WeakProtectVertically(context);
    }

    public static boolean WiOlympusLaunched(Context context) {
        return MostMagentaInherently_2.NikeCosmicCollapsed().ModesFailureAssociated(context);
    }

    private static void notifyCallback(Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular adBean, String adScene, int adSource) {
        // With no callback registered, a loaded-ad event is dropped.
        if (callback == null) return;

        callback.EastCommonInfinity(context, adBean, adScene, adSource);
    }

    /**
     * A single receiver shared by every caller; setting a new one replaces the old.
     */
    private static com.telsavio.telsavio.listener.TelleRix_2 callback;

    /**
     * Set callback.
     */
    public static void EndsNumbersRational(@NonNull com.telsavio.telsavio.listener.TelleRix_2 callback_) {
        callback = callback_;
    }

    /**
     * Remove callback.
     */
    public static void AdoptAscentDownloaded(@NonNull com.telsavio.telsavio.listener.TelleRix_2 callback_) {
        // Clears the slot whatever argument is passed, even a callback other than the registered
        // one.
        callback = null;
    }

    /**
     * True only when the position passes the click-limit check and the singleton reports an ad
     * ready.
     */
    public static boolean MemFactoryDecompress(Context context, String adPosition) {
        if (BloodCountryCervical.NodeSensorTransformed(adPosition))
            return false;
        if (MostMagentaInherently_2.NikeCosmicCollapsed().ModesFailureAssociated(context))
            return true;
        return false;
    }

    public static boolean PinchObservePlayback(Context context) {
        return false;
    }
}
