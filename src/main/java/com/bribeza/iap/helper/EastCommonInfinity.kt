/*
 * Sets up the AppsFlyer purchase connector once per process for the Google store, with
 * subscription and in-app logging on and sandbox mode off. EastCommonInfinity(context) builds the
 * PurchaseClient, plugs in two data-source lambdas and two validation listeners, then starts
 * observing transactions. The initialized flag makes repeat calls return early. Each data source
 * returns a fresh map holding only a type label and ignores the list it receives.
 */
package com.bribeza.iap.helper

import android.content.Context
import com.appsflyer.api.PurchaseClient
import com.appsflyer.api.Store
import com.appsflyer.internal.models.InAppPurchaseValidationResult
import com.appsflyer.internal.models.SubscriptionValidationResult

object EastCommonInfinity {

    private const val TAG = "AppsflyerHelper"

    /**
     * Becomes true only after build and startObservingTransactions both finish without throwing.
     */
    private var initialized = false

    fun EastCommonInfinity(context: Context) {
        if (initialized) return

        // Any exception from the builder is swallowed, which leaves initialized false so a later
        // call tries again.
        runCatching {
            PurchaseClient.Builder(context, Store.GOOGLE)
                .logSubscriptions(true)
                .autoLogInApps(true)
                .setSandbox(false)
                .setSubscriptionPurchaseEventDataSource { subs -> subscriptionData(subs) }
                .setInAppPurchaseEventDataSource { inApps -> inAppData(inApps) }
                .setSubscriptionValidationResultListener(SubscriptionResultListener())
                .setInAppValidationResultListener(InAppResultListener())
                .build()
                .startObservingTransactions()

            initialized = true
        }
    }

    /**
     * Good 数据源转换
     */
    private fun inAppData(inApps: List<*>): Map<String, Any> {
        // A new HashMap is made on each call, so returned maps are never shared between events.
        val params: MutableMap<String, Any> = HashMap()
        params["type"] = "InApps"
        return params
    }

    /**
     * Sub 数据源转换
     */
    private fun subscriptionData(subs: List<*>): Map<String, Any> {
        val params: MutableMap<String, Any> = HashMap()
        params["type"] = "Subscription"
        return params
    }

    /**
     * Receives subscription validation results keyed by subscription ID; a null map returns at
     * once.
     */
    class SubscriptionResultListener : PurchaseClient.SubscriptionPurchaseValidationResultListener {
        override fun onResponse(result: Map<String, SubscriptionValidationResult>?) {
            if (result == null) return

            for ((key, value) in result) {
                if (value.success) {
                    "[PurchaseConnector]: Subscription with ID ${key} was validated successfully, purchase: ${value.subscriptionPurchase}"
                } else {
                    "[PurchaseConnector]: Subscription with ID ${key} wasn't validated successfully, failureData: ${value.failureData}"
                }
            }
        }

        override fun onFailure(reason: String, error: Throwable?) {
            "[PurchaseConnector]: Validation fail: $reason"
        }
    }

    /**
     * Receives in-app validation results keyed by purchase token; a null map returns at once.
     */
    class InAppResultListener : PurchaseClient.InAppPurchaseValidationResultListener {
        override fun onResponse(result: Map<String, InAppPurchaseValidationResult>?) {
            if (result == null) return

            for ((key, value) in result) {
                if (value.success) {
                    "[PurchaseConnector]: Product with Purchase Token ${key} was validated successfully, purchase: ${value.productPurchase}"
                } else {
                    "[PurchaseConnector]: Subscription with Purchase Token ${key} wasn't validated successfully, failureData: ${value.failureData}"
                }
            }
        }

        override fun onFailure(reason: String, error: Throwable?) {
            "[PurchaseConnector]: Validation fail: $reason"
        }
    }

}
