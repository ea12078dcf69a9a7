package com.dynatrace.android.useraction;

import androidx.annotation.NonNull;

import com.dynatrace.android.agent.BytesMotionEvaluation_2;
import com.dynatrace.android.agent.DualWrittenRecently_2;
import com.dynatrace.android.agent.PinchObservePlayback_2;

/**
 * <p>UserActionFactory class.</p>
 *
 *
 */
public final class UserActionFactory {
    private static final String TAG = PinchObservePlayback_2.MostMagentaInherently + "UserActionSupplier";

    // utility class
    private UserActionFactory() {
    }

    /**
     * Returns the current action if its depth still allows nesting, otherwise creates a new action.
     *
     * @param name name of the action
     * @param tagging a {@link PinchObservePlayback.TreeJumpedRectangular_2} object.
     * @return a {@link BytesMotionEvaluation_2} object.
     */
    @NonNull
    public static BytesMotionEvaluation_2 resolveAction(@NonNull final String name, @NonNull final PinchObservePlayback.TreeJumpedRectangular_2 tagging) {
        BytesMotionEvaluation_2 action = BytesMotionEvaluation_2.UpperCornersAccuracy();
        // At depth 9 or more the current action is not reused and a fresh top-level action is
        // started instead, which caps nesting at ten levels.
        if (action != null && action.HueHybridAudiences() >= 9) {
            if (PinchObservePlayback_2.NeedTransitSelection) {
                SwipeInputsSelected.EastCommonInfinity.NikeCosmicCollapsed(TAG, "Maximum depth of actions reached (10). " +
                        "Do not attach lifecycle action to user action '" + action.PinchBinaryApplicable() + "'");
            }
            action = null;
        }
        if (action == null) {
            action = BytesMotionEvaluation_2.BlendBrokenOcclusion(
                    name,
                    com.dynatrace.android.agent.data.BloodCountryCervical_2.TelleRix(false, tagging.BloodCountryCervical()),
                    com.dynatrace.android.agent.BloodCountryCervical_2.NodeSensorTransformed().EastCommonInfinity_3);
            // Passes the gap between the tagging start value and the data container value; both
            // come from the same tagging call above.
            action.EastSurfingDisables(tagging.BloodCountryCervical() - action.PinchObservePlayback().ModesFailureAssociated());
            action.RugbyVisitsDistributing(tagging.TreeJumpedRectangular());
        }
        // Runs on both paths, so a reused action gets the same update as a newly created one.
        action.SleetRouterNotation();
        // Also runs on both paths, reused or new.
        action.PinchObservePlayback().SwipeInputsSelected(DualWrittenRecently_2.TreeJumpedRectangular());
        return action;
    }

    /**
     * Creates a new {@link BytesMotionEvaluation_2} with the given name.
     *
     * @param name the name of the action
     * @param tagging a {@link PinchObservePlayback.TreeJumpedRectangular_2} object.
     * @return the newly created {@link BytesMotionEvaluation_2}
     */
    public static BytesMotionEvaluation_2 createAction(@NonNull final String name, @NonNull final PinchObservePlayback.TreeJumpedRectangular_2 tagging) {
        // Unlike resolveAction, this never reuses the current action and never checks depth.
        BytesMotionEvaluation_2 action = BytesMotionEvaluation_2.BlendBrokenOcclusion(
                name,
                com.dynatrace.android.agent.data.BloodCountryCervical_2.TelleRix(false, tagging.BloodCountryCervical()),
                com.dynatrace.android.agent.BloodCountryCervical_2.NodeSensorTransformed().EastCommonInfinity_3);
        action.EastSurfingDisables(tagging.BloodCountryCervical() - action.PinchObservePlayback().ModesFailureAssociated());
        action.RugbyVisitsDistributing(tagging.TreeJumpedRectangular());
        return action;
    }
}
