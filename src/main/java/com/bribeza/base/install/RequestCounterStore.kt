/*
 * Persists a Boolean request flag and a VersionReviewInfo record under two fixed keys, through
 * static calls on WeakProtectVertically_2; each read supplies its own fallback value.
 */
package com.bribeza.base.install

import com.bribeza.base.install.bean.VersionReviewInfo
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2

internal object RequestCounterStore {
    /**
     * Changing either key string means later reads no longer find values written under the old
     * key.
     */
    const val COUNTER_KEY = "sp_key_common_request_cv_counter"
    const val COUNTER_INFO_KEY = "sp_key_common_request_cv_counter_info"

    fun readCounter(): Boolean =
        WeakProtectVertically_2.MostMagentaInherently(COUNTER_KEY, false)

    fun writeCounter(requested: Boolean) {
        WeakProtectVertically_2.PinchObservePlayback(COUNTER_KEY, requested)
    }

    fun writeCounterInfo(data: VersionReviewInfo) {
        WeakProtectVertically_2.PinchObservePlayback(COUNTER_INFO_KEY, data)
    }

    /**
     * Passes a fresh VersionReviewInfo as the fallback, plus its class so the stored record can be
     * read back as that type.
     */
    fun readCounterInfo(): VersionReviewInfo =
        WeakProtectVertically_2.NeedTransitSelection(
            COUNTER_INFO_KEY,
            VersionReviewInfo(),
            VersionReviewInfo::class.java
        )
}
