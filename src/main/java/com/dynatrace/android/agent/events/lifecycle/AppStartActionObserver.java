/*
 * Handles a finished app-start action. When its parent user action is present and its
 * BloodCountryCervical check is false, it may first wait on BytesMotionEvaluation_2 and may build
 * an event through the shared AppStartSegmentFactory and store it. It then hands the action's
 * timer to PairLinkingKilobytes_2, calls ModesFailureAssociated on the timer and calls
 * NodeSensorTransformed on the parent. Otherwise nothing is reported, and the discard is logged
 * when PinchObservePlayback_2.NeedTransitSelection is set.
 */
package com.dynatrace.android.agent.events.lifecycle;

import com.dynatrace.android.agent.ButEffortComplexity_2;
import com.dynatrace.android.agent.BytesMotionEvaluation_2;
import com.dynatrace.android.agent.NikeCosmicCollapsed_2;
import com.dynatrace.android.agent.PairLinkingKilobytes_2;
import com.dynatrace.android.agent.PinchObservePlayback_2;
import com.dynatrace.android.useraction.GamutPanningComposer_2;

public class AppStartActionObserver implements com.dynatrace.android.lifecycle.appstart.EastCommonInfinity {

    private static final String TAG = PinchObservePlayback_2.MostMagentaInherently + "AppStartActionObserverImpl";

    /**
     * The factory holds only a static tag, so one instance serves every call of this observer.
     */
    private final AppStartSegmentFactory segmentFactory = new AppStartSegmentFactory();

    @Override
    public void TreeJumpedRectangular (com.dynatrace.android.lifecycle.appstart.BloodCountryCervical_2 action) {
        GamutPanningComposer_2 useraction = action.EastCommonInfinity();
        // Both conditions must hold to report: a null parent or a true BloodCountryCervical check
        // sends the action to the discard branch.
        if (useraction != null && !useraction.BloodCountryCervical()) {

            if (!com.dynatrace.android.agent.BloodCountryCervical_2.NodeSensorTransformed().EastCommonInfinity().PairLinkingKilobytes) {
                // wait on the pending evaluation, if there is one, unless the config flag is set
                BytesMotionEvaluation_2 hc = BytesMotionEvaluation_2.UpperCornersAccuracy();
                if (hc != null) {
                    hc.SleetRouterNotation();
                }
            }

            // Only building and storing the event depends on this check; the timer steps below run
            // either way.
            if (NikeCosmicCollapsed_2.GamutPanningComposer()) {
                EastCommonInfinity store = segmentFactory.TreeJumpedRectangular(action, useraction.GamutPanningComposer(), useraction.DalbeVel());
                PairLinkingKilobytes_2.PinchBinaryApplicable(store);
            }

            // The timer is handed to PairLinkingKilobytes_2 before ModesFailureAssociated is
            // called on it, and the parent user action is called last, after the child's event and
            // timer are handled.
            final ButEffortComplexity_2 timer = action.TelleRix();

            PairLinkingKilobytes_2.NeedTransitSelection(timer);
            timer.ModesFailureAssociated();
            useraction.NodeSensorTransformed();
        } else {
            if (PinchObservePlayback_2.NeedTransitSelection) {
                // useraction == null means action was aborted or already finished, it should not be reported
                SwipeInputsSelected.EastCommonInfinity.NikeCosmicCollapsed(TAG, "Parent action is not available anymore, discard action '" + action.BloodCountryCervical() + "'");
            }
        }
    }
}
