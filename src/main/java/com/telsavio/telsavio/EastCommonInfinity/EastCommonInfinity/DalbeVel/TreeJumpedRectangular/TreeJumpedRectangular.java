/*
 * Ad bean that stores the loaded object, placement id, cache key and error code, and stamps the
 * current time when WiOlympusLaunched stores them. BytesMotionEvaluation needs a stored object and
 * compares the object's age with a lifetime read from the cloud config. NikeCosmicCollapsed runs
 * the base handling first and then passes NodeSensorTransformed() and AliveWindowsConditioned to
 * TelleRix_2.DalbeVel.
 */
package com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.DalbeVel.TreeJumpedRectangular;

import android.app.Activity;
import android.content.Context;

import com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.EastCommonInfinity.EastCommonInfinity.BloodCountryCervical.TelleRix_2;
import com.telsavio.telsavio.listener.NodeSensorTransformed_2;

public class TreeJumpedRectangular
        extends com.telsavio.telsavio.ad.bean.TreeJumpedRectangular<NodeSensorTransformed_2, Object> {
    private boolean isShown = false;

    // The ad is usable while it is younger than the configured lifetime.
    @Override
    public boolean BytesMotionEvaluation(Context context) {
        if (MinOutlineAdvances == null) {
            return false;
        }

        // Example: an object loaded at 1,000 ms with a 3,600,000 ms lifetime stays valid through
        // 3,601,000 ms, because the <= comparison also accepts an age equal to the lifetime.
        boolean isValid = (System.currentTimeMillis() - CsPolishInterpolated) <= com.telsavio.telsavio.cloud.TreeJumpedRectangular.ModesFailureAssociated().NodeSensorTransformed();
        return isValid;
    }

    @Override
    public void RugbyVisitsDistributing(Context context, String cacheKey, NodeSensorTransformed_2 listener) {
        checkActivity(context, cacheKey, listener);
    }

    @Override
    public void NikeCosmicCollapsed(Context context, boolean success) {
        super.NikeCosmicCollapsed(context, success);
        TelleRix_2.DalbeVel(NodeSensorTransformed(), AliveWindowsConditioned);
    }

    @Override
    public void WiOlympusLaunched(Object adObject, String placementId, String cacheKey, int errorCode) {
        BeenEpisodeExtensions = placementId;
        StarObserveCropping = cacheKey;
        MenVideosExemplar = errorCode;
        // The time is taken here, so the age checked in BytesMotionEvaluation runs from when the
        // object was stored, not from when the bean was created.
        CsPolishInterpolated = System.currentTimeMillis();
        MinOutlineAdvances = adObject;
    }

    private void checkActivity(Context context, String cacheKey, NodeSensorTransformed_2 listener) {
        if (!(context instanceof Activity)) {
            return;
        }
    }
}
