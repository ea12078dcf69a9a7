package com.telsavio.telsavio.ad.manager;

public class DefaultAdManager extends BaseAdManager {

    private static DefaultAdManager instance;
    private com.telsavio.telsavio.helper.BloodCountryCervical_2 helper;

    public static synchronized DefaultAdManager getInstance() {
        if (instance == null) {
            instance = new DefaultAdManager();
        }
        return instance;
    }

    public DefaultAdManager() {
        this(100000);
    }

    public DefaultAdManager(int pProjectGenerate) {
        super(pProjectGenerate);
    }

    private com.telsavio.telsavio.cloud.TreeJumpedRectangular_2 getAdTypeConfig() {
        return com.telsavio.telsavio.cloud.TreeJumpedRectangular_2.ModesFailureAssociated();
    }

    /**
     * Reads the value fresh from the cloud config on every call.
     */
    private int getCloudConfigValue() {
        int whereToShow = getAdTypeConfig().DalbeVel().BloodCountryCervical();

        return whereToShow;
    }

    /**
     * Only source type 100001 with a value that passes the check gets an interstitial. Any other
     * input gives null through applyConfig.
     */
    @Override
    public com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2 HooksRotorsCentimeter(BrushAttachDragging.TreeJumpedRectangular_2 adConfig) {

        com.telsavio.telsavio.ad.platform.admob.interstitial.RalbeZo_2 interstitialAd = null;

        if (adConfig.BloodCountryCervical() == 100001) {
            if (com.telsavio.telsavio.util.TreeJumpedRectangular_2.EastCommonInfinity(adConfig.DalbeVel())) {
                interstitialAd = new com.telsavio.telsavio.ad.platform.admob.interstitial.RalbeZo_2();
            }


        }

        return applyConfig(interstitialAd, adConfig);
    }
}
