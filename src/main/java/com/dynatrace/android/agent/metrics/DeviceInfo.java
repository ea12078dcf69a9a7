/*
 * Accessors for the app version and device details as strings, plus an isEnabled boolean.
 */
package com.dynatrace.android.agent.metrics;

public interface DeviceInfo {
    String getAppVersion();

    String getDeviceId();

    String getDeviceManufacturer();

    String getDeviceModel();

    String getDeviceName();

    String getNetworkType();

    String getOsVersion();

    boolean isEnabled();
}
