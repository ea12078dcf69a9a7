/*
 * Holds two fixed string values and three millisecond durations: 30-second connect and read
 * timeouts and an 8-second delay.
 */
package com.soltanor.vpn.common.NodeSensorTransformed;

public class ConnectionConstants {

    public static final String ENCODED_VALUE_1 = "xDk}g>Z#~:!b12B";
    public static final String ENCODED_VALUE_2 = "ioAPVQfMFYsAWBi9";
    public static final long CONNECT_TIMEOUT_MILLIS = 30000;
    public static final long READ_TIMEOUT_MILLIS = 30000;
    public static final long DELAY_8000_MILLIS = 8000;
}
