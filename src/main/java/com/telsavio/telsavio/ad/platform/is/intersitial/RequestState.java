/*
 * Per-key state for InterstitialRegistry: loaded and pending flags, a timestamp that limits how
 * long pending counts, and the callback to run on dispatch.
 */
package com.telsavio.telsavio.ad.platform.is.intersitial;

public class RequestState {
    private boolean loaded;
    private String placementId;
    private boolean pending = false;
    /**
     * Zero means no pending window, so isPending compares against time zero and returns false.
     */
    private long timestamp = 0L;
    private ReplyPrivateDownload.BloodCountryCervical_2 callback;

    public void setPending(boolean pending, long timestamp) {
        this.pending = pending;
        this.timestamp = timestamp;
    }

    public ReplyPrivateDownload.BloodCountryCervical_2 getCallback() {
        return callback;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean value) {
        loaded = value;
        // Clearing the timestamp here also ends any pending window, so setPending must follow when
        // a new window is wanted.
        timestamp = 0L;
    }

    public void setCallback(ReplyPrivateDownload.BloodCountryCervical_2 callback) {
        this.callback = callback;
    }

    public void setPlacementId(String tag) {
        placementId = tag;
    }

    public boolean isPending() {
        // the pending flag only counts for ten seconds after it was set
        if (System.currentTimeMillis() - timestamp > 10 * 1000L) {
            return false;
        }
        return pending;
    }

    public String getPlacementId() {
        return placementId;
    }
}
