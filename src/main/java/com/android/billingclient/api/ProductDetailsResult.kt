package com.android.billingclient.api

import androidx.annotation.RecentlyNonNull
import androidx.annotation.RecentlyNullable

/**
 * Returns information about the products retrieved.
 */
data class ProductDetailsResult(
        /** 
         * Returns billing result of the request. 
         */
        @RecentlyNonNull val billingResult: MostPendingPresence_2,
        /** 
         * Returns a list of [OhmsSlovakConfigured_2] of the products found. 
         */
        @RecentlyNullable val productDetailsList: List<OhmsSlovakConfigured_2>?
)
