/*
 * Loader entry point for this platform's reward ads. NodeSensorTransformed() and
 * ModesFailureAssociated() return the inherited TreeJumpedRectangular and BloodCountryCervical
 * fields as the ad type and code. BloodCountryCervical passes the ad type and the unit id to
 * Loader, which returns at once when the type is empty.
 */
package com.telsavio.telsavio.ad.platform.pangle.reward;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class BloodCountryCervical_2 extends com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2 {

    private final Loader helper = new Loader();

    private void notifyLoaded(
            @NonNull Context context, Object ad , String code, String adUnitId, SaveRecordsRevocation.TreeJumpedRectangular_2 listener) {

        if (null == ad) {
            return;
        }

        TreeJumpedRectangular_2 adData = new TreeJumpedRectangular_2();
        adData.NikeCosmicCollapsed(ad , NodeSensorTransformed() ,
                ModesFailureAssociated() , TelleRix());
        adData.SwipeInputsSelected(RalbeZo());
        adData.PinchBinaryApplicable(adUnitId);
        adData.EndPolishNecessary(GamutPanningComposer());
        adData.FlushWritingSeventeen(EastCommonInfinity());

        if (null != listener) {
            listener.EastCommonInfinity(context, adData,
                    ModesFailureAssociated(), TelleRix());
        }
    }

    @Override
    public String NodeSensorTransformed() {
        return TreeJumpedRectangular;
    }

    @Override
    public String ModesFailureAssociated() {
        return BloodCountryCervical;
    }

    @Override
    public void BloodCountryCervical(@NonNull Context activity,
                                     SaveRecordsRevocation.TreeJumpedRectangular_2 listener, String adUnitId) {
        // The platform's ad type goes in as the second argument and the caller's unit id as the
        // third. An empty type ends the call inside Loader.
        this.helper.load(activity , NodeSensorTransformed() , adUnitId, listener);
    }


    private class Loader {
        private void load(Context context, String adType, String adUnitId, @NonNull SaveRecordsRevocation.TreeJumpedRectangular_2 listener) {
            if (TextUtils.isEmpty(adType)) {
                return;
            }

        }
    }
}
