/*
 * Starts interstitial loads for one ad unit, taking the ad unit id from NodeSensorTransformed and
 * the placement from ModesFailureAssociated, both supplied by subclasses. BloodCountryCervical
 * passes each request to AdStarter. AdStarter skips an empty id, a null context, and any ad unit
 * for which either TreeJumpedRectangular_2 check is true. Otherwise it gets a loader, starts it,
 * and notifies the listener stored by FinDisposeVolatile.
 */
package com.telsavio.telsavio.ad.platform.admob.interstitial;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.UUID;

public abstract class AdmobInterstitialPlatform extends com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2 {
    private LossHourlyExporting.BloodCountryCervical_2 listener;
    private AdStarter starter = new AdStarter();

    @Override
    public void BloodCountryCervical(final @NonNull Context context, final SaveRecordsRevocation.TreeJumpedRectangular_2 listener, final String scene) {
        starter.start(context, NodeSensorTransformed(), scene, listener);
    }

    @Override
    public void FinDisposeVolatile(LossHourlyExporting.BloodCountryCervical_2 listener) {
        this.listener = listener;
    }

    // Logging is disabled.
    private void log(String info) {
    }

    private class AdStarter {
        private void start(final @NonNull Context context, String adUnitId, final String scene, final @NonNull SaveRecordsRevocation.TreeJumpedRectangular_2 listener) {
            // A new random key is made for each attempt and ties the loader to the start report.
            String key = UUID.randomUUID().toString();
            if (TextUtils.isEmpty(adUnitId) || context == null)
                return;

            // Per the log text, an ad unit that is already loading or already loaded is not
            // requested again.
            if (TreeJumpedRectangular_2.TelleRix(adUnitId)) {
                log("admob is loading==" + ModesFailureAssociated() + " ;;" + adUnitId);
                return;
            }
            if (TreeJumpedRectangular_2.EastCommonInfinity(adUnitId)) {
                log("admob is loaded==" + ModesFailureAssociated() + " ;;" + adUnitId);
                return;
            }
            AdmobInterstitialLoader loader = TreeJumpedRectangular_2.BloodCountryCervical(adUnitId, ModesFailureAssociated(), key, TelleRix);
            try {
                loader.load(context, scene, listener);
                // The stored platform listener is optional and is notified only after load() has
                // been issued.
                if (AdmobInterstitialPlatform.this.listener != null)
                    AdmobInterstitialPlatform.this.listener.TreeJumpedRectangular(context, ModesFailureAssociated(), NodeSensorTransformed());
                com.telsavio.telsavio.ad.report.BloodCountryCervical_2.ModesFailureAssociated("admob", context, NodeSensorTransformed(), ModesFailureAssociated(), key, scene);
                log("admob start load==" + ModesFailureAssociated() + " ;;" + adUnitId);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Package-private, so only classes in this package can subclass it.
     */
    AdmobInterstitialPlatform() {
    }
}
