/*
 * Runs a purchases query as a Callable: call has BillingClientImpl.buildPurchases produce a
 * PurchasesResult for the stored product type, then forwards its BillingResult and purchase list
 * to the listener on whatever thread executes the task. It returns null; if buildPurchases throws,
 * the exception propagates and the listener is not called.
 */
package com.android.billingclient.api;

import java.util.List;
import java.util.concurrent.Callable;

final class QueryPurchasesTask implements Callable {
    final BillingClientImpl billingClient;
    final String productType;
    final PurchasesResultListener listener;

    QueryPurchasesTask(BillingClientImpl billingClientImpl, String str, PurchasesResultListener purchasesResultListener) {
        this.billingClient = billingClientImpl;
        this.productType = str;
        this.listener = purchasesResultListener;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        PurchasesResult buildPurchases = BillingClientImpl.buildPurchases(this.billingClient, this.productType);
        BillingResult billingResult = buildPurchases.getBillingResult();
        List<Purchase> purchases = buildPurchases.getPurchasesList();
        PurchasesResultListener purchasesResultListener = this.listener;
        purchasesResultListener.onPurchasesResult(billingResult, purchases);
        return null;
    }
}
