/*
 * One registry entry per unit id. It holds the waiting loader, a pending flag with the time it was
 * set, a ready flag and the unit id. The pending flag expires with time, and setting the ready
 * flag also clears the timestamp.
 */
package com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.NodeSensorTransformed.NodeSensorTransformed;

public class NodeSensorTransformed_2 {
    private com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.NodeSensorTransformed.BloodCountryCervical loader;
    private boolean pending = false;
    private boolean ready;
    private long timestamp = 0L;
    private String unitId;

    public com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.NodeSensorTransformed.BloodCountryCervical BloodCountryCervical() {
        return this.loader;
    }

    public void DalbeVel(com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.NodeSensorTransformed.BloodCountryCervical loader) {
        this.loader = loader;
    }

    // A pending flag counts only for 10 seconds after it was set.
    public boolean TelleRix() {
        // Example: for a flag set at 50,000 ms, TelleRix returns the flag through 60,000 ms and
        // false from 60,001 ms on. A timestamp of 0 makes it false at any real clock time.
        if (System.currentTimeMillis() - this.timestamp > 10000L) {
            return false;
        }
        return this.pending;
    }

    public void RalbeZo(boolean pending, long timestamp) {
        this.pending = pending;
        this.timestamp = timestamp;
    }

    public boolean EastCommonInfinity() {
        return this.ready;
    }

    public void GamutPanningComposer(boolean ready) {
        this.ready = ready;
        // Resetting the timestamp to 0 makes TelleRix return false from then on, whatever the
        // pending flag says.
        this.timestamp = 0L;
    }

    public void NodeSensorTransformed(String str) {
        this.unitId = str;
    }

    public String TreeJumpedRectangular() {
        return this.unitId;
    }
}
