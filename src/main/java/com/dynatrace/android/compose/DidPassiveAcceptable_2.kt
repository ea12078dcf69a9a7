/*
 * Wraps a callback so it can be invoked like the original while also reporting a fixed toggle
 * state and the callback's class name as its source.
 */
package com.dynatrace.android.compose

import androidx.compose.ui.state.ToggleableState

class DidPassiveAcceptable_2(
    private val source: () -> Any?,
    private val state: ToggleableState
) : () -> Any?,
    WeakProtectVertically_2 {
    override fun BloodCountryCervical(): ToggleableState = state
    override fun TreeJumpedRectangular(): String = source.javaClass.name
    override fun invoke() = source()
}
