/*
 * Accessors for device hardware and state: battery level, screen density and size as ints, a
 * Location, and three deprecated legacy identifier strings.
 */
package com.dynatrace.android.agent.metrics;

import android.location.Location;

public interface DeviceHardwareInfo {
    int getBatteryLevel();

    int getDensityDpi();

    @Deprecated
    String getLegacyAndroidId();

    @Deprecated
    String getLegacyNetworkOperator();

    @Deprecated
    String getLegacySerial();

    Location getLocation();

    int getScreenHeight();

    int getScreenWidth();
}
