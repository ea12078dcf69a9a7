/*
 * Runs the startup sequence when an activity enters after a cold or a hot launch. Each entry
 * calls, in turn, install tracking, config and chat-access setup, a connection refresh, visitor
 * auth and advertising-id lookup, ad SDK init and splash, and two scene calls tagged with a scene
 * string. It ends with a server connection test. refreshConnection reads the stored best server
 * and VPN state from MMKVStore. It then publishes the connected flag and the server details to the
 * connection, chat-access and reporting helpers.
 */
package com.soltanor.vpn.common;

import android.app.Activity;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.soltanor.vpn.common.ad.RalbeZo.EastCommonInfinity_2;
import com.soltanor.vpn.common.ad.BannerAdManager;
import com.soltanor.vpn.common.ad.RalbeZo.AdSetup;
import com.soltanor.vpn.common.cloud.CloudConfigManager;
import com.telsavio.handler.ConnectState;
import com.bribeza.base.install.InstallTracker;
import com.bribeza.base.auth.AuthManager;
import com.bribeza.networklibrary.common.util.DeviceInfo;
import com.bribeza.chat.access.ChatAccessChecker;
import com.bribeza.chat.access.ChatAccessConfig;
import com.bribeza.chat.conversation.RatioCache;

public class LaunchHelper {

    /**
     * Passed unchanged as the tag argument in both branches of refreshConnection; it stays null
     * until some code assigns it.
     */
    public static String connectionTag;

    /**
     * Cold entry fetches the advertising id after refreshing the visitor, and passes the
     * Application itself to the final connection test.
     */
    public static void enterColdScene(Activity activity) {
        InstallTracker.initInstallCount();
        InstallTracker.checkVersion(AppConfig.VERSION_CODE);
        InstallTracker.reportInstall(activity.getApplication());
        EastCommonInfinity_2.TreeJumpedRectangular.EastCommonInfinity();
        ChatAccessConfig.getInstance().init();
        // Called before auth and ad setup, so the stored best server must already exist here,
        // since refreshConnection dereferences it unconditionally.
        refreshConnection();
        AuthManager.Companion.requireAuthManager().refreshVisitor();
        DeviceInfo.getAdvertisingId(activity.getApplication(), null);
        AdSetup.initAdSdk(activity.getApplicationContext());
        AdSetup.startSplash(activity.getApplication());
        // The same scene string goes to both scene calls; the hot path uses "ad_scenes_hot_enter"
        // instead.
        com.telsavio.handler.handler.EastCommonInfinity_2.NikeCosmicCollapsed(activity.getApplicationContext(), "ad_scenes_cold_enter");
        com.telsavio.handler.handler.TelleRix.FlushWritingSeventeen(activity, "ad_scenes_cold_enter");
        com.soltanor.vpn.common.cloud.ServerConfigManager.testConnections(activity.getApplication());
    }

    /**
     * Same sequence as the cold start, with two differences: the two calls at the next steps swap
     * order, and the summary banner loads before the final cloud call.
     */
    public static void enterHotScene(Activity activity) {
        InstallTracker.initInstallCount();
        InstallTracker.checkVersion(AppConfig.VERSION_CODE);
        InstallTracker.reportInstall(activity.getApplication());
        EastCommonInfinity_2.TreeJumpedRectangular.EastCommonInfinity();
        ChatAccessConfig.getInstance().init();
        refreshConnection();
        DeviceInfo.getAdvertisingId(activity.getApplication(), null);
        AuthManager.Companion.requireAuthManager().refreshVisitor();
        AdSetup.initAdSdk(activity.getApplicationContext());
        AdSetup.startSplash(activity.getApplication());
        com.telsavio.handler.handler.EastCommonInfinity_2.NikeCosmicCollapsed(activity.getApplicationContext(), "ad_scenes_hot_enter");
        com.telsavio.handler.handler.TelleRix.FlushWritingSeventeen(activity, "ad_scenes_hot_enter");
        BannerAdManager.loadBanner(activity);
        // Unlike the cold path, this passes the application context rather than the Application
        // object.
        com.soltanor.vpn.common.cloud.ServerConfigManager.testConnections(activity.getApplicationContext());
    }


    /**
     * Treats the VPN as connected only when the stored state equals BaseService.State.Connected;
     * every other state, such as connecting or stopping, takes the disconnected branch.
     */
    public static void refreshConnection() {
        // The profile is used in both branches without a null check, so a missing stored best
        // server throws here.
        Profile currentProfile = MMKVStore.INSTANCE.getBestServer();
        boolean connected = MMKVStore.INSTANCE.getVpnState() == BaseService.State.Connected;
        if (connected) {
            ConnectState.NodeSensorTransformed(true);
            // Only the connected branch refreshes cloud config, passes the fixed code "US" to
            // ConnectState, and reloads RatioCache. When disconnected, RatioCache keeps whatever
            // items it last held.
            CloudConfigManager.getInstance().NeedTransitSelection();
            ConnectState.DalbeVel("US");
            ChatAccessChecker.setConnected(true);

            // Replaces the cached ratio items with the txt2img list from the current cloud config.
            RatioCache.INSTANCE.setItems(CloudConfigManager.getInstance().TelleRix().getAspectRatio().getTxt2img());

            // Port and weight are reported as strings via String.valueOf, for example port 8388
            // becomes "8388". The last argument mirrors the connected flag.
            com.telsavio.telsavio.RalbeZo.EastCommonInfinity_2.TreeJumpedRectangular(currentProfile.getHost(),
                    currentProfile.getIsoCode(),
                    String.valueOf(currentProfile.getRemotePort()),
                    String.valueOf(currentProfile.getWeight()),
                    currentProfile.getCity(), currentProfile.getIsp(), connectionTag, true);

        } else {
            ConnectState.NodeSensorTransformed(false);

            ChatAccessChecker.setConnected(false);
            com.telsavio.telsavio.RalbeZo.EastCommonInfinity_2.TreeJumpedRectangular(currentProfile.getHost(),
                    currentProfile.getIsoCode(),
                    String.valueOf(currentProfile.getRemotePort()),
                    String.valueOf(currentProfile.getWeight()),
                    currentProfile.getCity(), currentProfile.getIsp(), connectionTag, false);
        }
    }
}
