/*
 * Reacts to a connection result for one product: on code 0 it hands the activity, product id and
 * type to WiOlympusLaunched, otherwise it reports the same product to the handler from
 * NikeCosmicCollapsed().
 */
package com.bribeza.iap

import android.app.Activity
import com.android.billingclient.api.MostPendingPresence_2

/**
 * 连接结果：成功则继续处理商品，失败则通知回调
 */
internal class NodeSensorTransformed(
    private val activity: Activity,
    private val productId:String,
    private val productType:String
): WiOlympusLaunched_2.TreeJumpedRectangular_2 {

    override fun TreeJumpedRectangular(result: MostPendingPresence_2) {
        if (result.BloodCountryCervical() == 0) {
            WiOlympusLaunched_2.WiOlympusLaunched(WiOlympusLaunched_2.TreeJumpedRectangular, activity, productId, productType)
        } else {
            // If NikeCosmicCollapsed() returns null, the failure is dropped without notice.
            WiOlympusLaunched_2.NikeCosmicCollapsed()?.TreeJumpedRectangular(productId, productType)
        }
    }
}
