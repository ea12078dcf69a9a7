/*
 * Shows rewarded video ads from two ad managers, AdManager and NowLegacyContained_2, using
 * whichever reports a ready ad, and requests new ads when none is ready or a show has ended.
 * RugbyVisitsDistributing gates each show on the 4-second interval in MemFactoryDecompress and the
 * placement check NodeSensorTransformed. It then hands a NodeSensorTransformed_2 wrapper to the
 * chosen manager; the wrapper records times and lastResult and relays events to the caller's
 * callback and listener. All state is static and shared by both managers and every placement. Ad
 * info events from both managers are funneled to the single listener stored by setListener.
 */
package com.telsavio.handler.handler;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Rewarded video
 */
public class TelleRix extends BloodCountryCervical_2 {
    /**
     * Single receiver for EastCommonInfinity events from both managers; a later setListener call
     * replaces it.
     */
    private static SaveRecordsRevocation.TelleRix globalListener;
    /**
     * Stamped by WeakProtectVertically on either manager's show and read by MemFactoryDecompress;
     * stays 0 until the first show, so the first interval check passes.
     */
    private static long lastSuccessTime;
    private static long lastFailureTime;
    /**
     * True once ModesFailureAssociated fires for the current show and reset to false by
     * WeakProtectVertically; DalbeVel reads it to decide whether the callback still owes a false
     * result.
     */
    private static boolean lastResult;
    /**
     * Throttle stamp for AdManager requests, separate from lastWiRequestTime so each manager is
     * limited on its own.
     */
    private static long lastRequestTime;
    private static long lastWiRequestTime;
    /**
     * Registered with AdManager before every request; its TreeJumpedRectangular events are dropped
     * and only EastCommonInfinity reaches globalListener.
     */
    private static SaveRecordsRevocation.TreeJumpedRectangular_2 pinchListener = new SaveRecordsRevocation.TreeJumpedRectangular_2() {
        @Override
        public void TreeJumpedRectangular(@NonNull Context context, String adType, String placement, int code, String p, String i) {
            // No need to handle
        }

        @Override
        public void EastCommonInfinity(@NonNull Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 info, String placement, int extra) {
            forwardToListener(context, info, placement, extra);
        }
    };
    /**
     * Same role as pinchListener, but registered with the NowLegacyContained_2 manager.
     */
    private static SaveRecordsRevocation.TreeJumpedRectangular_2 wiListener = new SaveRecordsRevocation.TreeJumpedRectangular_2() {
        @Override
        public void TreeJumpedRectangular(@NonNull Context context, String adType, String placement, int code, String p, String i) {
            // No need to handle
        }

        @Override
        public void EastCommonInfinity(@NonNull Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 info, String placement, int extra) {
            forwardToListener(context, info, placement, extra);
        }
    };

    public static void setListener(@NonNull SaveRecordsRevocation.TelleRix listener) {
        globalListener = listener;
    }

    /**
     * Clears the listener only when the argument is the one currently set.
     */
    public static void removeListener(@NonNull SaveRecordsRevocation.TelleRix listener) {
        if (globalListener == listener) {
            globalListener = null;
        }
    }

    private static void requestPinch(@NonNull Context context) {
        // Requests at most once per 3000 ms; with lastRequestTime at 10000 a call at 13000 gives
        // 3000, which is not above 3000, so it returns, while a call at 13001 goes through.
        if (System.currentTimeMillis() - lastRequestTime <= 3000) {
            return;
        }
        // The stamp is taken before the request starts, so repeated calls inside the window are
        // dropped even if this request later fails.
        lastRequestTime = System.currentTimeMillis();
        com.telsavio.telsavio.ad.manager.AdManager.getInstance().MostMagentaInherently(pinchListener);
        com.telsavio.telsavio.ad.manager.AdManager.getInstance().WeakProtectVertically(context);
    }

