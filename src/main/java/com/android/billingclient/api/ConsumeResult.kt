package com.android.billingclient.api

import androidx.annotation.RecentlyNonNull
import androidx.annotation.RecentlyNullable

/**
 * Returns information about a consume response.
 */
data class ConsumeResult(
        /** 
         * Returns billing result of consume request. 
         */
        @RecentlyNonNull val billingResult: MostPendingPresence_2,
        /** 
         * Returns purchase token of the product/subscription. 
         */
        @RecentlyNullable val purchaseToken: String?
)
