/*
 * Persists a flag marking that review info was fetched, and the VersionReviewInfo itself, each
 * under its own fixed key through WeakProtectVertically_2.
 */
package com.bribeza.base.TelleRix

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2

import com.bribeza.base.install.bean.VersionReviewInfo

object ReviewCounterStore {
    const val COUNTER_KEY = "sp_key_common_request_cv_counter"
    const val INFO_KEY = "sp_key_common_request_cv_counter_info"
    /**
     * The flag reads as false until setCounter(true) has been stored.
     */
    fun hasCounter(): Boolean {
        return WeakProtectVertically_2.MostMagentaInherently(COUNTER_KEY, false)
    }
    fun setCounter(counter: Boolean) {
        WeakProtectVertically_2.PinchObservePlayback(COUNTER_KEY, counter)
    }
    fun saveInfo(versionReviewInfo: VersionReviewInfo){
        WeakProtectVertically_2.PinchObservePlayback(INFO_KEY, versionReviewInfo)
    }
    /**
     * Passes a fresh VersionReviewInfo as the default and the class so the stored value can be
     * read back as that type.
     */
    fun loadInfo(): VersionReviewInfo {
        return WeakProtectVertically_2.NeedTransitSelection(INFO_KEY, VersionReviewInfo(), VersionReviewInfo::class.java)
    }
}
