/*
 * Packages an Activity, a ResultReceiver and a ResultListener with a BillingClientImpl so that
 * stayObject can run later as a Callable, for example on an ExecutorService. call passes the three
 * values through unchanged and returns null; any exception thrown by stayObject surfaces from
 * call.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

import java.util.concurrent.Callable;

public final class StayObjectTask implements Callable {
    public final BillingClientImpl billingClient;
    public final Activity activity;
    public final ResultReceiver resultReceiver;
    public final ResultListener resultListener;

    public StayObjectTask(BillingClientImpl billingClientImpl, Activity activity, ResultReceiver resultReceiver, ResultListener resultListener) {
        this.billingClient = billingClientImpl;
        this.activity = activity;
        this.resultReceiver = resultReceiver;
        this.resultListener = resultListener;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        this.billingClient.stayObject(this.activity, this.resultReceiver, this.resultListener);
        return null;
    }
}
