package com.soltanor.vpn.regions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.Utils;
import com.bribeza.base.app.TelleRix_2;
import com.bribeza.networklibrary.initializer.YoloRepositoryHttpInitializer;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.VpnRequestActivity;
import com.github.shadowsocks.bg.VpnService;
import com.github.shadowsocks.database.Profile;
import com.soltanor.vpn.HomeActivity;
import com.soltanor.vpn.R;
import com.telsavio.telsavio.cloud.CloudConfigManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class RegionsActivityTest {
    private final List<ServerSocket> servers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        System.setProperty("backend.port", "8866");
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        AppInitializer.getInstance(app).initializeComponent(YoloRepositoryHttpInitializer.class);
        new TelleRix_2.TreeJumpedRectangular_2().MostMagentaInherently(app).TreeJumpedRectangular();
        Core.INSTANCE.init(app, Activity.class);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VpnService.class),
                Robolectric.buildService(VpnService.class).create().get().onBind(new Intent()));
        for (int port = 18101; port <= 18106; port++) servers.add(new ServerSocket(port));
    }

    @After
    public void tearDown() throws Exception {
        for (ServerSocket socket : servers) socket.close();
        Backend.PATHS.put("/server/list", r -> Backend.data("servers.json"));
        Backend.stop();
    }

    private static List<String> repair(RegionsActivity activity) throws Exception {
        activity.findViewById(R.id.regions_repair_btn).performClick();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.regions_refresh);
        for (int i = 0; i < 200 && refresh.isRefreshing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView list = activity.findViewById(R.id.region_server_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.server_item_country_name);
            if (name == null) name = list.getChildAt(i).findViewById(R.id.server_header_country_name);
            names.add(name == null ? "smart" : name.getText().toString());
        }
        return names;
    }

    /** The pick reaches Home, which shows the group it names and connects: returns the profile. */
    private static Profile connectedByHome(String region) {
        Application app = RuntimeEnvironment.getApplication();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class, home).setup();
        assertEquals(region, ((TextView) screen.get().findViewById(R.id.tv_current_regions_name)).getText().toString());
        screen.pause().stop().destroy();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(VpnRequestActivity.class.getName(), started.getComponent().getClassName());
        return started.getParcelableExtra("extra_key_connect_vpn_best_profile");
    }

    @Test
    public void repairListsTheServedGroupsAndAFreePickConnects() throws Exception {
        RegionsActivity activity = Robolectric.buildActivity(RegionsActivity.class).setup().get();
        long before = Backend.LOG.stream().filter(l -> l.startsWith("GET /server/list")).count();
        List<String> names = repair(activity);
        RecyclerView list = activity.findViewById(R.id.region_server_list);
        assertEquals(before + 1, Backend.LOG.stream().filter(l -> l.startsWith("GET /server/list")).count());
        // Profiles of a group are ordered by their ping score, so the two US rows may swap.
        assertEquals(List.of("smart", "United States"), names.subList(0, 2));
        assertTrue(names.subList(2, 4).containsAll(List.of("US 1", "US 2")));
        assertEquals(List.of("United Kingdom", "GB 1", "Germany", "DE 1", "Japan", "JP 1", "Singapore", "SG VIP"),
                names.subList(4, names.size()));

        list.getChildAt(names.indexOf("GB 1")).findViewById(R.id.server_item_container).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(18103, connectedByHome("United Kingdom - GB 1").getRemotePort());
    }

    @Test
    public void smartConnectTakesTheBestFreeServerOfAllGroups() throws Exception {
        RegionsActivity activity = Robolectric.buildActivity(RegionsActivity.class).setup().get();
        List<String> names = repair(activity);
        RecyclerView list = activity.findViewById(R.id.region_server_list);
        list.getChildAt(names.indexOf("smart")).performClick();
        Profile profile = connectedByHome("Fastest server");
        assertFalse(profile.isVip());
        assertTrue(profile.getScore() > 0);
    }

    @Test
    public void aVipPickPlaysTheRewardedVideoThenConnects() throws Exception {
        DigitPublishAccurate.TelleRix_2.TelleRix = true;
        RegionsActivity activity = Robolectric.buildActivity(RegionsActivity.class).setup().get();
        CloudConfigManager.getInstance().fetchConfig(activity);
        List<String> names = repair(activity);
        RecyclerView list = activity.findViewById(R.id.region_server_list);
        View vip = list.getChildAt(names.indexOf("SG VIP")).findViewById(R.id.server_item_container);

        vip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        vip.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(18106, connectedByHome("Singapore - SG VIP").getRemotePort());
    }

    @Test
    public void aWantedLocationIsPostedToTheBackend() throws Exception {
        RegionsActivity activity = Robolectric.buildActivity(RegionsActivity.class).setup().get();
        activity.findViewById(R.id.regions_request_new_location_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RequestLocation");
        ListView regions = ((AlertDialog) dialog.getDialog()).getListView();
        regions.performItemClick(null, 3, 3);
        for (int i = 0; i < 200 && Backend.LOG.stream().noneMatch(l -> l.startsWith("POST /want")); i++) {
            Thread.sleep(50);
        }
        assertTrue(Backend.LOG.stream().anyMatch(l -> l.startsWith("POST /want") && l.contains("\"region\":\"JP\"")));
    }

    @Test
    public void anEmptyAnswerListsOnlySmartConnect() throws Exception {
        Backend.PATHS.put("/server/list", r -> com.google.gson.JsonParser.parseString("{\"server_list\":[]}"));
        RegionsActivity activity = Robolectric.buildActivity(RegionsActivity.class).setup().get();
        assertEquals(List.of("smart"), repair(activity));
    }
}
