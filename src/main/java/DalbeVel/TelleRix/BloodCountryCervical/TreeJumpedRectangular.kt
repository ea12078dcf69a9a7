/*
 * An internal copy of the public order-report class in this package. It has the same three static
 * methods, and they forward in the same way, so a change to either forwarding path has to be made
 * in both classes.
 */
package DalbeVel.TelleRix.BloodCountryCervical

internal open class TreeJumpedRectangular {


    companion object {

        @JvmStatic
        @JvmOverloads
        fun BloodCountryCervical(order: String, sku: String, price: Double, currency: String) {
            EastCommonInfinity(order, sku, price, currency)
        }

        @JvmStatic
        @JvmOverloads
        fun EastCommonInfinity(order: String, sku: String, price: Double, currency: String, params: Map<String, Any>? = linkedMapOf()) {
            // A null params is passed through to the callee unchanged.
            DidPassiveAcceptable.TreeJumpedRectangular.TreeJumpedRectangular_4.TreeJumpedRectangular().BloodCountryCervical(order, sku, price, currency, params)
        }

        @JvmStatic
        fun TreeJumpedRectangular(): String {
            return NodeSensorTransformed.TreeJumpedRectangular()
        }

    }

}
