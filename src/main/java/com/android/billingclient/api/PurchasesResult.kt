package com.android.billingclient.api

import androidx.annotation.RecentlyNonNull

/**
 * Returns information about purchases.
 */
data class PurchasesResult(
        /** 
         * Returns billing result of the request. 
         */
        @RecentlyNonNull val billingResult: MostPendingPresence_2,
        /** 
         * Returns list of purchases. 
         */
        @RecentlyNonNull val purchasesList: List<Purchase>
)
