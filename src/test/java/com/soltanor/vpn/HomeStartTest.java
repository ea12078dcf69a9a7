package com.soltanor.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.text.format.Formatter;
import android.widget.TextView;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.bg.VpnService;
import com.github.shadowsocks.preference.MMKVStore;
import com.soltanor.vpn.common.appproxy.ProxyAppsActivity;
import com.soltanor.vpn.common.cloud.SmartGroupHelper;
import com.soltanor.vpn.common.more.AboutActivity;
import com.soltanor.vpn.common.more.faq.FAQActivity;
import com.soltanor.vpn.common.more.feedback.FeedbackActivity;
import com.soltanor.vpn.common.more.share.ShareActivity;
import com.soltanor.vpn.common.regions.server.bean.ServerGroup;
import com.soltanor.vpn.home.ConnectedSummaryActivity;
import com.soltanor.vpn.tool.RateDialogFragment;
import com.soltanor.vpn.tool.SplashActivity;
import com.soltanor.vpn.vpn.SummaryActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.Core;
import com.telsavio.handler.ConnectState;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.ArrayList;

import backend.Backend;

/**
 * The start of the app: the manifest's Application and launcher, the splash's way to Home, Home's
 * screen, the drawer's screens and the two summaries.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    private Application app;

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    /** The phone's part: online, and the core's VPN service bound when a screen asks for it. */
    @Before
    public void phone() {
        app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VpnService.class),
                Robolectric.buildService(VpnService.class).create().get().onBind(new Intent()));
        AppState.skipSplashDelay = false;
    }

    private Activity splash(Intent intent) {
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    @Test
    public void launcherSplashOpensHomeAfterItsWait() {
        assertTrue(app instanceof VpnApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = splash(launch);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_WAIT_TIME_IN_MS - 1000));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeftBeforeItsWaitOpensNothing() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_WAIT_TIME_IN_MS + 1000));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void splashOpensHomeAtOnceWhenHomeHasRun() {
        AppState.skipSplashDelay = true;
        splash(new Intent(app, SplashActivity.class));
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashWithExtrasOpensHomeWithItsLaunchSource() {
        splash(new Intent(app, SplashActivity.class).putExtra("from_notification", true));
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(7007, home.getIntExtra(NeedTransitSelection.LAUNCH_SRC_EXTRA, -1));
    }

    @Test
    public void homeShowsItsScreen() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        assertEquals("Connect", text(home, R.id.tv_connect_txt));
        assertEquals(app.getString(R.string.regions_smart_connect_fastest_server_str), text(home, R.id.tv_current_regions_name));
        assertEquals("0 B/s", text(home, R.id.upload_speed));
        assertEquals("0 B/s", text(home, R.id.download_speed));
        assertTrue(AppState.skipSplashDelay);
        controller.destroy();
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        Class<?>[] screens = {ProxyAppsActivity.class, FeedbackActivity.class, null, ShareActivity.class,
                FAQActivity.class, AboutActivity.class};
        shadowOf(app).clearNextStartedActivities();
        for (int item = 1; item <= 6; item++) {
            NeedTransitSelection.onDrawerItemClick(item, home);
            shadowOf(Looper.getMainLooper()).idle();
            if (screens[item - 1] == null) {
                assertNotNull(home.getSupportFragmentManager().findFragmentByTag(RateDialogFragment.class.getSimpleName()));
            } else {
                assertEquals(screens[item - 1].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            }
        }
        controller.destroy();
    }

    @Test
    public void aLimitedRegionGetsADialogThatSaysSo() throws Exception {
        var allowed = Backend.PATHS.put("/region/limit", r -> java.util.Collections.singletonMap("error", 9));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        androidx.fragment.app.Fragment limit = null;
        for (int i = 0; i < 200 && limit == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (androidx.fragment.app.Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof com.soltanor.vpn.dialog.RegionsLimitDialogFragment) limit = f;
            }
        }
        Backend.PATHS.put("/region/limit", allowed);
        assertEquals(app.getString(R.string.dialog_regions_limit_title),
                ((TextView) limit.requireView().findViewById(R.id.dialog_regions_tittle)).getText().toString());
        assertEquals("OK", ((TextView) limit.requireView().findViewById(R.id.dialog_regions_limit_ok)).getText().toString());
        controller.destroy();
    }

    @Test
    public void connectedHomeOpensTheChatAndFixNetworkReloadsTheTunnel() {
        Profile profile = new Profile();
        profile.setHost("127.0.0.1");
        ServerGroup germany = group("Germany");
        germany.servers.add(profile);
        SmartGroupHelper.saveLastSelectedGroup(germany);
        ServiceController<VpnService> vpn = Robolectric.buildService(VpnService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VpnService.class),
                vpn.get().onBind(new Intent()));
        Core.INSTANCE.startService(profile);
        vpn.withIntent(StartedServices.next()).startCommand(0, 1);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ConnectState.isConnected());

        controller.get().findViewById(R.id.layout_fix_network).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent reload = StartedServices.next();
        while (reload.getAction() != null) {
            reload = StartedServices.next();
        }
        assertEquals(VpnService.class.getName(), reload.getComponent().getClassName());
        controller.destroy();
    }

    @Test
    public void homeRebuiltWhileConnectedKeepsTheConnectStartTime() {
        Profile profile = new Profile();
        profile.setHost("127.0.0.1");
        ServiceController<VpnService> vpn = Robolectric.buildService(VpnService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VpnService.class),
                vpn.get().onBind(new Intent()));
        Core.INSTANCE.startService(profile);
        vpn.withIntent(StartedServices.next()).startCommand(0, 1);
        Robolectric.buildActivity(HomeActivity.class).setup().destroy();
        long connectedAt = com.soltanor.vpn.vpn.LastConnectPrefs.getLastConnectTime();
        assertTrue(connectedAt > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));

        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ConnectState.isConnected());
        assertEquals(connectedAt, com.soltanor.vpn.vpn.LastConnectPrefs.getLastConnectTime());
        controller.destroy();
    }

    @Test
    public void summaryShowsTheFinishedSession() {
        SmartGroupHelper.saveLastSelectedGroup(group("Germany"));
        MMKVStore.INSTANCE.setVpnConnectedTimestamp(System.currentTimeMillis() - 90_000);
        MMKVStore.INSTANCE.setTxTotal(2048);
        MMKVStore.INSTANCE.setRxTotal(4096);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SummaryActivity.launchSummaryActivity(home);
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity summary = Robolectric.buildActivity(SummaryActivity.class, intent).setup().get();
        assertEquals("Germany", text(summary, R.id.tv_summary_regions_name));
        assertEquals("00  :  01  :  30", text(summary, R.id.tv_summary_connected_time));
        assertEquals(Formatter.formatFileSize(app, 2048), text(summary, R.id.tv_summary_total_upload));
        assertEquals(Formatter.formatFileSize(app, 4096), text(summary, R.id.tv_summary_total_download));
    }

    @Test
    public void connectedSummaryShowsTheRegionWhileConnected() {
        SmartGroupHelper.saveLastSelectedGroup(group("Japan"));
        MMKVStore.INSTANCE.setVpnState(BaseService.State.Connected);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Activity summary = Robolectric.buildActivity(ConnectedSummaryActivity.class).setup().get();
        assertEquals("Japan", text(summary, R.id.tv_summary_regions_name));
        assertNull(shadowOf(app).getNextStartedActivity());

        MMKVStore.INSTANCE.setVpnState(BaseService.State.Stopped);
        Robolectric.buildActivity(ConnectedSummaryActivity.class).setup();
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static ServerGroup group(String name) {
        ServerGroup group = new ServerGroup();
        group.countryCode = "DE";
        group.groupId = "de";
        group.countryName = name;
        group.type = 1;
        group.servers = new ArrayList<>();
        return group;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
