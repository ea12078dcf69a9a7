/*
 * Ad source that reads its unit id from the inherited TreeJumpedRectangular_4 field and passes it,
 * with the caller's adsId as the cache key, to an inner PlacementRequester, which returns at once
 * when the unit id is empty. dispatchResult wraps a loaded object in the sibling
 * TreeJumpedRectangular bean, copies in this source's inherited settings, and passes the bean to
 * the listener's EastCommonInfinity.
 */
package com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.DalbeVel.TreeJumpedRectangular;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class BloodCountryCervical extends com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.TreeJumpedRectangular {

    private final PlacementRequester requester;

    public BloodCountryCervical() {
        requester = new PlacementRequester();
    }

    @Override
    public void BloodCountryCervical(@NonNull Context context, com.telsavio.telsavio.listener.TreeJumpedRectangular listener, String adsId) {
        // The unit id comes from this source, while adsId is passed on only as the cache key.
        String unitId = NodeSensorTransformed();
        requester.request(context, unitId, adsId, listener);
    }

    @Override
    public String NodeSensorTransformed() {
        return TreeJumpedRectangular_4;
    }

    @Override
    public String ModesFailureAssociated() {
        return BloodCountryCervical_3;
    }

    private class PlacementRequester {
        private void request(Context context, String placementId, String cacheKey, @NonNull com.telsavio.telsavio.listener.TreeJumpedRectangular listener) {
            if (TextUtils.isEmpty(placementId)) {
                return;
            }
        }
    }

    // Wraps a loaded ad object in a bean carrying this source's settings and hands it to the listener.
    private void dispatchResult(@NonNull Context context, Object nativeAd, String placementId, String cacheKey, com.telsavio.telsavio.listener.TreeJumpedRectangular listener) {
        if (nativeAd == null) {
            return;
        }

        // The sibling bean records its load time in WiOlympusLaunched, so the bean's lifetime
        // starts at this call.
        TreeJumpedRectangular adBean = new TreeJumpedRectangular();

        adBean.WiOlympusLaunched(nativeAd, NodeSensorTransformed(), ModesFailureAssociated(), TelleRix());
        adBean.MostPendingPresence(RalbeZo());
        adBean.MemFactoryDecompress(cacheKey);
        adBean.AdoptAscentDownloaded(GamutPanningComposer());
        adBean.EndPolishNecessary(EastCommonInfinity());
       
        // The listener parameter has no NonNull annotation, so when it is null the bean is built
        // and no one receives it.
        if (listener != null) {
            listener.EastCommonInfinity(context, adBean, ModesFailureAssociated(), TelleRix());
        }
    }

}
