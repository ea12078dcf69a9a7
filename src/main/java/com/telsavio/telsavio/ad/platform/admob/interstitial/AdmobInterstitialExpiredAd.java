/*
 * Holds an interstitial retired from AdmobInterstitialAd, with its own validity rule, key
 * rewriting and sort order.
 */
package com.telsavio.telsavio.ad.platform.admob.interstitial;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Expired ad that stays usable while NodeSensorTransformed() is within 24 hours.
 */
public class AdmobInterstitialExpiredAd extends AdmobInterstitialAd {

    @Override
    public boolean DidPassiveAcceptable(Context context) {
        // Skips the parent's checks, including the cloud refresh interval; only a present ad and
        // the limit of 86,400,000 ms count.
        if (CsPolishInterpolated == null)
            return false;

        return NodeSensorTransformed() <= 24 * 60 * 60 * 1000;
    }

    public void copyFrom(AdmobInterstitialAd admobInterstitialAd) {
        PinchBinaryApplicable(RalbeZo());
        MostMagentaInherently(admobInterstitialAd.BloodCountryCervical());
        FinDisposeVolatile(admobInterstitialAd.EastCommonInfinity());
        String key = admobInterstitialAd.ModesFailureAssociated();
        if (!TextUtils.isEmpty(key)) {
            // Every occurrence of adb_i is rewritten, so adb_i_x becomes adb_i_expired_x; an empty
            // or null key becomes expired.
            key = key.replace("adb_i", "adb_i_expired");
        } else {
            key = "expired";
        }
        MemFactoryDecompress(key);
        PinchObservePlayback(admobInterstitialAd.AliveWindowsConditioned);
        ButEffortComplexity(admobInterstitialAd.OrInvalidAccessible);
        BytesMotionEvaluation((InterstitialAd) admobInterstitialAd.CsPolishInterpolated);
        WiOlympusLaunched(admobInterstitialAd.NowLegacyContained());


        NikeCosmicCollapsed(admobInterstitialAd.GamutPanningComposer());
        // Set last from the source, so the final value matches the source rather than this
        // object's own.
        PinchBinaryApplicable(admobInterstitialAd.RalbeZo());
    }

    @Override
    public int compareTo(com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2 another) {
        // Equals this value minus another's, giving ascending order; for example, 5,000 against
        // 2,000 returns 3,000.
        return (another.NodeSensorTransformed() - NodeSensorTransformed()) * -1;
    }
}
