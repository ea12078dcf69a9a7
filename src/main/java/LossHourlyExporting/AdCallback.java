package LossHourlyExporting;

/**
 * Show callback of a full-screen ad: shown, failed, closed; {@link #show} asks a waiting page to
 * show its ad now.
 */
public abstract class AdCallback {
    public void onSuccess(String placement, String unitId, String msg) {
    }

    public void onFailure(String placement, String unitId, String errorMsg) {
    }

    public void onClosed(String placement, String unitId, String msg) {
    }

    public void show(String placement, String scene, String source, int delay) {
    }
}
