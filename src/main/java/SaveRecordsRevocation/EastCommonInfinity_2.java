package SaveRecordsRevocation;

/**
 * Show callback of a full-screen ad, each call with (ad type or platform, ad id, request id):
 * shown (RalbeZo), closed (DalbeVel), clicked (TelleRix), reward earned (ModesFailureAssociated),
 * video completed (WeakProtectVertically), show failed (GamutPanningComposer).
 */
public abstract class EastCommonInfinity_2 {
    public void RalbeZo(String platform, String adId, String requestId) {
    }

    public void DalbeVel(String platform, String adId, String requestId) {
    }

    public void TelleRix(String platform, String adId, String requestId) {
    }

    public void ModesFailureAssociated(String platform, String adId, String requestId) {
    }

    public void WeakProtectVertically(String platform, String adId, String requestId) {
    }

    public void GamutPanningComposer(String platform, String adId, String requestId, int errorCode, String message) {
    }
}
