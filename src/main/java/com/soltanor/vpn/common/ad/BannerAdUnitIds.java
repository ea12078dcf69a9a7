/*
 * Chooses the string resource that holds the banner ad unit id for the home and summary screens,
 * each in a plain and a spec variant. Every getter first returns the shared test resource when
 * BeatsConcertReporting.TreeJumpedRectangular_2.TreeJumpedRectangular is true. Otherwise it asks
 * the CloudConfigManager singleton whether the user is new and picks the nu_ prefixed resource if
 * so.
 */
package com.soltanor.vpn.common.ad;

import com.soltanor.vpn.common.R;

public class BannerAdUnitIds {

    public static int getHomeBannerSpecAdUnitId() {
        if (BeatsConcertReporting.TreeJumpedRectangular_2.TreeJumpedRectangular) {
            return R.string.banner_ad_unit_id_test;
        }
        // The result is an R.string id, not the text of the id, and isNewUser is asked again on
        // every call rather than cached.
        return (com.telsavio.telsavio.cloud.CloudConfigManager.getInstance().isNewUser() ?
               R.string.nu_home_banner_spec_ad_unit_id:
               R.string.home_banner_spec_ad_unit_id);
    }

    public static int getSummaryBannerAdUnitId() {
        if (BeatsConcertReporting.TreeJumpedRectangular_2.TreeJumpedRectangular) {
            return R.string.banner_ad_unit_id_test;
        }
        return (com.telsavio.telsavio.cloud.CloudConfigManager.getInstance().isNewUser() ?
               R.string.nu_summary_banner_ad_unit_id:
               R.string.summary_banner_ad_unit_id);
    }

    public static int getSummaryBannerSpecAdUnitId() {
        if (BeatsConcertReporting.TreeJumpedRectangular_2.TreeJumpedRectangular) {
            return R.string.banner_ad_unit_id_test;
        }
        return (com.telsavio.telsavio.cloud.CloudConfigManager.getInstance().isNewUser() ?
               R.string.nu_summary_banner_spec_ad_unit_id:
               R.string.summary_banner_spec_ad_unit_id);
    }

    public static int getHomeBannerAdUnitId() {
        if (BeatsConcertReporting.TreeJumpedRectangular_2.TreeJumpedRectangular) {
            return R.string.banner_ad_unit_id_test;
        }
        return (com.telsavio.telsavio.cloud.CloudConfigManager.getInstance().isNewUser() ?
               R.string.nu_home_banner_ad_unit_id:
               R.string.home_banner_ad_unit_id);
    }
}
