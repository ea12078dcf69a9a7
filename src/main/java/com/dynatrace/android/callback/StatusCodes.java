/*
 * Classifies a status code by its low 12 bits only, ignoring higher bits.
 */
package com.dynatrace.android.callback;

public class StatusCodes {
    public static boolean isTypeOne(int statusCode){
        // For example, 0x1091 masks to 0x91, which matches.
        return (statusCode & 0xFFF) == 0x91;
    }

    public static boolean isTypeTwo(int statusCode) {
        final int code = statusCode & 0xFFF;
        return code == 0x81
                || code == 0xE1
                || code == 0x12;
    }
}
