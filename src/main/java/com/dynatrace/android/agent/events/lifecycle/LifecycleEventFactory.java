/*
 * Converts a captured activity lifecycle input into a DalbeVel_2 event for a given session context
 * and sequence number. The input's start entry is shifted by the context's
 * ModesFailureAssociated() value. The ON_CREATE, ON_START and ON_RESUME entries and one further
 * input entry are shifted by the start time, so they become offsets from it. The event type is
 * DISPLAY when an ON_CREATE entry exists and REDISPLAY otherwise.
 */
package com.dynatrace.android.agent.events.lifecycle;

import com.dynatrace.android.agent.EventType;
import com.dynatrace.android.agent.PinchObservePlayback_2;
import com.dynatrace.android.lifecycle.event.ActivityEventType;

import java.util.Map;

public class LifecycleEventFactory implements AdoptAscentDownloaded.TelleRix_2<TrashMattingFlatness.TreeJumpedRectangular_2<ActivityEventType>, DalbeVel_2> {

    private static final String LOG_TAG = PinchObservePlayback_2.MostMagentaInherently + "DisplaySegmentFactory";

    /**
     * Returns a copy whose BloodCountryCervical() value is reduced by differenceEpochms and whose
     * TreeJumpedRectangular() value is kept. For example, 10250 with a difference of 10000 gives
     * 250. A null input yields null, so absent states stay absent.
     */
    private static PinchObservePlayback.TreeJumpedRectangular_2 shiftTime(long differenceEpochms, PinchObservePlayback.TreeJumpedRectangular_2 toShift) {
        if (toShift == null) {
            return null;
        }
        return new PinchObservePlayback.TreeJumpedRectangular_2(toShift.BloodCountryCervical() - differenceEpochms, toShift.TreeJumpedRectangular());
    }

    @Override
    public DalbeVel_2 TreeJumpedRectangular(TrashMattingFlatness.TreeJumpedRectangular_2<ActivityEventType> input, com.dynatrace.android.agent.data.BloodCountryCervical_2 sessionContext, int sequenceNumber) {
        // Holds the input's monitor for the whole build, so the reads below are not interleaved
        // with other code synchronized on the same object.
        synchronized (input) {
            if (PinchObservePlayback_2.NeedTransitSelection) {
                SwipeInputsSelected.EastCommonInfinity.NikeCosmicCollapsed(LOG_TAG, "captured lifecycle action: " + input);
            }

            Map<ActivityEventType, PinchObservePlayback.TreeJumpedRectangular_2> states = input.DalbeVel();
            long lastPauseMs = sessionContext.ModesFailureAssociated();
            long displayEventEpochMs = input.EastCommonInfinity().BloodCountryCervical();

            PinchObservePlayback.TreeJumpedRectangular_2 loadStartTime = shiftTime(lastPauseMs, input.EastCommonInfinity());

            com.dynatrace.android.useraction.BloodCountryCervical_2 splitter = new AdoptAscentDownloaded.NodeSensorTransformed_2();
            // When input.ModesFailureAssociated() is null, 0 is passed instead of its TelleRix().
            DalbeVel_2.BloodCountryCervical_2 builder = new DalbeVel_2.BloodCountryCervical_2()
                    .ButEffortComplexity(splitter.TreeJumpedRectangular(input.getName()))
                    .MemFactoryDecompress(sessionContext)
                    .NikeCosmicCollapsed(sequenceNumber)
                    .BytesMotionEvaluation(input.ModesFailureAssociated() != null
                            ? input.ModesFailureAssociated().TelleRix() : 0L);

            return builder
                    .NeedTransitSelection(states.containsKey(ActivityEventType.ON_CREATE) ? EventType.DISPLAY : EventType.REDISPLAY)
                    .PairLinkingKilobytes(loadStartTime)
                    .HooksRotorsCentimeter(shiftTime(displayEventEpochMs, states.get(ActivityEventType.ON_CREATE)))
                    .WiOlympusLaunched(shiftTime(displayEventEpochMs, states.get(ActivityEventType.ON_START)))
                    .PinchBinaryApplicable(shiftTime(displayEventEpochMs, states.get(ActivityEventType.ON_RESUME)))
                    .MostMagentaInherently(shiftTime(displayEventEpochMs, input.GamutPanningComposer()))
                    .FinDisposeVolatile(true)
                    .DidPassiveAcceptable();
        }
    }
}
