/*
 * Declares one callback that receives an int count of milliseconds until finished.
 */
package com.soltanor.vpn.FinDisposeVolatile;

public interface OnTickListener {
    void onTick(int millsUntilFinished);
}
