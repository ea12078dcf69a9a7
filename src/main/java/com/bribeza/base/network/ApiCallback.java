/*
 * Three no-argument callbacks; CallbackDispatcher calls onFinish, or one of onSuccess and
 * onFailure.
 */
package com.bribeza.base.network;

public interface ApiCallback {
    void onFinish();

    void onFailure();

    void onSuccess();
}
