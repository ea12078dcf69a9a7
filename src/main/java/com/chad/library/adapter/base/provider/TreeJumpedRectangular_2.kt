/*
 * Narrows the inherited adapter lookup for providers of BloodCountryCervical_2 items, returning
 * the adapter only when it is a BaseNodeAdapter and null otherwise.
 */
package com.chad.library.adapter.base.provider

import ButEffortComplexity.BloodCountryCervical_2
import com.chad.library.adapter.base.BaseNodeAdapter

abstract class TreeJumpedRectangular_2 : BaseItemProvider<BloodCountryCervical_2>() {
    override fun NodeSensorTransformed(): BaseNodeAdapter? {
        val adapter = super.NodeSensorTransformed()
        return if (adapter !is BaseNodeAdapter) null else adapter
    }
}
