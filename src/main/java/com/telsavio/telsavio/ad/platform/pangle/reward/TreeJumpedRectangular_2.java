/*
 * Ad data object for this network that treats an ad as usable for a limited time.
 * NikeCosmicCollapsed stores the ad object, type, code and index together with the current time.
 * FinDisposeVolatile compares that age with a limit from the cloud package. BytesMotionEvaluation
 * runs the superclass handling and then notifies the imported TelleRix class.
 */
package com.telsavio.telsavio.ad.platform.pangle.reward;

import SaveRecordsRevocation.NodeSensorTransformed_2;

import android.app.Activity;
import android.content.Context;

import com.telsavio.telsavio.ad.platform.admob.reward.reward.TelleRix;

public class TreeJumpedRectangular_2 extends com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2<NodeSensorTransformed_2, Object> {
    private boolean presentSkipped = false;

    @Override
    public void NikeCosmicCollapsed(Object o, String adType, String code, int ocpmIndex) {
        super.SoundMarkupImmediately = adType;
        super.BeenEpisodeExtensions = code;
        super.MinOutlineAdvances = ocpmIndex;
        // The timestamp is taken when the values are stored, so age is measured from that moment.
        super.MenVideosExemplar = System.currentTimeMillis();
        super.CfGreaterStatement = o;
    }


    @Override
    public boolean FinDisposeVolatile(Context context) {
        if (null == super.CfGreaterStatement) {
            return false;
        }
        // For example, an ad stored at 1000 ms and checked at 5000 ms with a limit of 3000 is 4000
        // ms old, which is above the limit, so the result is false. An age exactly equal to the
        // limit still counts as usable.
        return System.currentTimeMillis() - super.MenVideosExemplar <= com.telsavio.telsavio.cloud.TreeJumpedRectangular_2.ModesFailureAssociated().NodeSensorTransformed();
    }

    @Override
    public void AdoptAscentDownloaded(Context activity, String placementId, NodeSensorTransformed_2 param) {
        checkActivityContext(
                activity,
                placementId,
                param);
    }

    private void checkActivityContext(Context context, String placementId,
                                      NodeSensorTransformed_2 param) {
        if (context instanceof Activity) {
        }
    }

    @Override
    public void BytesMotionEvaluation(Context context, boolean isTimeOut) {
        super.BytesMotionEvaluation(context , isTimeOut);
        // Calls TelleRix from the admob package named in the imports, not the one in this package,
        // passing this object's DalbeVel() value and CsPolishInterpolated.
        TelleRix.DalbeVel(DalbeVel(), CsPolishInterpolated);

    }
}
