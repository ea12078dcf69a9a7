package com.draratix.android.sdk.banner

/**
 * Both fetch entry points end up in the same call.
 */
fun DraraTixBannerAd.fetchBid(onResult: (Boolean) -> Unit) {
    fetchBidResult(onResult)
}

fun DraraTixBannerAd.fetchBidResult(onResult: (Boolean) -> Unit) {
    DidPassiveAcceptable_2(onResult)
}

/**
 * @param bidResponse bid response data passed in by the caller
 * @param onResult receives the boolean result of this call
 */
fun DraraTixBannerAd.fetchBidWithResponse(bidResponse: String, onResult: (Boolean) -> Unit) {
    processBidResponse(bidResponse, onResult)
}

/**
 * The bid response is not passed on; only the callback reaches the next call.
 */
fun DraraTixBannerAd.processBidResponse(bidResponse: String, onResult: (Boolean) -> Unit) {
    HooksRotorsCentimeter(onResult)
}
