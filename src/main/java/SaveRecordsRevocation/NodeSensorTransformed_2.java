package SaveRecordsRevocation;

/**
 * Show callback of a rewarded ad: besides the plain show events, the video started
 * (WeakProtectVertically), the reward was earned (ModesFailureAssociated), and a click with its
 * count (NodeSensorTransformed).
 */
public abstract class NodeSensorTransformed_2 extends EastCommonInfinity_2 {
    public void ModesFailureAssociated(String platform, String adId, String requestId) {
    }

    public void WeakProtectVertically(String platform, String adId, String requestId) {
    }

    public void NodeSensorTransformed(String platform, String adId, String requestId, int count) {
    }
}
