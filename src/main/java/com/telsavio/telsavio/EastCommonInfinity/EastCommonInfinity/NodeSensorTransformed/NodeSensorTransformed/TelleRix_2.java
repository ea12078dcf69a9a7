/*
 * Two static slots hold the last placement id and listener for a show request. They are written
 * only when a non-empty cache key arrives.
 */
package com.telsavio.telsavio.EastCommonInfinity.EastCommonInfinity.NodeSensorTransformed.NodeSensorTransformed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class TelleRix_2 {
    public static com.telsavio.telsavio.listener.NodeSensorTransformed_2 TreeJumpedRectangular;
    public static String BloodCountryCervical;

    // Keeps the listener only while the activity is still alive.
    public static void TreeJumpedRectangular(@NonNull Activity activity, String placementId, String cacheKey, com.telsavio.telsavio.listener.NodeSensorTransformed_2 listener) {
        // An empty cache key leaves both static fields exactly as they were.
        if (TextUtils.isEmpty(cacheKey)) {
            return;
        }
        BloodCountryCervical = placementId;
        try {
            // For an activity that is finishing, the placement id is still updated, but the
            // previous listener stays in place.
            if (!activity.isFinishing()) {
                TreeJumpedRectangular = listener;
            }
        } catch (Exception e) {
            e.printStackTrace();
            TreeJumpedRectangular = null;
        }
    }
}
