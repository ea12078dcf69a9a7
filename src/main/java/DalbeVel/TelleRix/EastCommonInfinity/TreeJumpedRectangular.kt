/*
 * An internal twin of the public subscription class. The five-argument call sets params to an
 * empty map, and both call paths end in the single reporter instance that SubscribeSuccessReport
 * shares.
 */
package DalbeVel.TelleRix.EastCommonInfinity

internal open class TreeJumpedRectangular {


    companion object {

        @JvmStatic
        @JvmOverloads
        fun BloodCountryCervical(originalOrderId: String, orderId: String, sku: String, price: Double, currency: String) {
            EastCommonInfinity(originalOrderId, orderId, sku, price, currency)
        }

        @JvmStatic
        @JvmOverloads
        fun EastCommonInfinity(originalOrderId: String, orderId: String, sku: String, price: Double, currency: String, params: Map<String, Any>? = linkedMapOf()) {
            SubscribeSuccessReport.treeJumpedRectangular.BloodCountryCervical(originalOrderId, orderId, sku, price, currency, params)
        }

        @JvmStatic
        fun TreeJumpedRectangular(): String {
            // Returns the String from NodeSensorTransformed.TreeJumpedRectangular() unchanged.
            return NodeSensorTransformed.TreeJumpedRectangular()
        }

    }

}
