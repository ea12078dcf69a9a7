/*
 * Handles the EastCommonInfinity callback and turns its tap data into a RageTapEvent. Nothing
 * happens unless NikeCosmicCollapsed_2.GamutPanningComposer() returns true. When it does, the
 * current action name is read and mapped through the name provider, and RageTapEventFactory builds
 * the event from the taps, that name, fresh event data and a priority. The finished event then
 * goes to PairLinkingKilobytes_2.
 */
package com.dynatrace.android.agent.events.ragetap;

import AdoptAscentDownloaded.NodeSensorTransformed_2;

import com.dynatrace.android.agent.NikeCosmicCollapsed_2;
import com.dynatrace.android.agent.PairLinkingKilobytes_2;
import com.dynatrace.android.agent.data.BloodCountryCervical_2;
import com.dynatrace.android.ragetap.detection.TreeJumpedRectangular_2;

public class RageTapDetector implements com.dynatrace.android.ragetap.detection.EastCommonInfinity {
    private final com.dynatrace.android.useraction.BloodCountryCervical_2 actionNames;
    private final RageTapEventFactory eventFactory = new RageTapEventFactory();

    public RageTapDetector() {
        NodeSensorTransformed_2 nameProvider = new NodeSensorTransformed_2();
        this.actionNames = nameProvider;
    }

    @Override
    public void TreeJumpedRectangular(BloodCountryCervical_2 data, TreeJumpedRectangular_2 taps, boolean flag) {
        if (NikeCosmicCollapsed_2.GamutPanningComposer()) {
            String currentAction = com.dynatrace.android.agent.metrics.TreeJumpedRectangular_2.GamutPanningComposer().DalbeVel();
            // A null current action stays null, so the mapper is only called with a real value.
            // The event then carries a null name, and the query leaves out na.
            String actionName = currentAction == null ? null : this.actionNames.TreeJumpedRectangular(currentAction);
            // The data gets the negated flag and the same tap value that the factory later
            // subtracts the data's base time from.
            RageTapEvent rageTapEvent = this.eventFactory.create(taps, actionName, BloodCountryCervical_2.TelleRix(!flag, taps.TreeJumpedRectangular().TreeJumpedRectangular().BloodCountryCervical()), com.dynatrace.android.agent.BloodCountryCervical_2.NodeSensorTransformed().EastCommonInfinity_3);
            // This call on the GamutPanningComposer() instance runs before the event is handed to
            // PinchBinaryApplicable, and the two calls stay in that order.
            PairLinkingKilobytes_2.GamutPanningComposer().BloodCountryCervical();
            PairLinkingKilobytes_2.PinchBinaryApplicable(rageTapEvent);
        }
    }
}
