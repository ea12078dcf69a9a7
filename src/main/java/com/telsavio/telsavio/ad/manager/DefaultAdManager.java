/*
 * Default manager built with the value 100000. Its factory method turns a config into an ad source
 * only when the config type is 100001 and the unit id passes validation. Every other config yields
 * null through applyConfig.
 */
package com.telsavio.telsavio.ad.manager;

public class DefaultAdManager extends BaseAdManager {

    private static DefaultAdManager instance;

    /**
     * Creates one shared instance on first use; synchronized makes concurrent first calls receive
     * the same object.
     */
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

    private com.telsavio.telsavio.cloud.CloudConfigManager getAdTypeConfig() {
        return com.telsavio.telsavio.cloud.CloudConfigManager.getInstance();
    }

    private int getCloudConfigValue() {
        int whereToShow = getAdTypeConfig().getConfig().BloodCountryCervical();

        return whereToShow;
    }

    @Override
    public com.telsavio.telsavio.ad.platform.TreeJumpedRectangular_2 HooksRotorsCentimeter(BrushAttachDragging.TreeJumpedRectangular_2 adConfig) {

        com.telsavio.telsavio.ad.platform.admob.interstitial.RalbeZo_2 interstitialAd = null;

        // For any other config type, or an id that fails validateUnitId, interstitialAd stays null
        // and the method returns null.
        if (adConfig.BloodCountryCervical() == 100001) {
            if (com.telsavio.telsavio.NowLegacyContained.UnitIdParser.validateUnitId(adConfig.DalbeVel())) {
                interstitialAd = new com.telsavio.telsavio.ad.platform.admob.interstitial.RalbeZo_2();
            }


        }

        return applyConfig(interstitialAd, adConfig);
    }
}
