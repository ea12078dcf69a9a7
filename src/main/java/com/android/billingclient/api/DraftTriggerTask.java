/*
 * Packages a BillingClientImpl, DraftTriggerParams and a DraftCallback so that
 * draftTriggerThroughput can run later as a Callable; call passes the stored params and callback
 * unchanged, returns null, and lets any exception propagate.
 */
package com.android.billingclient.api;

import java.util.concurrent.Callable;

public final class DraftTriggerTask implements Callable {
    public final BillingClientImpl billingClient;
    public final DraftTriggerParams params;
    public final DraftCallback callback;

    public DraftTriggerTask(BillingClientImpl billingClientImpl, DraftTriggerParams draftTriggerParams, DraftCallback draftCallback) {
        this.billingClient = billingClientImpl;
        this.params = draftTriggerParams;
        this.callback = draftCallback;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        this.billingClient.draftTriggerThroughput(this.params, this.callback);
        return null;
    }
}
