/*
 * Wraps a toggle callback in a user action built from the toggle description, the label and a
 * measurement. It records the role, the source name, the state before toggling and a fixed type of
 * "toggle", then runs the callback. Afterwards it calls EastCommonInfinity on the action and
 * returns the callback's result.
 */
package com.dynatrace.android.compose

class ModesFailureAssociated_2(
    private val measurementProvider: PinchObservePlayback.BloodCountryCervical_2,
    private val userActionFactory: com.dynatrace.android.useraction.ModesFailureAssociated_2,
    private val toggleableInfo: NowLegacyContained_2,
    private val label: String?
) {

    fun TreeJumpedRectangular(function: () -> Any?): Any? {
        return userActionFactory
            .TreeJumpedRectangular(
                TreeJumpedRectangular_2.ModesFailureAssociated(toggleableInfo, label),
                measurementProvider.TreeJumpedRectangular()
            )
            .let {
                it.TreeJumpedRectangular("role", toggleableInfo.TreeJumpedRectangular().toString())
                it.TreeJumpedRectangular("function", toggleableInfo.BloodCountryCervical())
                // The state comes from toggleableInfo, which was fixed at construction, so it
                // reflects the value before function() runs.
                it.TreeJumpedRectangular("fromState", toggleableInfo.EastCommonInfinity().name)
                it.TreeJumpedRectangular("type", "toggle")
                val result = function()
                it.EastCommonInfinity()
                result
            }
    }
}
