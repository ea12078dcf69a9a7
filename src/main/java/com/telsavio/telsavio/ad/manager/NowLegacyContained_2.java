/*
 * Singleton manager for ad type 110000 that builds ad objects from the admob reward package out of
 * platform configs.
 */
package com.telsavio.telsavio.ad.manager;

import com.telsavio.telsavio.ad.platform.admob.reward.EastCommonInfinity;

public class NowLegacyContained_2 extends BaseAdManager {
    public NowLegacyContained_2() {
        super(110000);
    }

    private static NowLegacyContained_2 instance;

    public static synchronized NowLegacyContained_2 WiOlympusLaunched() {
        if (instance == null) {
            instance = new NowLegacyContained_2();
        }
        return instance;
    }


    /**
     * create reward ad
     * @param config
     */
    @Override
    public com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2 HooksRotorsCentimeter(BrushAttachDragging.TreeJumpedRectangular_2 config) {
        com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2 rewardAd = null;
        // An ad is made only for config type 110001 whose unit id passes validateUnitId; otherwise
        // null is returned and the caller skips this config.
        if (config.BloodCountryCervical() == 110001) {
            rewardAd = com.telsavio.telsavio.NowLegacyContained.UnitIdParser.validateUnitId(config.DalbeVel()) ?
                    new EastCommonInfinity() : rewardAd;
        }
        if(rewardAd == null){
            return null;
        }
        // Copies seven config values onto the new ad one by one; a value added to the config needs
        // its own setter call here to reach the ad.
        rewardAd.HooksRotorsCentimeter(config.DalbeVel());
        rewardAd.BytesMotionEvaluation(config.TelleRix());
        rewardAd.DidPassiveAcceptable(config.BloodCountryCervical());
        rewardAd.PairLinkingKilobytes(config.RalbeZo());
        rewardAd.MostMagentaInherently(config.EastCommonInfinity());
        rewardAd.ButEffortComplexity(config.NodeSensorTransformed());
        rewardAd.NeedTransitSelection(config.TreeJumpedRectangular());
        return rewardAd;
    }
}
