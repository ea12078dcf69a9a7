/*
 * Builds the subscribe-success event. It copies the caller's parameters into a JSONObject, adds
 * the five order fields under fixed keys, and sends the result through MostMagentaInherently.
 */
package DalbeVel.TelleRix.EastCommonInfinity

import org.json.JSONObject

internal class SubscribeSuccessReport {
    companion object {
        val treeJumpedRectangular = TreeJumpedRectangular()
    }

    class TreeJumpedRectangular {
        fun BloodCountryCervical(originalOrderId: String, orderId: String, sku: String, price: Double, currency: String, dataParams: Map<String, Any>? = linkedMapOf()) {
            val reporter = DalbeVel.TelleRix.TreeJumpedRectangular.BloodCountryCervical
            val params = dataParams?.toMutableMap() ?: mutableMapOf()
            val firehoseParams = JSONObject(params)
            // put replaces any key of the same name that came from params, so the fixed fields
            // take precedence.
            firehoseParams.put("#ias_original_order", originalOrderId)
            firehoseParams.put("#ias_order", orderId)
            firehoseParams.put("#ias_sku", sku)
            // org.json rejects NaN or infinite doubles, so such a price throws JSONException here.
            firehoseParams.put("#ias_price", price)
            firehoseParams.put("#ias_currency", currency)
            reporter.MostMagentaInherently("#ias_subscribe_success", firehoseParams)
        }
    }
}
