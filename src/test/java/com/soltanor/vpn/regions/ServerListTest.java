package com.soltanor.vpn.regions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.startup.AppInitializer;

import com.blankj.utilcode.util.Utils;
import com.bribeza.base.app.TelleRix_2;
import com.bribeza.networklibrary.initializer.YoloRepositoryHttpInitializer;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.database.Profile;
import com.soltanor.vpn.common.cloud.ServerConfigManager;
import com.soltanor.vpn.common.cloud.SmartGroupHelper;
import com.soltanor.vpn.common.regions.server.bean.ServerGroup;
import com.soltanor.vpn.common.regions.server.bean.ServerResponse;
import com.soltanor.vpn.common.regions.server.vm.RegionsViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ServerListTest {
    private final List<ServerSocket> servers = new ArrayList<>();
    private Application app;
    private RegionsViewModel viewModel;

    @Before
    public void setUp() throws Exception {
        System.setProperty("backend.port", "8866");
        Backend.start();
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        AppInitializer.getInstance(app).initializeComponent(YoloRepositoryHttpInitializer.class);
        new TelleRix_2.TreeJumpedRectangular_2().MostMagentaInherently(app).TreeJumpedRectangular();
        Core.INSTANCE.init(app, Activity.class);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        for (int port = 18101; port <= 18106; port++) servers.add(new ServerSocket(port));
        viewModel = new RegionsViewModel(app);
    }

    @After
    public void tearDown() throws Exception {
        for (ServerSocket socket : servers) socket.close();
        Backend.PATHS.put("/server/list", r -> Backend.data("servers.json"));
        Backend.stop();
    }

    private ServerResponse refresh() throws Exception {
        return refresh(true);
    }

    private ServerResponse refresh(boolean force) throws Exception {
        ServerResponse[] answer = new ServerResponse[1];
        boolean[] answered = new boolean[1];
        ServerConfigManager.refreshServers(app, force, response -> {
            answer[0] = response;
            answered[0] = true;
        });
        for (int i = 0; i < 200 && !answered[0]; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(Backend.LOG.toString(), answer[0]);
        assertEquals(answer[0], viewModel.getMutableLiveData().getValue());
        return answer[0];
    }

    private static long requests() {
        return Backend.LOG.stream().filter(line -> line.startsWith("GET /server/list")).count();
    }

    @Test
    public void theServedGroupsReachTheViewModelWithTheirVipFlagsAndPingScores() throws Exception {
        List<ServerGroup> groups = refresh().serverGroups;
        assertEquals(5, groups.size());
        assertEquals("US", groups.get(0).countryCode);
        assertEquals(2, groups.get(0).getNormalServers().size());
        assertTrue(groups.get(4).isVipGroup());
        assertFalse(groups.get(0).isVipGroup());
        assertTrue(groups.get(0).servers.get(0).getScore() > 0);
    }

    @Test
    public void aRefreshNotYetDueAnswersFromTheCache() throws Exception {
        List<ServerGroup> groups = refresh().serverGroups;
        long before = requests();
        assertEquals(groups, refresh(false).serverGroups);
        assertEquals(before, requests());
    }

    @Test
    public void aPickedServerStaysSelectedWhileListedElseSmartConnectTakesOver() throws Exception {
        List<ServerGroup> groups = refresh().serverGroups;
        Profile listed = groups.get(0).getNormalServers().get(1);
        ServerGroup pick = new ServerGroup();
        pick.servers = new ArrayList<>(java.util.Collections.singletonList(listed));
        SmartGroupHelper.saveLastSelectedGroup(pick);
        assertEquals(listed, SmartGroupHelper.resolveSelectedGroup().servers.get(0));

        Profile gone = new Profile();
        gone.setHost("127.0.0.1");
        gone.setRemotePort(18999);
        pick.servers = new ArrayList<>(java.util.Collections.singletonList(gone));
        SmartGroupHelper.saveLastSelectedGroup(pick);
        ServerGroup selected = SmartGroupHelper.resolveSelectedGroup();
        assertEquals(ServerGroup.Type.ALL_SMART, selected.type);
        assertEquals(5, selected.servers.size());
    }

    @Test
    public void aFailedAnswerKeepsTheLastListAndAnEmptyOneListsNoGroup() throws Exception {
        List<ServerGroup> groups = refresh().serverGroups;
        Backend.PATHS.put("/server/list", r -> new Backend.Reply(500, "failed", null));
        assertEquals(groups, refresh().serverGroups);

        Backend.PATHS.put("/server/list", r -> com.google.gson.JsonParser.parseString("{\"server_list\":[]}"));
        assertTrue(refresh().serverGroups.isEmpty());
    }
}
