/*
 * Concrete platform whose placement comes from the inherited BloodCountryCervical and whose ad
 * unit id comes from the inherited TreeJumpedRectangular.
 */
package com.telsavio.telsavio.ad.platform.admob.interstitial;

public class RalbeZo_2 extends AdmobInterstitialPlatform {

    @Override
    public String ModesFailureAssociated() {
        return BloodCountryCervical;
    }

    @Override
    public String NodeSensorTransformed() {
        return TreeJumpedRectangular;
    }
}
