package com.android.billingclient.api

/**
 * Pairs the response code with nullable details, so read billingResult before using the details.
 */
data class CreateAlternativeBillingOnlyReportingDetailsResult(
    /**
     * [BillingResult] instance which contains the response code
     * of [BillingClient.createAlternativeBillingOnlyReportingDetailsAsync]
     */
    val billingResult: BillingResult,
    /**
     * Result details of [AlternativeBillingOnlyReportingDetails].
     */
    val alternativeBillingOnlyReportingDetails: AlternativeBillingOnlyReportingDetails?
)
