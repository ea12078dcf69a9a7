/*
 * Turns callback-based BillingClient calls into suspend functions. Each function creates a
 * CompletableDeferred and starts the matching asynchronous client call with a listener that
 * completes it. It then awaits that deferred, so the caller's coroutine resumes with whatever the
 * listener delivered. Listeners that report two values have them packed into a result data class
 * such as PurchasesResult or ConsumeResult. If the listener never runs, await keeps suspending
 * until the coroutine is cancelled, and a second listener call is ignored because complete
 * succeeds only once.
 */
package com.android.billingclient.api

import kotlinx.coroutines.CompletableDeferred

suspend fun BillingClient.isAlternativeBillingOnlyAvailable(): BillingResult {
    val deferred = CompletableDeferred<BillingResult>()
    // The deferred must exist before the call starts, since the listener may run before await is
    // reached; an early completion just makes await return at once.
    isAlternativeBillingOnlyAvailableAsync { billingResult ->
        deferred.complete(billingResult)
    }
    return deferred.await()
}

@Deprecated("Use [BillingClient.queryProductDetails] instead")
suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult {
    val deferred = CompletableDeferred<SkuDetailsResult>()
    // The list from the callback is passed through as given, which is why SkuDetailsResult
    // declares it nullable.
    querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
        deferred.complete(
            SkuDetailsResult(billingResult, skuDetailsList)
        )
    }
    return deferred.await()
}

suspend fun BillingClient.isExternalOfferAvailable(): BillingResult {
    val deferred = CompletableDeferred<BillingResult>()
    isExternalOfferAvailableAsync { billingResult ->
        deferred.complete(billingResult)
    }
    return deferred.await()
}

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult {
    val deferred = CompletableDeferred<BillingResult>()
    // Passing a listener makes this call resolve to the client's own two-argument
    // acknowledgePurchase rather than recursing into this one-argument extension.
    acknowledgePurchase(params) { billingResult ->
        deferred.complete(billingResult)
    }
    return deferred.await()
}

suspend fun BillingClient.queryPurchaseHistory(params: QueryPurchaseHistoryParams): PurchaseHistoryResult {
    val deferred = CompletableDeferred<PurchaseHistoryResult>()
    queryPurchaseHistoryAsync(params) { billingResult, purchases ->
        deferred.complete(
            PurchaseHistoryResult(billingResult, purchases)
        )
    }
    return deferred.await()
}

suspend fun BillingClient.createAlternativeBillingOnlyReportingDetails(): CreateAlternativeBillingOnlyReportingDetailsResult {
    val deferred = CompletableDeferred<CreateAlternativeBillingOnlyReportingDetailsResult>()
    createAlternativeBillingOnlyReportingDetailsAsync { billingResult, details ->
        deferred.complete(
            CreateAlternativeBillingOnlyReportingDetailsResult(billingResult, details)
        )
    }
    return deferred.await()
}

suspend fun BillingClient.createExternalOfferReportingDetails(): CreateExternalOfferReportingDetailsResult {
    val deferred = CompletableDeferred<CreateExternalOfferReportingDetailsResult>()
    createExternalOfferReportingDetailsAsync { billingResult, details ->
        deferred.complete(
            CreateExternalOfferReportingDetailsResult(billingResult, details)
        )
    }
    return deferred.await()
}

@Deprecated("Use [BillingClient.queryPurchaseHistory(QueryPurchaseHistoryParams)] instead")
suspend fun BillingClient.queryPurchaseHistory(skuType: String): PurchaseHistoryResult {
    val deferred = CompletableDeferred<PurchaseHistoryResult>()
    queryPurchaseHistoryAsync(skuType) { billingResult, purchases ->
        deferred.complete(PurchaseHistoryResult(billingResult, purchases))
    }
    return deferred.await()
}

suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult {
    val deferred = CompletableDeferred<ConsumeResult>()
    // The token handed to the listener becomes ConsumeResult's second value, next to the response.
    consumeAsync(params) { billingResult, purchaseToken ->
        deferred.complete(ConsumeResult(billingResult, purchaseToken))
    }
    return deferred.await()
}

/**
 * Shares its name with the client's callback method: a call with only params reaches this
 * extension, while the call below, which adds a listener, reaches the client member.
 */
suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult {
    val deferred = CompletableDeferred<PurchasesResult>()
    queryPurchasesAsync(params) { billingResult, purchases ->
        deferred.complete(
            PurchasesResult(billingResult, purchases)
        )
    }
    return deferred.await()
}

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
    val deferred = CompletableDeferred<ProductDetailsResult>()
    queryProductDetailsAsync(params) { billingResult, productDetailsList ->
        deferred.complete(
            ProductDetailsResult(billingResult, productDetailsList)
        )
    }
    return deferred.await()
}

@Deprecated("Use [BillingClient.queryPurchasesAsync(QueryPurchasesParams)] instead")
suspend fun BillingClient.queryPurchases(skuType: String): PurchasesResult {
    val deferred = CompletableDeferred<PurchasesResult>()
    queryPurchasesAsync(skuType) { billingResult, purchases ->
        deferred.complete(
            PurchasesResult(billingResult, purchases)
        )
    }
    return deferred.await()
}