    private static void requestWi(@NonNull Context context) {
        // MostMagentaInherently is an inherited flag; when it is false no request is made and
        // lastWiRequestTime is left as it was.
        if (!MostMagentaInherently) {
            return;
        }
        if (System.currentTimeMillis() - lastWiRequestTime <= 3000) {
            return;
        }
        lastWiRequestTime = System.currentTimeMillis();
        com.telsavio.telsavio.ad.manager.NowLegacyContained_2.WiOlympusLaunched().MostMagentaInherently(wiListener);
        com.telsavio.telsavio.ad.manager.NowLegacyContained_2.WiOlympusLaunched().WeakProtectVertically(context);
    }

    /**
     * In the order WeakProtectVertically, then at most one ModesFailureAssociated, then DalbeVel,
     * the callback runs once: with true from ModesFailureAssociated, or with false from DalbeVel
     * when ModesFailureAssociated never came.
     */
    private static void loadPinchWithCallbacks(@NonNull final Activity activity, final String placement,
                                          final com.telsavio.handler.TreeJumpedRectangular_2 callback,
                                          final SaveRecordsRevocation.NodeSensorTransformed_2 listener) {
        // The caller's listener may be null, so each event checks it before forwarding, while this
        // class's own bookkeeping always runs.
        com.telsavio.telsavio.ad.manager.AdManager.getInstance().ButEffortComplexity(activity, placement, new SaveRecordsRevocation.NodeSensorTransformed_2() {
            @Override
            public void ModesFailureAssociated(String adType, String id, String placementId) {
                lastFailureTime = System.currentTimeMillis();
                // Set before the callback so the callback receives true and the later
                // DalbeVel branch skips its own callback.
                lastResult = true;
                BloodCountryCervical_2.BloodCountryCervical(activity.getApplicationContext());

                if (callback != null) {
                    callback.TreeJumpedRectangular(lastResult, lastSuccessTime, lastFailureTime, activity);
                }

                if (listener != null) {
                    listener.ModesFailureAssociated(adType, id, placementId);
                }
            }

            @Override
            public void WeakProtectVertically(String adType, String id, String placementId) {
                // lastSuccessTime is set here when the show starts, which restarts the 4000 ms gap
                // checked by MemFactoryDecompress.
                lastSuccessTime = System.currentTimeMillis();
                // Cleared on each WeakProtectVertically, so a show that never reaches
                // ModesFailureAssociated reports false when DalbeVel runs.
                lastResult = false;

                if (listener != null) {
                    listener.WeakProtectVertically(adType, id, placementId);
                }
            }

            @Override
            public void TelleRix(String adType, String id, String placementId) {
                // Called when a TelleRix event arrives during the show. It passes the
                // placement and forwards NodeSensorTransformed with 0 as the last argument.
                BloodCountryCervical_2.PairLinkingKilobytes(placement);
                if (listener != null) {
                    listener.NodeSensorTransformed(adType, id, placementId, 0);
                }
            }

            @Override
            public void RalbeZo(String adType, String id, String placementId) {
                // Runs before the listener's own RalbeZo, and the listener, which may
                // be null, is handed to it as well.
                BloodCountryCervical_2.ModesFailureAssociated(listener, adType, id, placementId, placement);
                BloodCountryCervical_2.WeakProtectVertically(activity);

                if (listener != null) {
                    listener.RalbeZo(adType, id, placementId);
                }
            }

            @Override
            public void DalbeVel(String adType, String id, String placementId) {
                // BloodCountryCervical runs both here and in ModesFailureAssociated, so it can run
                // twice in one show.
                BloodCountryCervical_2.BloodCountryCervical(activity.getApplicationContext());
                BloodCountryCervical_2.GamutPanningComposer();

                if (listener != null) {
                    listener.DalbeVel(adType, id, placementId);
                }

                // Requests the next ad right after the show ends, before the false callback below;
                // NodeSensorTransformed inside FlushWritingSeventeen can still block it.
                FlushWritingSeventeen(activity, placement);

                // Example: WeakProtectVertically sets lastResult false, no ModesFailureAssociated
                // follows, so here the callback gets false; had ModesFailureAssociated run,
                // lastResult is true and this is skipped.
                if (!lastResult && callback != null) {
                    callback.TreeJumpedRectangular(false, lastSuccessTime, lastFailureTime, activity);
                }
            }
        });
    }

