/*
 * Remembers, in two static fields, the most recent ad type and the parameter object handed over
 * for showing a reward ad from an Activity.
 */
package com.telsavio.telsavio.ad.platform.is.reward;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class TelleRix {
    public static SaveRecordsRevocation.NodeSensorTransformed_2 TreeJumpedRectangular;
    public static String BloodCountryCervical;

    public static void TreeJumpedRectangular(@NonNull Activity activity, String adType,
                             String placementId, SaveRecordsRevocation.NodeSensorTransformed_2 param){
        // An empty placement id leaves both static fields untouched.
        if (TextUtils.isEmpty(placementId)) {
            return;
        }
        // The type is stored before the finishing check. A finishing Activity therefore updates
        // the type but leaves the previous param in place.
        BloodCountryCervical = adType;
        try {
            if (!activity.isFinishing()) {
                TreeJumpedRectangular = param;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If the check throws, the stored param is cleared rather than left over from an
            // earlier call.
            TreeJumpedRectangular = null;
        }
    }
}
