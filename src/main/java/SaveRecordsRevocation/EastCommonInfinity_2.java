package SaveRecordsRevocation;

/**
 * Show callback of a full-screen ad, each call with (label, placement, unit id): shown (RalbeZo),
 * closed (DalbeVel), clicked (TelleRix), show failed (GamutPanningComposer).
 */
public abstract class EastCommonInfinity_2 {
    public void RalbeZo(String platform, String adId, String requestId) {
    }

    public void DalbeVel(String platform, String adId, String requestId) {
    }

    public void TelleRix(String platform, String adId, String requestId) {
    }

    public void GamutPanningComposer(String platform, String adId, String requestId, int errorCode, String message) {
    }
}
