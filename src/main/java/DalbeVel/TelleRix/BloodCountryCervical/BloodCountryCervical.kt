/*
 * Offers static entry points that Java can call. They pass an order, SKU, price, currency and an
 * optional parameter map to the object returned by DidPassiveAcceptable's TreeJumpedRectangular_4
 * factory. A further method returns the String from NodeSensorTransformed.TreeJumpedRectangular().
 */
package DalbeVel.TelleRix.BloodCountryCervical

@kotlin.Deprecated(
    message = "this class will be remove,Replace With 'DTIAPReport'",
    replaceWith = kotlin.ReplaceWith(expression = "DTIAPReport")
)
open class BloodCountryCervical {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun BloodCountryCervical(order: String, sku: String, price: Double, currency: String) {
            // Leaves params at its default, a fresh empty linked map.
            EastCommonInfinity(order, sku, price, currency)
        }

        @JvmStatic
        @JvmOverloads
        fun EastCommonInfinity(
            order: String,
            sku: String,
            price: Double,
            currency: String,
            params: Map<String, Any>? = linkedMapOf()
        ) {
            DidPassiveAcceptable.TreeJumpedRectangular.TreeJumpedRectangular_4.TreeJumpedRectangular()
                .BloodCountryCervical(order, sku, price, currency, params)
        }

        @JvmStatic
        fun TreeJumpedRectangular(): String {
            return NodeSensorTransformed.TreeJumpedRectangular()
        }

    }

}
