package com.android.billingclient.api

/**
 * Pairs the response code with details, which are nullable and absent when the call does not
 * succeed.
 */
data class CreateExternalOfferReportingDetailsResult(
    /**
     * [BillingResult] instance which contains the response code of
     * [BillingClient.createExternalOfferReportingDetails]
     */
    val billingResult: BillingResult,
    /**
     * Result details of [ExternalOfferReportingDetails].
     */
    val externalOfferReportingDetails: ExternalOfferReportingDetails?
)
