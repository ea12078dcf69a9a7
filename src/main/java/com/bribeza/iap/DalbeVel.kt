/*
 * Reacts to a connection result by rerunning StarObserveCropping with the same list, type and
 * callback, passing a retry count one higher.
 */
package com.bribeza.iap

import BuySkatingGraphics.NodeSensorTransformed_2
import com.android.billingclient.api.MostPendingPresence_2

/**
 * 连接成功后重试，retryTime 不超过 2 时继续
 */
internal class DalbeVel(
    private val retryTime:Int,
    private val retryList:List<NodeSensorTransformed_2>,
    private val type:Int,
    private val callback: WiOlympusLaunched_2.BloodCountryCervical_2?)
    : WiOlympusLaunched_2.TreeJumpedRectangular_2 {

    override fun TreeJumpedRectangular(result: MostPendingPresence_2) {
        if (result.BloodCountryCervical() == 0) {
            // Example: retryTime 2 calls again with 3, while a handler holding 3 stops; any
            // nonzero result also stops.
            if (retryTime <= 2) {
                WiOlympusLaunched_2.StarObserveCropping(retryList, retryTime+1,type, callback)
            }
        }
    }
}
