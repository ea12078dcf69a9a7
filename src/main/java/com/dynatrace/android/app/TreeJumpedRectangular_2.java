/*
 * Provides hooks that take an Activity, and sometimes a Bundle, and every body is empty, so each
 * call returns at once with no effect. The package-private constructor limits creation to this
 * package, where the singleton holder builds one instance.
 */
package com.dynatrace.android.app;

import android.app.Activity;
import android.os.Bundle;

@Deprecated
public class TreeJumpedRectangular_2 {
    public void DidPassiveAcceptable() {
    }

    public void WeakProtectVertically(Activity activity) {
    }

    public void NowLegacyContained(Activity activity) {
    }

    public void DalbeVel(Activity activity, Bundle bundle) {
    }

    public void TreeJumpedRectangular(Activity activity) {
    }

    public void BloodCountryCervical(Activity activity, Bundle bundle) {
    }

    public void ModesFailureAssociated(Activity activity) {

    }

    public void GamutPanningComposer(Activity activity) {

    }

    public void EastCommonInfinity(Activity activity) {

    }

    public void RalbeZo(Activity activity) {
    }

    public void TelleRix(Activity activity) {
    }

    public void NodeSensorTransformed(Activity activity) {
    }

    /**
     * Not public, so code outside the package reaches the instance only through the holder.
     */
    TreeJumpedRectangular_2() {
    }
}
