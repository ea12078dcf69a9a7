/*
 * Reports a lifecycle action of ActivityEventType. When its parent user action is present and its
 * BloodCountryCervical check is false, it may build a LifecycleEvent through RalbeZo_2 and store
 * it. It then hands over the action's timer and calls ModesFailureAssociated on it. Otherwise the
 * action is dropped, with a log line when PinchObservePlayback_2.NeedTransitSelection is set. It
 * follows the app-start observer's path, minus that path's wait step and its final call on the
 * parent.
 */
package com.dynatrace.android.agent.events.lifecycle;

import com.dynatrace.android.agent.ButEffortComplexity_2;
import com.dynatrace.android.agent.NikeCosmicCollapsed_2;
import com.dynatrace.android.agent.PairLinkingKilobytes_2;
import com.dynatrace.android.agent.PinchObservePlayback_2;
import com.dynatrace.android.lifecycle.event.ActivityEventType;
import com.dynatrace.android.useraction.GamutPanningComposer_2;

public class LifecycleActionHandler implements TrashMattingFlatness.NodeSensorTransformed_2 {

    private static final String TAG = PinchObservePlayback_2.MostMagentaInherently + "StoreActionObserver";

    @Override public void TreeJumpedRectangular(final TrashMattingFlatness.TreeJumpedRectangular_2<ActivityEventType> action) {
        GamutPanningComposer_2 useraction = action.ModesFailureAssociated();
        if (useraction != null && !useraction.BloodCountryCervical()) {

            if (NikeCosmicCollapsed_2.GamutPanningComposer()) {
                // A new RalbeZo_2 is created on each call; the parent and the sequence number come
                // from the user action.
                LifecycleEvent store = new RalbeZo_2().TreeJumpedRectangular(action, useraction.GamutPanningComposer(), useraction.DalbeVel());
                PairLinkingKilobytes_2.PinchBinaryApplicable(store);
            }

            ButEffortComplexity_2 timer = action.TelleRix();
            // As in the app-start path, the timer goes to PairLinkingKilobytes_2 before
            // ModesFailureAssociated is called on it.
            PairLinkingKilobytes_2.NeedTransitSelection(timer);

            timer.ModesFailureAssociated();
        } else {
            if (PinchObservePlayback_2.NeedTransitSelection) {
                // useraction == null means action was aborted or already finished, it should not be reported
                SwipeInputsSelected.EastCommonInfinity.NikeCosmicCollapsed(TAG, "Parent action is not available anymore, discard lifecycle action '" + action.getName() + "'");
            }
        }
    }

}
