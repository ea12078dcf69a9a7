/*
 * Continues after a connection result: only on code 0 does it call
 * SwipeInputsSelected_2.WeakProtectVertically() and then PinchObservePlayback with the
 * application.
 */
package com.bribeza.iap

import android.app.Application
import com.android.billingclient.api.MostPendingPresence_2

/**
 * 连接成功后继续处理
 */
internal class TelleRix(private val application: Application): WiOlympusLaunched_2.TreeJumpedRectangular_2 {

    override fun TreeJumpedRectangular(result: MostPendingPresence_2) {
        // Nonzero codes stop here with no further call.
        if (result.BloodCountryCervical() != 0) return
        SwipeInputsSelected_2.WeakProtectVertically()
        WiOlympusLaunched_2.PinchObservePlayback(WiOlympusLaunched_2.TreeJumpedRectangular, application)
    }
}
