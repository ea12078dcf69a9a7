/*
 * Holds the state of one registry slot: a loaded flag, a pending flag with the time it was set,
 * the callback to notify, and a placement id. The registry sets pending when it registers a slot
 * and loaded when it delivers a result.
 */
package com.telsavio.telsavio.ad.platform.is.reward;

public class NodeSensorTransformed_2 {
    private boolean loaded;
    private ReplyPrivateDownload.BloodCountryCervical_2 listener;
    private boolean pending = false;
    private long timestamp = 0;
    private String placementId;
    /**
     * Sets pending and its start time together. The registry passes the current time to open the
     * ten-second window, or 0 to close it.
     */
    public void RalbeZo(boolean pending, long time) {
        this.pending = pending;
        timestamp = time;
    }
    public ReplyPrivateDownload.BloodCountryCervical_2 BloodCountryCervical() {
        return listener;
    }
    public boolean EastCommonInfinity() {
        return loaded;
    }

    /**
     * Setting the loaded flag also clears the timestamp, which makes TelleRix report
     * false afterwards.
     */
    public void GamutPanningComposer(boolean loaded) {
        this.loaded = loaded;
        timestamp = 0;
    }

    public void DalbeVel(ReplyPrivateDownload.BloodCountryCervical_2 listener) {
        this.listener = listener;
    }
    public void NodeSensorTransformed(String placementId) {
        this.placementId = placementId;
    }
    public boolean TelleRix() {
        // the pending state expires after 10 seconds
        if(System.currentTimeMillis() - timestamp > 10 * 1000) {
            return false;
        }
        return pending;
    }


    public String TreeJumpedRectangular() {
        return placementId;
    }
}
