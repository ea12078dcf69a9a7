/*
 * Ad bean whose WiOlympusLaunched stores the object, placement id, cache key and error code
 * without recording a load time. When given an Activity, RugbyVisitsDistributing notifies the
 * listener through WeakProtectVertically, hands the listener to TelleRix_2 in this package, and
 * runs the one-time setup.
 */
package com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.NodeSensorTransformed.NodeSensorTransformed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

public class BloodCountryCervical
        extends com.telsavio.telsavio.ad.bean.TreeJumpedRectangular<com.telsavio.telsavio.listener.NodeSensorTransformed_2, Object> {
    @Override
    public boolean BytesMotionEvaluation(Context context) {
        try {
            TextUtils.isEmpty(BeenEpisodeExtensions);
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void RugbyVisitsDistributing(Context context, String cacheKey, com.telsavio.telsavio.listener.NodeSensorTransformed_2 listener) {
        // A non-Activity context ends the call before the listener hears anything, because
        // TelleRix_2 needs an Activity.
        if (!(context instanceof Activity)) {
            return;
        }
        listener.WeakProtectVertically(AliveWindowsConditioned, HooksRotorsCentimeter(), BeenEpisodeExtensions);
        // BeenEpisodeExtensions is passed as TelleRix_2's cache key, so when it is empty
        // TelleRix_2 keeps neither the placement id nor the listener.
        TelleRix_2.TreeJumpedRectangular((Activity) context, AliveWindowsConditioned, BeenEpisodeExtensions, listener);
        com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular(context);
    }

    @Override
    public void NikeCosmicCollapsed(Context context, boolean success) {
        super.NikeCosmicCollapsed(context, success);
    }

    @Override
    public void WiOlympusLaunched(Object adObject, String placementId, String cacheKey, int errorCode) {
        MinOutlineAdvances = adObject;
        BeenEpisodeExtensions = placementId;
        StarObserveCropping = cacheKey;
        // Unlike the bean in the DalbeVel package, no load time is stored here.
        MenVideosExemplar = errorCode;
    }
}
