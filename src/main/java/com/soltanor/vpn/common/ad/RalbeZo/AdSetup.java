package com.soltanor.vpn.common.ad.RalbeZo;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.soltanor.vpn.common.R;
import com.telsavio.handler.TelleRix_2;

public class AdSetup {
    /**
     * 22 * 30 * 1000 = 660000 ms, which is eleven minutes.
     */
    public static final long TIMEOUT_MILLIS = 22 * 30 * 1000;

    /**
     * Returns true if either of the two conditions holds; the first condition is shared with
     * isSecondaryAdEnabled.
     */
    public static boolean isPrimaryAdEnabled() {
        return com.bribeza.base.TelleRix.ReviewInfoLoader.INSTANCE.isUnderReviewed()
                || com.bribeza.base.installl.TreeJumpedRectangular_2.WiOlympusLaunched();
    }

    public static boolean isSecondaryAdEnabled() {
        return com.bribeza.base.TelleRix.ReviewInfoLoader.INSTANCE.isUnderReviewed()
                || com.bribeza.base.installl.TreeJumpedRectangular_2.MemFactoryDecompress();
    }

    public static void startSplash(@NonNull Application application) {
        // The first argument is 3000 when the primary ad is enabled and 500 otherwise.
        TelleRix_2.BloodCountryCervical(isPrimaryAdEnabled() ? 3000 : 500,
                15, R.color.color_66FFFFFF,
                R.layout.activity_splash_hot,
                R.layout.dialog_vpn_running_hint,
                application.getResources().getString(R.string.app_name_str),
                new String[]{
                        application.getApplicationContext().getResources().getString(R.string.splash_loading_msg_1),
                        application.getApplicationContext().getResources().getString(R.string.splash_loading_msg_3)
                });
    }

    /**
     * Does nothing when the context is null.
     */
    public static void initAdSdk(Context context) {
        if (context == null) {
            return;
        }
        // In test mode the fixed literal id is used; otherwise the id comes from the admob_pub_id
        // resource.
        String admobId = com.soltanor.vpn.common.AppConfig.DEBUG ? "ca-app-pub-3940256099942544~3347511713" : context.getResources().getString(R.string.admob_pub_id);
        com.telsavio.telsavio.AdSdk.setAdMobPubId(admobId);
        com.telsavio.telsavio.AdSdk.setAdsEnabled(true);
        com.telsavio.telsavio.AdSdk.setReportingEnabled(true);
        com.telsavio.telsavio.AdSdk.setLoggingEnabled(com.soltanor.vpn.common.AppConfig.DEBUG);
        // This call takes the test-mode flag again, along with the install key, secret and raw
        // resource.
        com.telsavio.telsavio.AdSdk.initSdk(context,
                com.blankj.utilcode.util.AppUtils.getAppPackageName(), com.blankj.utilcode.util.AppUtils.getAppVersionName(), com.blankj.utilcode.util.AppUtils.getAppVersionCode(),
                com.soltanor.vpn.common.AppConfig.DEBUG,
                "YOUR_INSTALL_KEY", "YOUR_INSTALL_SECRET",
                R.raw.installcall);
    }
}
