/*
 * Packages a BillingClientImpl, a Bundle and a PurchaseHistoryResponseListener so that
 * flipsFinnish can run later as a Callable; call passes the bundle and listener unchanged, returns
 * null, and lets any exception from flipsFinnish propagate.
 */
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class FlipsFinnishTask implements Callable {
    public final BillingClientImpl billingClient;
    public final Bundle bundle;
    public final PurchaseHistoryResponseListener listener;

    public FlipsFinnishTask(BillingClientImpl billingClientImpl, Bundle bundle, PurchaseHistoryResponseListener purchaseHistoryResponseListener) {
        this.billingClient = billingClientImpl;
        this.bundle = bundle;
        this.listener = purchaseHistoryResponseListener;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        this.billingClient.flipsFinnish(this.bundle, this.listener);
        return null;
    }
}
