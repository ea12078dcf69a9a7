/*
 * Starts a reward ad load for this platform by registering a slot in the package's static
 * registry. BloodCountryCervical accepts only an Activity context and creates a fresh request id.
 * Loader then uses the platform value from NodeSensorTransformed() as the registry key. The
 * callback registered is emptyListener. So a later TreeJumpedRectangular_2.DalbeVel delivery only
 * marks the slot loaded, and the registry's loaded and pending flags are what callers can query
 * afterwards.
 */
package com.telsavio.telsavio.ad.platform.is.reward;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class EastCommonInfinity_2 extends com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2 {
    private String requestId;

    private boolean legacyContained = false;

    /**
     * This callback has an empty body. A result delivered to its slot is therefore not forwarded
     * anywhere, and the registry just sets the slot to loaded and drops the callback.
     */
    private ReplyPrivateDownload.BloodCountryCervical_2 emptyListener = new ReplyPrivateDownload.BloodCountryCervical_2() {
        @Override
        public void TreeJumpedRectangular(@NonNull Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 adData, String placementId, SaveRecordsRevocation.TreeJumpedRectangular_2 listener, String adUnitId) {
        }
    };

    private Loader loader = new Loader();

    /**
     * Returns the inherited TreeJumpedRectangular field. Loader uses it as both the ad unit id and
     * the registry key.
     */
    @Override
    public String NodeSensorTransformed() {
        return TreeJumpedRectangular;
    }

    @Override
    public String ModesFailureAssociated() {
        return BloodCountryCervical;
    }

    private void prepareAd(@NonNull Context context, com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 adData, String placementId, SaveRecordsRevocation.TreeJumpedRectangular_2 listener, String adUnitId) {
        if (adData == null) {
            adData = new BloodCountryCervical_2();
        }

        adData.NikeCosmicCollapsed(new Object(), NodeSensorTransformed(), ModesFailureAssociated(), TelleRix());
        adData.SwipeInputsSelected(RalbeZo());
        adData.EndPolishNecessary(GamutPanningComposer());
        adData.FlushWritingSeventeen(EastCommonInfinity());

        if (listener != null) {
            listener.EastCommonInfinity(context, adData, ModesFailureAssociated(), TelleRix());
        }
    }

    /**
     * The placementId argument is only kept inside Loader. The registry key is
     * NodeSensorTransformed(), so every load of this platform reuses and resets the same slot.
     */
    @Override
    public void BloodCountryCervical(Context context, SaveRecordsRevocation.TreeJumpedRectangular_2 listener, String placementId) {
        // loading needs an Activity context
        if (!(context instanceof Activity)) {
            return;
        }

        // generate a unique request id
        requestId = UUID.randomUUID().toString();
        loader.load((Activity) context, placementId, NodeSensorTransformed(), listener);
    }

    private class Loader {

        private WeakReference<Activity> activityRef;
        private SaveRecordsRevocation.TreeJumpedRectangular_2 listener;
        private String placementId;

        /**
         * Returns without registering when the ad unit id is empty, as when the inherited field is
         * unset. The Activity is held through a WeakReference so the Loader alone does not keep a
         * finished Activity in memory.
         */
        private void load(@NonNull Activity activity, String placementId, String adUnitId, @NonNull SaveRecordsRevocation.TreeJumpedRectangular_2 listener) {
            if (TextUtils.isEmpty(adUnitId)) {
                return;
            }

            activityRef = new WeakReference<Activity>(activity);
            this.listener = listener;
            this.placementId = placementId;

            // Registering resets this key's slot to not loaded and pending, with the current time.
            // It also replaces any callback registered earlier for the same key.
            TreeJumpedRectangular_2.BloodCountryCervical(NodeSensorTransformed(), emptyListener);
        }
    }
}
