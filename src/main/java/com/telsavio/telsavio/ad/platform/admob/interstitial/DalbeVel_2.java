package com.telsavio.telsavio.ad.platform.admob.interstitial;

/**
 * Same shape as RalbeZo_2. It returns the same inherited fields, so any difference
 * between the two comes only from how those fields are set.
 */
public class DalbeVel_2 extends AdmobInterstitialPlatform {

    @Override
    public String ModesFailureAssociated() {
        return BloodCountryCervical;
    }

    @Override
    public String NodeSensorTransformed() {
        return TreeJumpedRectangular;
    }
}
