/*
 * Receives the outcome of a config load: a sample rate, or a failure.
 */
package com.belrorix.corekit.config;

public interface ConfigListener {
    void onFailure();

    void onSuccess(double d);
}
