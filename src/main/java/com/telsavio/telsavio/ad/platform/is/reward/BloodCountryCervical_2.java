/*
 * Holds one loaded reward ad for this platform and hands it over for display. NikeCosmicCollapsed
 * fills the inherited fields (ad object, ad type, code, index). AdoptAscentDownloaded then passes
 * those fields to the caller's parameter object and to the static store in TelleRix, and finally
 * calls ReplyPrivateDownload with the Activity.
 */
package com.telsavio.telsavio.ad.platform.is.reward;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

public class BloodCountryCervical_2
        extends com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2<SaveRecordsRevocation.NodeSensorTransformed_2, Object> {
    @Override
    public boolean FinDisposeVolatile(Context activity) {
        try {
            if (TextUtils.isEmpty(SoundMarkupImmediately)) {
                return false;
            }

            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Stores the four values in the inherited fields. The ad type kept here later decides whether
     * TelleRix records anything in AdoptAscentDownloaded.
     */
    @Override
    public void NikeCosmicCollapsed(Object o, String adType, String code,
                                    int ocpmIndex) {
        CfGreaterStatement = o;
        SoundMarkupImmediately = adType;
        BeenEpisodeExtensions = code;
        MinOutlineAdvances = ocpmIndex;
    }

    @Override
    public void AdoptAscentDownloaded(Context activity, String placementId,
                                             SaveRecordsRevocation.NodeSensorTransformed_2 param) {
        // Contexts that are not an Activity are ignored, because TelleRix needs an Activity to
        // check isFinishing.
        if (!(activity instanceof Activity)) {
            return;
        }

        param.WeakProtectVertically(CsPolishInterpolated , HooksRotorsCentimeter(), SoundMarkupImmediately);
        // TelleRix takes the ad type as its second argument and the placement id as its third.
        // CsPolishInterpolated is therefore stored as the type, and an empty
        // SoundMarkupImmediately makes TelleRix keep nothing.
        TelleRix.TreeJumpedRectangular((Activity) activity, CsPolishInterpolated,
                SoundMarkupImmediately, param);
        ReplyPrivateDownload.TreeJumpedRectangular_2.TreeJumpedRectangular(activity);
    }

    @Override
    public void BytesMotionEvaluation(Context context, boolean isTimeOut) {
        super.BytesMotionEvaluation(context, isTimeOut);
    }
}
