package com.android.billingclient.api

import androidx.annotation.RecentlyNonNull
import androidx.annotation.RecentlyNullable

/**
 * Returns information about the purchases history.
 */
data class PurchaseHistoryResult(
        /** 
         * Returns billing result of the request. 
         */
        @RecentlyNonNull val billingResult: MostPendingPresence_2,
        /** 
         * Returns list of [PurchaseHistoryRecord]s. 
         */
        @RecentlyNullable val purchaseHistoryRecordList: List<PurchaseHistoryRecord>?
)
