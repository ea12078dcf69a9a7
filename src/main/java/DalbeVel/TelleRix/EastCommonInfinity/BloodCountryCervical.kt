/*
 * Public static entry points for reporting a subscription order that carries both an original
 * order id and a current order id. Every call ends in SubscribeSuccessReport's shared reporter,
 * which turns the fields into a JSON event. The String-returning method passes through
 * NodeSensorTransformed.TreeJumpedRectangular().
 */
package DalbeVel.TelleRix.EastCommonInfinity

@kotlin.Deprecated(
    message = "this class will be remove,Replace With 'DTIASReport'",
    replaceWith = kotlin.ReplaceWith(expression = "DTIASReport")
)
open class BloodCountryCervical {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun BloodCountryCervical(
            originalOrderId: String,
            orderId: String,
            sku: String,
            price: Double,
            currency: String
        ) {
            // Uses an empty linked map as params, so only the five fixed fields reach the event.
            EastCommonInfinity(originalOrderId, orderId, sku, price, currency)

        }

        @JvmStatic
        @JvmOverloads
        fun EastCommonInfinity(
            originalOrderId: String,
            orderId: String,
            sku: String,
            price: Double,
            currency: String,
            params: Map<String, Any>? = linkedMapOf()
        ) {
                SubscribeSuccessReport.treeJumpedRectangular.BloodCountryCervical(
                    originalOrderId,
                    orderId,
                    sku,
                    price,
                    currency,
                    params
                )

        }


        @JvmStatic
        fun TreeJumpedRectangular(): String {
            return NodeSensorTransformed.TreeJumpedRectangular()
        }

    }

}
