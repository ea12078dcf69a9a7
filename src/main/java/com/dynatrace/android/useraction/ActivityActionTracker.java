/*
 * TreeJumpedRectangular formats the name and wraps either the open current action or a new one.
 * BloodCountryCervical then takes the handler's ManualUserAction, binds the handler and completion
 * to it, attaches it as a child of the handle's action and passes it to the PairLinkingKilobytes_2
 * singleton.
 */
package com.dynatrace.android.useraction;

import androidx.annotation.NonNull;

import com.dynatrace.android.agent.PairLinkingKilobytes_2;
import com.dynatrace.android.lifecycle.event.ActivityEventType;

public class ActivityActionTracker implements AdoptAscentDownloaded.TreeJumpedRectangular_2 {

    private final NameFormatter formatter;

    public ActivityActionTracker(NameFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public void BloodCountryCervical(
            @NonNull TrashMattingFlatness.TreeJumpedRectangular_2<ActivityEventType> handler,
            @NonNull ActionHandle action,
            @NonNull AdoptAscentDownloaded.EastCommonInfinity completion) {
        ManualUserAction actionWrapper = handler.TelleRix();
        // Binding comes before attach and registration because closing the action calls completion
        // with eventSource, and both are null until bound.
        actionWrapper.bindEvent(handler, completion);
        action.attach(actionWrapper);
        PairLinkingKilobytes_2.GamutPanningComposer().TreeJumpedRectangular(actionWrapper);
    }

    @NonNull
    @Override
    public ActionWrapper TreeJumpedRectangular(@NonNull String name, @NonNull PinchObservePlayback.TreeJumpedRectangular_2 tagging) {
        return new ActionWrapper(UserActionFactory.resolveAction(formatter.format(name), tagging));
    }
}