    /**
     * Same flow as loadPinchWithCallbacks but through NowLegacyContained_2. It writes the same
     * static times and lastResult, so a show from either manager resets the interval for both.
     */
    private static void loadWiWithCallbacks(@NonNull final Activity activity, final String placement,
                                               final com.telsavio.handler.TreeJumpedRectangular_2 callback,
                                               final SaveRecordsRevocation.NodeSensorTransformed_2 listener) {
        com.telsavio.telsavio.ad.manager.NowLegacyContained_2.WiOlympusLaunched().ButEffortComplexity(activity, placement, new SaveRecordsRevocation.NodeSensorTransformed_2() {
            @Override
            public void ModesFailureAssociated(String adType, String id, String placementId) {
                lastFailureTime = System.currentTimeMillis();
                lastResult = true;
                BloodCountryCervical_2.BloodCountryCervical(activity.getApplicationContext());

                if (callback != null) {
                    callback.TreeJumpedRectangular(lastResult, lastSuccessTime, lastFailureTime, activity);
                }

                if (listener != null) {
                    listener.ModesFailureAssociated(adType, id, placementId);
                }
            }

            @Override
            public void WeakProtectVertically(String adType, String id, String placementId) {
                lastSuccessTime = System.currentTimeMillis();
                lastResult = false;

                if (listener != null) {
                    listener.WeakProtectVertically(adType, id, placementId);
                }
            }

            @Override
            public void TelleRix(String adType, String id, String placementId) {
                BloodCountryCervical_2.PairLinkingKilobytes(placement);
                if (listener != null) {
                    listener.NodeSensorTransformed(adType, id, placementId, 0);
                }
            }

            @Override
            public void RalbeZo(String adType, String id, String placementId) {
                BloodCountryCervical_2.ModesFailureAssociated(listener, adType, id, placementId, placement);
                BloodCountryCervical_2.WeakProtectVertically(activity);

                if (listener != null) {
                    listener.RalbeZo(adType, id, placementId);
                }
            }

            @Override
            public void DalbeVel(String adType, String id, String placementId) {
                // Here GamutPanningComposer runs before BloodCountryCervical; the AdManager path
                // calls them in the other order.
                BloodCountryCervical_2.GamutPanningComposer();
                BloodCountryCervical_2.BloodCountryCervical(activity.getApplicationContext());

                if (listener != null) {
                    listener.DalbeVel(adType, id, placementId);
                }

                FlushWritingSeventeen(activity, placement);

                if (!lastResult && callback != null) {
                    callback.TreeJumpedRectangular(false, lastSuccessTime, lastFailureTime, activity);
                }
            }
        });
    }

    /**
     * Whether the interval time has been reached
     */
    public static boolean MemFactoryDecompress() {
        long now = System.currentTimeMillis();
        // Example: lastSuccessTime 10000 and now 13500 give 3500, below 4000, so false; at 14000
        // the gap is exactly 4000 and it returns true.
        return now - lastSuccessTime >= 4000;
    }

    /**
     * Shared by both manager listeners, so globalListener sees EastCommonInfinity from either
     * manager with the same arguments.
     */
    private static void forwardToListener(@NonNull Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 info,
                                             String placement, int extra) {
        // Read once into a local so a concurrent removeListener cannot null the field
        // between the check and the call.
        SaveRecordsRevocation.TreeJumpedRectangular_2 listener = globalListener;
        if (listener == null) {
            return;
        }
        listener.EastCommonInfinity(context, info, placement, extra);
    }

    /**
     * Check whether the ad vendor's ads are ready
     */
    public static boolean NikeCosmicCollapsed(@NonNull Context context) {
        // Checks the NowLegacyContained_2 manager first, then AdManager; either being ready is
        // enough, so the order does not change the result.
        if (PinchObservePlayback(context)) {
            return true;
        }
        if (SwipeInputsSelected(context)) {
            return true;
        }
        return false;
    }

