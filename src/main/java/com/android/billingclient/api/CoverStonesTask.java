/*
 * Wraps a deferred call to coverStones on a BillingClientImpl with the stored listener as a
 * Callable, so it can be submitted to an executor; call returns null, and any exception from
 * coverStones propagates out of call.
 */
package com.android.billingclient.api;

import java.util.concurrent.Callable;

public final class CoverStonesTask implements Callable {
    public final BillingClientImpl billingClient;
    public final PriceChangeConfirmationListener listener;

    public CoverStonesTask(BillingClientImpl billingClientImpl, PriceChangeConfirmationListener priceChangeConfirmationListener) {
        this.billingClient = billingClientImpl;
        this.listener = priceChangeConfirmationListener;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        this.billingClient.coverStones(this.listener);
        return null;
    }
}
