/*
 * Single-method callback receiving a BillingResult, as taken by showInAppMessages.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

@RequiresFeature
public interface ResultListener {
    void onResult(@NonNull BillingResult billingResult);
}
