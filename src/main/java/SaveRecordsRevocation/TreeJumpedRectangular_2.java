package SaveRecordsRevocation;

import android.content.Context;

/**
 * Load listener of an ad source: an ad was loaded (EastCommonInfinity) or the load failed
 * (TreeJumpedRectangular).
 */
public interface TreeJumpedRectangular_2 {
    void EastCommonInfinity(Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 adBean, String adPlatform, int showType);

    void TreeJumpedRectangular(Context context, String adPlatform, String adId, int errorCode, String message, String requestId);
}
