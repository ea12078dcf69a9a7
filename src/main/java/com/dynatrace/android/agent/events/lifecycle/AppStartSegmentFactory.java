/*
 * Turns an app-start action and its parent user action into an APP_START event through the event's
 * chained builder. makeRelative rewrites the times of the two phases as offsets from earlier start
 * times, so the event carries offsets rather than absolute times. The parent and the sequence
 * number are passed through as the caller gives them.
 */
package com.dynatrace.android.agent.events.lifecycle;

import com.dynatrace.android.agent.EventType;
import com.dynatrace.android.agent.PinchObservePlayback_2;

public class AppStartSegmentFactory implements AdoptAscentDownloaded.TelleRix_2<com.dynatrace.android.lifecycle.appstart.BloodCountryCervical_2, EastCommonInfinity> {

    private static final String TAG = PinchObservePlayback_2.MostMagentaInherently + "AppStartSegmentFactory";

    /**
     * Returns a new pair whose time is shifted back by previousActionStartTime and whose name is
     * kept; a null action gives null. Example: a time of 1500 with a previous start of 1000 yields
     * 500.
     */
    private PinchObservePlayback.TreeJumpedRectangular_2 makeRelative(long previousActionStartTime, PinchObservePlayback.TreeJumpedRectangular_2 action) {
        return (action == null) ? null : new PinchObservePlayback.TreeJumpedRectangular_2(
                action.BloodCountryCervical() - previousActionStartTime,
                action.TreeJumpedRectangular());
    }

    @Override
    public EastCommonInfinity  TreeJumpedRectangular (final com.dynatrace.android.lifecycle.appstart.BloodCountryCervical_2 appStartAction,
                                            final com.dynatrace.android.agent.data.BloodCountryCervical_2 parentAction,
                                            final int sequence) {

        if (PinchObservePlayback_2.NeedTransitSelection) {
            SwipeInputsSelected.EastCommonInfinity.NikeCosmicCollapsed(TAG, "captured AppStart action: " + appStartAction);
        }

        // The first phase is offset from the parent's start, and the second from the first phase's
        // own absolute start, so each is measured from what precedes it. Example: parent 1000,
        // first phase 1200, second phase 1350 give offsets 200 and 150.
        final long parentStartTime = parentAction.ModesFailureAssociated();
        // The first phase is read directly here, so it must be non-null, even though makeRelative
        // accepts null.
        final long currentActionStartTime = appStartAction.NodeSensorTransformed().BloodCountryCervical();

        // Missing optional parts do not stop the build: a null name leaves the first field null,
        // and a null EastCommonInfinity part gives 0L.
        return new EastCommonInfinity.BloodCountryCervical_2()
                .WeakProtectVertically(appStartAction.BloodCountryCervical() == null ? null : new AdoptAscentDownloaded.NodeSensorTransformed_2().TreeJumpedRectangular(appStartAction.BloodCountryCervical()))
                .NeedTransitSelection(parentAction)
                .MostMagentaInherently(sequence)
                .HooksRotorsCentimeter(appStartAction.EastCommonInfinity() != null ? appStartAction.EastCommonInfinity().TelleRix() : 0L)
                .DidPassiveAcceptable(EventType.APP_START)
                .FinDisposeVolatile(makeRelative(parentStartTime, appStartAction.NodeSensorTransformed()))
                .NowLegacyContained(makeRelative(currentActionStartTime, appStartAction.TreeJumpedRectangular()))
                .PairLinkingKilobytes(true)
                .ModesFailureAssociated();
    }
}
