/*
 * Reports a swipe on a Compose SwipeableState as a user action, but only while a shared enabled
 * flag is set. It snapshots the current and target values and logs them when a second flag is on.
 * It then hands them to DalbeVel_2 together with a measurement provider, a new action factory, a
 * value from SemanticsManager and the navigation flag.
 */
package com.dynatrace.android.compose

import androidx.compose.material.SwipeableState
import com.dynatrace.android.agent.DualWrittenRecently_2
import com.dynatrace.android.agent.PinchObservePlayback_2

object RalbeZo_2 {
    private val TAG = PinchObservePlayback_2.MostMagentaInherently + "SwipeableCompose"

    fun TreeJumpedRectangular(state: SwipeableState<*>, navigation: Boolean) {
        // When the flag is false, the method returns before anything is built or logged.
        if (!PinchObservePlayback_2.ButEffortComplexity.get()) {
            return
        }
        val measurementDelegate =
            PinchObservePlayback.EastCommonInfinity(DualWrittenRecently_2.EastCommonInfinity)
        val factory = com.dynatrace.android.useraction.WeakProtectVertically_2()

        // currentValue is stored as fromState and targetValue as toState, and the state object
        // itself is kept as the source.
        val swipeableInfo = GamutPanningComposer_2(state.currentValue, state.targetValue, state)

        if (PinchObservePlayback_2.NeedTransitSelection) {
            SwipeInputsSelected.EastCommonInfinity.NikeCosmicCollapsed(
                TAG,
                "onUA: $swipeableInfo",
            )
        }

        DalbeVel_2(
            measurementDelegate,
            factory,
            swipeableInfo,
            SemanticsManager.TreeJumpedRectangular(),
            navigation,
        )
            .TreeJumpedRectangular()
    }
}
