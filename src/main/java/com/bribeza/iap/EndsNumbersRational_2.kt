/*
 * Declares the abstract callbacks of a purchase flow: error and reason reporting, handling of a
 * Purchase with its product details, a billing-result callback, and the checkout result.
 * Implementations must supply every method, and the type parameters default to "".
 */
package com.bribeza.iap

import com.android.billingclient.api.MostPendingPresence_2
import com.android.billingclient.api.OhmsSlovakConfigured_2
import com.android.billingclient.api.Purchase

abstract class EndsNumbersRational_2 {
    abstract fun RalbeZo()

    abstract fun BloodCountryCervical()

    abstract fun EastCommonInfinity(error: Int, reason: String, type: String = "")

    /**
     * Unlike EastCommonInfinity, reason may be null here, and needShowToast defaults to false.
     */
    abstract fun GamutPanningComposer(error: Int, reason: String?, type: String = "", needShowToast: Boolean = false)

    /**
     * Has the same signature as the checkout listener callback that RalbeZo calls
     * with 0, -1002, -1003 or -1004.
     */
    abstract fun DalbeVel(error: Int, reason: String, info: DogAssertLocality.BloodCountryCervical_2?, productDetails: OhmsSlovakConfigured_2?, type: String)

    abstract fun NodeSensorTransformed(productDetails: OhmsSlovakConfigured_2, purchase: Purchase, type: String)

    abstract fun TreeJumpedRectangular(reason: String, googleResult: String)

    abstract fun WeakProtectVertically(billingResult: MostPendingPresence_2?, purchase: Purchase, productDetail: OhmsSlovakConfigured_2, type: String)
}
