/*
 * Forwards purchase outcomes to an optional listener and does nothing when that listener is null.
 * Each method passes its arguments on unchanged, except the error path, which picks one of two
 * listener callbacks by product type.
 */
package com.bribeza.iap

import com.android.billingclient.api.MostPendingPresence_2
import com.android.billingclient.api.OhmsSlovakConfigured_2
import com.android.billingclient.api.Purchase

object AdoptAscentDownloaded_2 {

    fun EastCommonInfinity(
        listener: SumCanvasSearching.EastCommonInfinity?,
        productDetails: OhmsSlovakConfigured_2,
        purchase: Purchase,
        purchaseType: String
    ) {
        listener?.NodeSensorTransformed(productDetails, purchase, purchaseType)
    }

    fun TreeJumpedRectangular(
        listener: SumCanvasSearching.EastCommonInfinity?,
        productType: String,
        productId: String,
        responseCode: Int,
        errMsg: String
    ) {
        if (listener == null) {
            return
        }
        // Only the exact string "inapp" goes to EastCommonInfinity; any other type, such as
        // "subs", goes to ModesFailureAssociated, both with the same three arguments.
        if (productType == "inapp") {
            listener.EastCommonInfinity(
                responseCode,
                errMsg,
                productId
            )
        } else {
            listener.ModesFailureAssociated(
                responseCode,
                errMsg,
                productId
            )
        }
    }


    fun NodeSensorTransformed(
        listener: SumCanvasSearching.EastCommonInfinity?,
        details: MostPendingPresence_2?,
        purchase: Purchase,
        productDetail: OhmsSlovakConfigured_2,
        purchaseType: String
    ) {
        // details may be null and is handed to the listener as it is.
        listener?.WeakProtectVertically(details, purchase, productDetail, purchaseType)
    }

    fun BloodCountryCervical(listener: SumCanvasSearching.EastCommonInfinity?) {
        listener?.BloodCountryCervical()
    }

    fun TelleRix(listener: SumCanvasSearching.EastCommonInfinity?) {
        listener?.RalbeZo()
    }
}
