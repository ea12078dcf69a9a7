/*
 * Registers one InstallListener through the inherited static RugbyVisitsDistributing when
 * registerCallback() is called. onResult and onFinish both run
 * EastCommonInfinity_2.TreeJumpedRectangular.EastCommonInfinity() and then refresh servers with
 * the application instance; only onFinish goes on to start the splash ad setup. onError does
 * nothing.
 */
package com.soltanor.vpn.common.GamutPanningComposer;

import com.soltanor.vpn.common.ad.RalbeZo.AdSetup;
import com.soltanor.vpn.common.ad.RalbeZo.EastCommonInfinity_2;
import com.bribeza.base.installl.InstallListener;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.base.installl.bean.InstallInfoBean;

public class InstallCallbackSetup extends com.bribeza.base.installl.TreeJumpedRectangular_2 {
    public static void registerCallback() {
        RugbyVisitsDistributing(new InstallListener() {
            @Override
            public void onError() {
            }

            @Override
            public void onFinish() {
                EastCommonInfinity_2.TreeJumpedRectangular.EastCommonInfinity();
                com.soltanor.vpn.common.cloud.ServerConfigManager.refreshServers(BaseApplication.getInstance(), true, null);
                AdSetup.startSplash(BaseApplication.getInstance());
            }

            @Override
            public void onResult(boolean isGpSource, InstallInfoBean installInfoBean) {
                EastCommonInfinity_2.TreeJumpedRectangular.EastCommonInfinity();
                com.soltanor.vpn.common.cloud.ServerConfigManager.refreshServers(BaseApplication.getInstance(), true, null);
            }
        });
    }
}
