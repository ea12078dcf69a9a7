/*
 * A static flag lets only the first call get past the guard and reach the application-context
 * lookup.
 */
package com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.NodeSensorTransformed;

import android.content.Context;

public class TreeJumpedRectangular {
    private static boolean initialized;

    // Runs the setup only once per process.
    public static void TreeJumpedRectangular(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;
        context.getApplicationContext();
    }
}
