package com.android.billingclient.api

/**
 * Holds both callback values; check billingResult before trusting the list.
 */
data class SkuDetailsResult (
    /**
     * [BillingResult] instance which contains the response code of [BillingClient.querySkuDetailsAsync]
     */
    val billingResult: BillingResult,
    /**
     * List of [SkuDetails] objects; may be `null`.
     */
    val skuDetailsList: List<SkuDetails>?
)
