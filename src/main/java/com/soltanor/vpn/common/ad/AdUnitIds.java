/*
 * Chooses the string resource that holds a banner ad unit id for the home and summary screens,
 * each in a plain and a spec variant. Every getter checks in the same order: a debug build returns
 * the shared test banner id, otherwise the new-user flag from CloudConfigManager selects the nu_
 * id, and all other users get the regular id.
 */
package com.soltanor.vpn.common.ad;

import com.soltanor.vpn.common.R;

public class AdUnitIds {
    /**
     * Returns a resource id, not the ad unit string, so callers must resolve it through a Context,
     * for example with getString on the result.
     */
    public static int getHomeBannerAdUnitId() {
        if (com.soltanor.vpn.common.AppConfig.DEBUG) {
            return R.string.banner_ad_unit_id_test;
        } else if (com.telsavio.telsavio.cloud.CloudConfigManager.getInstance().isNewUser()) {
            return R.string.nu_home_banner_ad_unit_id;
        } else {
            return R.string.home_banner_ad_unit_id;
        }
    }

    public static int getHomeBannerSpecAdUnitId() {
        if (com.soltanor.vpn.common.AppConfig.DEBUG) {
            return R.string.banner_ad_unit_id_test;
        } else if (com.telsavio.telsavio.cloud.CloudConfigManager.getInstance().isNewUser()) {
            return R.string.nu_home_banner_spec_ad_unit_id;
        } else {
            return R.string.home_banner_spec_ad_unit_id;
        }
    }

    public static int getSummaryBannerAdUnitId() {
        if (com.soltanor.vpn.common.AppConfig.DEBUG) {
            return R.string.banner_ad_unit_id_test;
        } else if (com.telsavio.telsavio.cloud.CloudConfigManager.getInstance().isNewUser()) {
            return R.string.nu_summary_banner_ad_unit_id;
        } else {
            return R.string.summary_banner_ad_unit_id;
        }
    }

    public static int getSummaryBannerSpecAdUnitId() {
        if (com.soltanor.vpn.common.AppConfig.DEBUG) {
            return R.string.banner_ad_unit_id_test;
        } else if (com.telsavio.telsavio.cloud.CloudConfigManager.getInstance().isNewUser()) {
            return R.string.nu_summary_banner_spec_ad_unit_id;
        } else {
            return R.string.summary_banner_spec_ad_unit_id;
        }
    }

}
