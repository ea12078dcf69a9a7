/*
 * Singleton manager for ad type 200000 whose factory turns a platform config into an ad from the
 * admob interstitial package.
 */
package com.telsavio.telsavio.ad.manager;

import com.telsavio.telsavio.ad.platform.admob.interstitial.DalbeVel_2;

public class ModesFailureAssociated_2 extends BaseAdManager {
    public ModesFailureAssociated_2() {
        super(200000);
    }

    private static ModesFailureAssociated_2 instance;

    public static synchronized ModesFailureAssociated_2 SwipeInputsSelected() {
        if (instance == null) {
            instance = new ModesFailureAssociated_2();
        }
        return instance;
    }

    @Override
    public com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2 HooksRotorsCentimeter(BrushAttachDragging.TreeJumpedRectangular_2 config) {
        DalbeVel_2 intersititialAd = null;
        // Only config type 200001 with a unit id accepted by validateUnitId yields an ad;
        // otherwise null, else applyConfig copies the config onto it.
        if (config.BloodCountryCervical() == 200001) {
            intersititialAd = com.telsavio.telsavio.NowLegacyContained.UnitIdParser.validateUnitId(config.DalbeVel()) ? new DalbeVel_2() : intersititialAd;
        }
        if (intersititialAd == null) {
            return null;
        }
        return applyConfig(intersititialAd, config);
    }
}
