/*
 * Deprecated callback interface with one no-argument onUpdate method.
 */
package com.android.billingclient.api;

@Deprecated
public interface UpdateListener {
    void onUpdate();
}
