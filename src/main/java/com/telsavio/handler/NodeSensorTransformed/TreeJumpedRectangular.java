/*
 * Static entry points that load content for a placement id into a caller's container, choosing
 * among three display paths that are each throttled by a 500 ms window kept in static timestamps.
 * Most public overloads funnel into DualWrittenRecently, which checks a global flag and its
 * throttle before MealArraysParticipants picks a branch from checks on GamutPanningComposer_2;
 * TrashMattingFlatness is a separate entry with a shorter branch. A path reports success by making
 * the container and its parent visible and calling the listener's onShow. On some branches a
 * one-shot listener is also registered which, on its first success event, either forwards to the
 * caller's ad listener or reloads through DualWrittenRecently, then removes itself.
 */
package com.telsavio.handler.NodeSensorTransformed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public class TreeJumpedRectangular extends GamutPanningComposer_2 {

    /**
     * Throttle window in milliseconds used by every timestamp check here: a call made less than
     * 500 ms after the matching timestamp is dropped, e.g. calls at t=1000 and t=1300 keep only
     * the first, while one at t=1500 passes since 500 is not less than 500.
     */
    public static final long SwipeInputsSelected = 500;
    public static final long PinchObservePlayback = 500;
    /**
     * Time of the last accepted call to DualWrittenRecently or TrashMattingFlatness; both entries
     * share it, so a call to either one throttles the other.
     */
    private static long lastDualWrittenTime;
    /**
     * Time EastSurfingDisables last started a load; AdoptAscentDownloaded also reads it and stays
     * idle while it is recent.
     */
    private static long lastEastSurfingTime;
    /**
     * Time EndPolishNecessary last started a load; AdoptAscentDownloaded reads it as well.
     */
    private static long lastEndPolishTime;

    /**
     * 加载广告
     *
     * @param container 广告容器
     */
    public static void BedUnloadGrandnephew(@NonNull final Context context,
                                            ViewGroup container, String placementId, final com.telsavio.telsavio.listener.TreeJumpedRectangular adListener,
                                            final GamutPanningComposer_2.DalbeVel_2 listener) {
        // Uses -1 for the layout id and keeps the caller's ad listener, so a later success event
        // goes to that listener instead of triggering a reload.
        DualWrittenRecently(context, container, -1, placementId, adListener, listener);
    }


    /**
     * 加载广告
     *
     * @param container 广告容器
     */
    public static void InputFramerBasketball(@NonNull final Context context,
                                             ViewGroup container, String placementId,
                                             final GamutPanningComposer_2.DalbeVel_2 listener) {
        // Passes no ad listener, so a later success event reloads through DualWrittenRecently.
        RangeCursorsTomorrow(context, container, -1, placementId, listener);
    }


    /**
     * Shorter entry that never takes the BytesMotionEvaluation branch: it either starts the
     * EastSurfingDisables loader plus a one-shot listener, or only calls PinchObservePlayback on
     * GamutPanningComposer_2.
     */
    public static void TrashMattingFlatness(@NonNull final Context context, final ViewGroup container,
                                            String placementId, final GamutPanningComposer_2.DalbeVel_2 listener) {
        if (!BloodCountryCervical.PairLinkingKilobytes) {
            return;
        }
        // Shares lastDualWrittenTime with DualWrittenRecently, so a call here within 500 ms of
        // either entry returns.
        if (System.currentTimeMillis() - lastDualWrittenTime < SwipeInputsSelected) {
            return;
        }

        // The timestamp is set before the container and placement checks, so even a call rejected
        // below blocks the next 500 ms.
        lastDualWrittenTime = System.currentTimeMillis();

        // From here on the container is non-null, which the loader callbacks rely on when they
        // call setVisibility without a check.
        if (container == null) {
            return;
        }
        if (BloodCountryCervical.NodeSensorTransformed(placementId)) {
            return;
        }

       if (BloodCountryCervical.NodeSensorTransformed(placementId)) {
            return;
        }
        if (GamutPanningComposer_2.PinchBinaryApplicable(context, placementId)) {
            // EastSurfingDisables may return early on its own throttle, yet the two calls after it
            // still run.
            EastSurfingDisables(context, container, -1, placementId, listener);
            GamutPanningComposer_2.WiOlympusLaunched(context, placementId);
            // A null ad listener means the one-shot listener reloads through DualWrittenRecently
            // on success.
            RugbyVisitsDistributing(context, container, -1, placementId, null, listener);

        } else {
            GamutPanningComposer_2.PinchObservePlayback(context,placementId);
        }
    }




    /**
     * 加载广告
     *
     * @param container 广告容器
     */
    public static void RangeCursorsTomorrow(@NonNull final Context context,
                                            ViewGroup container, @LayoutRes final int layoutId, String placementId,
                                            final GamutPanningComposer_2.DalbeVel_2 listener) {
        DualWrittenRecently(context, container, layoutId, placementId, null, listener);
    }


    /**
     * 加载广告
     *
     * @param container 广告容器
     */
    public static void DualWrittenRecently(@NonNull final Context context,
                                           ViewGroup container, @LayoutRes final int layoutId, String placementId,
                                           final com.telsavio.telsavio.listener.TreeJumpedRectangular adListener,
                                           final GamutPanningComposer_2.DalbeVel_2 listener) {
        // With the global flag false nothing is loaded and the timestamp is left unchanged.
        if (!BloodCountryCervical.PairLinkingKilobytes) {
            return;
        }
        if (System.currentTimeMillis() - lastDualWrittenTime < SwipeInputsSelected) {
            return;
        }

        // Stamped before MealArraysParticipants validates the container and placement, so calls it
        // rejects still count toward the throttle.
        lastDualWrittenTime = System.currentTimeMillis();
        MealArraysParticipants(context, container, layoutId, placementId, adListener, listener);
    }


    /**
     * Checks run in this order, so BytesMotionEvaluation wins over PinchBinaryApplicable, and the
     * last branch runs only when both are false.
     */
    protected static void MealArraysParticipants(@NonNull final Context context, final ViewGroup container, @LayoutRes final int layoutId, final String placementId,
                                                final com.telsavio.telsavio.listener.TreeJumpedRectangular adListener, final GamutPanningComposer_2.DalbeVel_2 listener) {
        if (container == null) {
            return;
        }

        if (BloodCountryCervical.NodeSensorTransformed(placementId)) {
            return;
        }

        if (GamutPanningComposer_2.BytesMotionEvaluation(context, placementId)) {
            EndPolishNecessary(context, container, layoutId, placementId, listener);

        } else if (GamutPanningComposer_2.PinchBinaryApplicable(context, placementId)) {
            EastSurfingDisables(context, container, layoutId, placementId, listener);
            GamutPanningComposer_2.WiOlympusLaunched(context, placementId);
            RugbyVisitsDistributing(context, container, layoutId, placementId, adListener, listener);

        } else {
            // Fallback: MemFactoryDecompress is called first, then AdoptAscentDownloaded tries a
            // direct load, and NeedsAscentArbitrary runs whether or not that load started.
            GamutPanningComposer_2.MemFactoryDecompress(context, placementId);
            AdoptAscentDownloaded(context, placementId, container, listener);
            NeedsAscentArbitrary(context, container, layoutId, placementId, adListener, listener);
        }
    }


    private static void RugbyVisitsDistributing(@NonNull final Context context, final ViewGroup container, @LayoutRes final int layoutId, final String placementId,
                                                 final com.telsavio.telsavio.listener.TreeJumpedRectangular adListener, final GamutPanningComposer_2.DalbeVel_2 listener) {
        // Registers an anonymous listener with the NodeSensorTransformed_2 singleton; each of its
        // callbacks removes it with NeedTransitSelection(this), so it handles at most one event.
        com.telsavio.handler.RalbeZo.NodeSensorTransformed_2.EndPolishNecessary().MostMagentaInherently(new com.telsavio.telsavio.listener.TreeJumpedRectangular() {
            @Override
            public void EastCommonInfinity(@NonNull Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular ad, String adPlacementId, int progress) {
                // With a caller listener the event is forwarded; without one the load is retried
                // through DualWrittenRecently using the callback's context, which shadows the
                // outer one. The retry still passes the throttle, so an event arriving within 500
                // ms of the first call causes no reload.
                if (adListener != null) {
                    adListener.EastCommonInfinity(context, ad, adPlacementId, progress);
                } else {
                    com.telsavio.handler.NodeSensorTransformed.TreeJumpedRectangular.DualWrittenRecently(context, container, layoutId, placementId, null, listener);
                }
                com.telsavio.handler.RalbeZo.NodeSensorTransformed_2.EndPolishNecessary().NeedTransitSelection(this);
            }

            @Override
            public void TreeJumpedRectangular(@NonNull Context context, String placementId, String msg, int progress, String extraCode, String innerCode) {
                // The other event only unregisters the listener; no retry is made.
                com.telsavio.handler.RalbeZo.NodeSensorTransformed_2.EndPolishNecessary().NeedTransitSelection(this);
            }
        });
    }





    private static void EastSurfingDisables(@NonNull final Context context, final ViewGroup container, @LayoutRes final int layoutId, final String placementId,
                                            final GamutPanningComposer_2.DalbeVel_2 listener) {
        // Own throttle, independent of lastDualWrittenTime, so it can drop a load even when the
        // entry call was accepted.
        long nextTime = System.currentTimeMillis() - lastEastSurfingTime;
        if (nextTime < SwipeInputsSelected) {
            return;
        }
        lastEastSurfingTime = System.currentTimeMillis();


        com.telsavio.handler.RalbeZo.BloodCountryCervical.EndPolishNecessary().FlushWritingSeventeen(context, placementId, container, layoutId, new com.telsavio.telsavio.listener.EastCommonInfinity_2() {
            @Override
            public void RalbeZo(String adPlacementId, String extraCode, String internalCode) {
                // The parent, cast to View, is shown along with the container.
                container.setVisibility(View.VISIBLE);
                if (container.getParent() != null) {
                    ((View) (container.getParent())).setVisibility(View.VISIBLE);
                }
                if (listener != null) {
                    listener.onShow();
                }
               // Unlike EndPolishNecessary, this success path also calls MemFactoryDecompress for
               // the placement.
               GamutPanningComposer_2.MemFactoryDecompress(context, placementId);
            }

            // Empty: this event leaves the container and listener untouched.
            @Override
            public void DalbeVel(String placementId, String extraCode, String internalCode) {

            }

            @Override
            public void TelleRix(String adPlacementId, String extraCode, String internalCode) {
                // Clicks are first reported to BloodCountryCervical with the outer placement id,
                // then passed on to onClick.
                com.telsavio.handler.NodeSensorTransformed.BloodCountryCervical.PairLinkingKilobytes(placementId);
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
    }



    /**
     * Loader for the BytesMotionEvaluation branch, throttled on lastEndPolishTime and backed by
     * the NodeSensorTransformed_2 singleton with the same layout id.
     */
    private static void EndPolishNecessary(@NonNull final Context context, final ViewGroup container, @LayoutRes final int layoutId, final String placementId,
                                             final GamutPanningComposer_2.DalbeVel_2 listener) {
        long nextTime = System.currentTimeMillis() - lastEndPolishTime;
        if (nextTime < SwipeInputsSelected) {
            return;
        }
        lastEndPolishTime = System.currentTimeMillis();
        // The success callback shows the container and calls onShow but makes no follow-up call on
        // GamutPanningComposer_2.
        com.telsavio.handler.RalbeZo.NodeSensorTransformed_2.EndPolishNecessary().FlushWritingSeventeen(context, placementId, container, layoutId, new com.telsavio.telsavio.listener.EastCommonInfinity_2() {
            @Override
            public void RalbeZo(String adPlacementId, String extraCode, String internalCode) {
                container.setVisibility(View.VISIBLE);
                if (container.getParent() != null) {
                    ((View) (container.getParent())).setVisibility(View.VISIBLE);
                }
                if (listener != null) {
                    listener.onShow();
                }
            }

            @Override
            public void DalbeVel(String placementId, String extraCode, String internalCode) {

            }

            @Override
            public void TelleRix(String adPlacementId, String extraCode, String internalCode) {
                com.telsavio.handler.NodeSensorTransformed.BloodCountryCervical.PairLinkingKilobytes(placementId);
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
    }




    private static void NeedsAscentArbitrary(@NonNull final Context context, final ViewGroup container, @LayoutRes final int layoutId, final String placementId,
                                             final com.telsavio.telsavio.listener.TreeJumpedRectangular adListener, final GamutPanningComposer_2.DalbeVel_2 listener) {
        // When BloodCountryCervical.TreeJumpedRectangular() is true the one-shot listener goes on
        // NodeSensorTransformed_2; otherwise an equivalent one is placed on the
        // BloodCountryCervical singleton in RalbeZo.
        if (BloodCountryCervical.TreeJumpedRectangular()) {
            RugbyVisitsDistributing(context, container, layoutId, placementId, adListener, listener);
        } else {
            com.telsavio.handler.RalbeZo.BloodCountryCervical.EndPolishNecessary().MostMagentaInherently(new com.telsavio.telsavio.listener.TreeJumpedRectangular() {
                @Override
                public void EastCommonInfinity(@NonNull Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular ad, String adPlacementId, int progress) {
                    if (adListener != null) {
                        adListener.EastCommonInfinity(context, ad, adPlacementId, progress);
                    } else {
                        com.telsavio.handler.NodeSensorTransformed.TreeJumpedRectangular.DualWrittenRecently(context, container, layoutId, placementId, null, listener);
                    }
                    // Unregisters from the same singleton it was registered on, so the listener
                    // fires at most once.
                    com.telsavio.handler.RalbeZo.BloodCountryCervical.EndPolishNecessary().NeedTransitSelection(this);
                }

                @Override
                public void TreeJumpedRectangular(@NonNull Context context, String placementId, String msg, int progress, String extraCode, String innerCode) {
                    com.telsavio.handler.RalbeZo.BloodCountryCervical.EndPolishNecessary().NeedTransitSelection(this);
                }
            });
        }
    }


    /**
     * Direct load through the GamutPanningComposer_2 singleton in RalbeZo; it keeps no timestamp
     * of its own and yields to the other two loaders.
     */
    private static void AdoptAscentDownloaded(@NonNull final Context context, final String placementId,
                                              final ViewGroup container, final GamutPanningComposer_2.DalbeVel_2 listener) {
        long needTimer = System.currentTimeMillis() - lastEndPolishTime;
        long adTimer = System.currentTimeMillis() - lastEastSurfingTime;
        // Skipped if either other loader started within 500 ms, e.g. EastSurfingDisables at t=2000
        // and this at t=2300 give adTimer 300, so it returns.
        if (needTimer < SwipeInputsSelected
                || adTimer < SwipeInputsSelected) {
            return;
        }
        // ModesFailureAssociated must return true for this context before any load is started.
        if (!com.telsavio.handler.RalbeZo.GamutPanningComposer_2.SwipeInputsSelected().ModesFailureAssociated(context)) {
            return;
        }

        // This loader takes no layout id, unlike the other two.
        com.telsavio.handler.RalbeZo.GamutPanningComposer_2.SwipeInputsSelected().FlushWritingSeventeen(context, placementId, container, new com.telsavio.telsavio.listener.EastCommonInfinity_2() {
            @Override
            public void RalbeZo(String placementId, String extraCode, String internalCode) {
                container.setVisibility(View.VISIBLE);
                if (container.getParent() != null) {
                    ((View) (container.getParent())).setVisibility(View.VISIBLE);
                }
                if (listener != null) {
                    listener.onShow();
                }
               // After showing, WeakProtectVertically is called on the same singleton with the
               // context.
               com.telsavio.handler.RalbeZo.GamutPanningComposer_2.SwipeInputsSelected().WeakProtectVertically(context);
            }

            @Override
            public void DalbeVel(String placementId, String extraCode, String internalCode) {

            }

            // Clicks are not forwarded here, so onClick is never called for this loader.
            @Override
            public void TelleRix(String placementId, String extraCode, String internalCode) {

            }
        });
    }

}
