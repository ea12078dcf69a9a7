/*
 * Read-only accessors for an app key and an app id, both returned as strings.
 */
package com.dynatrace.android.agent.metrics;

public interface AppIdentifiers {
    String getAppKey();

    String getAppId();
}
