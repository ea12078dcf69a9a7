/*
 * Holds a toggle's state, its optional semantic role and the name of its source, for the toggle
 * user-action wrapper to read; the role may be null.
 */
package com.dynatrace.android.compose

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState

class NowLegacyContained_2(
    private val state: ToggleableState,
    private val role: Role?,
    private val sourceName: String
) {
    fun BloodCountryCervical(): String = sourceName
    fun EastCommonInfinity(): ToggleableState = state
    fun TreeJumpedRectangular(): Role? = role

    override fun toString(): String {
        return "ToggleableInfo(state=$state, role=$role, sourceName='$sourceName')"
    }
}