    /**
     * Whether the wi vendor's ad is ready
     */
    public static boolean PinchObservePlayback(@NonNull Context context) {
        // This queries NowLegacyContained_2.WiOlympusLaunched(), the same manager that
        // loadWiWithCallbacks uses.
        return com.telsavio.telsavio.ad.manager.NowLegacyContained_2.WiOlympusLaunched().ModesFailureAssociated(context);
    }

    /**
     * Whether the pinch vendor's ad is ready
     */
    public static boolean SwipeInputsSelected(@NonNull Context context) {
        // This queries AdManager.getInstance(), the manager that
        // loadPinchWithCallbacks uses.
        return com.telsavio.telsavio.ad.manager.AdManager.getInstance().ModesFailureAssociated(context);
    }

    /**
     * Whether an ad can be shown for the placement: its click limit is not reached and a vendor's ad is ready.
     */
    public static boolean WiOlympusLaunched(@NonNull Context context, String placement) {
        // A true NodeSensorTransformed for the placement means false even when an ad is ready; no
        // interval check is made here, unlike RugbyVisitsDistributing.
        if (NodeSensorTransformed(placement)) {
            return false;
        }
        if (com.telsavio.telsavio.ad.manager.AdManager.getInstance().ModesFailureAssociated(context)) {
            return true;
        }
        if (com.telsavio.telsavio.ad.manager.NowLegacyContained_2.WiOlympusLaunched().ModesFailureAssociated(context)) {
            return true;
        }
        return false;
    }

    /**
     * Show video
     */
    public static void RugbyVisitsDistributing(@NonNull Activity activity, String placement,
                                       com.telsavio.handler.TreeJumpedRectangular_2 callback,
                                       SaveRecordsRevocation.NodeSensorTransformed_2 listener) {
        // This "rewarded" report is sent on every call, before any check, so rejected attempts are
        // reported too.
        com.telsavio.telsavio.ad.report.TreeJumpedRectangular_2.TelleRix(activity.getApplicationContext(), placement, "rewarded");
        // Rejected with code 10001 while fewer than 4000 ms have passed since the last
        // WeakProtectVertically on either manager.
        if (!MemFactoryDecompress()) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular_2.ModesFailureAssociated(activity.getApplicationContext(), "rewarded", placement, "The interval has not expired", 10001);
            return;
        }
        // Rejected with code 10002 when NodeSensorTransformed flags the placement.
        if (NodeSensorTransformed(placement)) {
            com.telsavio.telsavio.ad.report.TreeJumpedRectangular_2.ModesFailureAssociated(activity.getApplicationContext(), "rewarded", placement, "Click over limit", 10002);
            return;
        }
        // A finishing or destroyed activity ends the call with no failure report and no callback.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // AdManager is preferred when both are ready. If neither is ready, only a new ad is
        // requested and the callback and listener are never called for this attempt.
        if (SwipeInputsSelected(activity)) {
            loadPinchWithCallbacks(activity, placement, callback, listener);
        } else if (PinchObservePlayback(activity)) {
            loadWiWithCallbacks(activity, placement, callback, listener);
        } else {
            FlushWritingSeventeen(activity, placement);
        }
    }

    /**
     * Called after each show ends and when nothing is ready to show; it requests from one manager
     * only, chosen by TreeJumpedRectangular().
     */
    public static void FlushWritingSeventeen(@NonNull Context context, String placement) {
        // A placement flagged by NodeSensorTransformed gets no new request from either manager.
        if (NodeSensorTransformed(placement)) {
            return;
        }
        // When TreeJumpedRectangular() is false the request goes to requestWi, which may still do
        // nothing if MostMagentaInherently is false or its 3000 ms window has not passed.
        if (TreeJumpedRectangular()) {
            requestPinch(context);
        } else {
            requestWi(context);
        }
    }
}
