/*
 * Adapts a no-argument callback so it also reports a toggle state derived from a checked flag and
 * the class name of a separate one-argument source function.
 */
package com.dynatrace.android.compose

import androidx.compose.ui.state.ToggleableState

class PairLinkingKilobytes_2(
    private val function: () -> Any?,
    private val source: (Any?) -> Any?,
    checked: Boolean
) : () -> Any?, WeakProtectVertically_2 {

    /**
     * ToggleableState(Boolean) maps true to On and false to Off.
     */
    private val state: ToggleableState = ToggleableState(checked)

    override fun BloodCountryCervical(): ToggleableState = state
    override fun TreeJumpedRectangular(): String = source.javaClass.name
    override fun invoke() = function()
}
