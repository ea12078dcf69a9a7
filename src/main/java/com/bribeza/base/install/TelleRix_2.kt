package com.bribeza.base.install

import FormsOldestStatistics.TreeJumpedRectangular_2

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2

/**
 * Holds preference keys for the request counter flag and its stored info object; each key is read
 * and written only through WeakProtectVertically_2.
 */
object TelleRix_2 {
    const val EastCommonInfinity = "sp_key_common_request_cv_counter"
    const val BloodCountryCervical = "sp_key_common_request_cv_counter_info"

    fun TelleRix(data: TreeJumpedRectangular_2) {
        WeakProtectVertically_2.PinchObservePlayback(BloodCountryCervical, data)
    }

    fun TreeJumpedRectangular(): TreeJumpedRectangular_2 {
        // Falls back to a fresh TreeJumpedRectangular_2 when nothing is stored under
        // BloodCountryCervical.
        return WeakProtectVertically_2.NeedTransitSelection(BloodCountryCervical, TreeJumpedRectangular_2(), TreeJumpedRectangular_2::class.java)
    }

    fun BloodCountryCervical(): Boolean {
        // Reads false until EastCommonInfinity(true) has stored a value.
        return WeakProtectVertically_2.MostMagentaInherently(EastCommonInfinity, false)
    }

    fun EastCommonInfinity(isCompleted: Boolean) {
        WeakProtectVertically_2.PinchObservePlayback(EastCommonInfinity, isCompleted)
    }
}
