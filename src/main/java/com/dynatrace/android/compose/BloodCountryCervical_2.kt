/*
 * Wraps a click callback in a user action. The action is created from the clickable description,
 * the label and a measurement, then tagged with role, function class and type. Next the callback
 * runs, EastCommonInfinity is called on the action, and the callback's result is passed back.
 */
package com.dynatrace.android.compose

class BloodCountryCervical_2(
    private val measurementProvider: PinchObservePlayback.BloodCountryCervical_2,
    private val userActionFactory: com.dynatrace.android.useraction.ModesFailureAssociated_2,
    private val clickableInfo: TelleRix_2,
    private val label: String?
) {

    fun TreeJumpedRectangular(clickableFunction: () -> Any?): Any? {
        return userActionFactory
            .TreeJumpedRectangular(
                TreeJumpedRectangular_2.RalbeZo(clickableInfo, label),
                measurementProvider.TreeJumpedRectangular()
            )
            .let {
                it.TreeJumpedRectangular("role", clickableInfo.EastCommonInfinity().toString())
                it.TreeJumpedRectangular("function", clickableInfo.TreeJumpedRectangular().javaClass.name)
                it.TreeJumpedRectangular("type", clickableInfo.BloodCountryCervical())
                // The callback runs only after all three tags are set, and its result is returned
                // unchanged, null included.
                val result = clickableFunction()
                it.EastCommonInfinity()
                result
            }
    }
}
