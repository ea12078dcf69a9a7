package com.github.shadowsocks.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.startup.AppInitializer;

import com.blankj.utilcode.util.Utils;
import com.bribeza.cache.storage.initializer.YoloStorageHttpInitializer;
import com.bribeza.networklibrary.initializer.YoloRepositoryHttpInitializer;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.ModesFailureAssociated.BloodCountryCervical.ConnectReporter;
import com.github.shadowsocks.bg.VpnService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.soltanor.vpn.common.NodeSensorTransformed.ApiEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Backend;
import backend.Reports;

@RunWith(RobolectricTestRunner.class)
public class ConnectReportTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        System.setProperty("backend.port", "0");
        Backend.start();
        Reports.RECEIVED.clear();
        Utils.init(app);
        new YoloStorageHttpInitializer().create(app);
        AppInitializer.getInstance(app).initializeComponent(YoloRepositoryHttpInitializer.class);
        ApiEndpoints.CONNECT_USER_URL = "http://127.0.0.1:" + Backend.port() + "/connect/user";
        ApiEndpoints.USAGE_USER_URL = "http://127.0.0.1:" + Backend.port() + "/usage/user";
        Core.INSTANCE.init(app, Activity.class);
        Profile profile = new Profile();
        profile.setHost("10.0.0.7");
        profile.setRemotePort(8388);
        profile.setIsoCode("JP");
        profile.setGroupId("g1");
        MMKVStore.INSTANCE.setBestServer(profile);
    }

    /** The VPN service goes Connected on the selected profile (MMKVStore.bestServer). */
    private ServiceController<VpnService> connect() {
        ServiceController<VpnService> service = Robolectric.buildService(VpnService.class, new Intent()).create().startCommand(0, 1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return service;
    }

    @After
    public void stop() {
        Backend.stop();
    }

    private static List<JsonObject> await(String path, int count) throws InterruptedException {
        for (int i = 0; i < 200 && Reports.RECEIVED.getOrDefault(path, List.of()).size() < count; i++) Thread.sleep(25);
        return Reports.RECEIVED.get(path);
    }

    @Test
    public void connectAndSessionUsageReachTheBackend() throws Exception {
        ConnectReporter.startConnect(app, "JP", "g1", "group-smart", true);
        connect();
        Core.INSTANCE.stopService();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        List<JsonObject> connects = await("/connect/user", 2);
        // The posts run on a pool, so they may arrive in either order.
        connects.sort(java.util.Comparator.comparingInt(c -> c.get("connect_action").getAsInt()));
        JsonObject start = connects.get(0), connected = connects.get(1);
        assertEquals(0, start.get("connect_action").getAsInt());
        assertTrue(start.get("select_vip").getAsBoolean());
        assertEquals("group-smart", start.get("select_server_type").getAsString());
        assertEquals(1, connected.get("connect_action").getAsInt());
        assertEquals("10.0.0.7", connected.get("server").getAsString());
        assertEquals(8388, connected.get("server_port").getAsInt());
        assertEquals("JP", connected.get("server_region").getAsString());
        assertEquals("g1", connected.get("server_group").getAsString());

        JsonObject usage = await("/usage/user", 1).get(0);
        assertEquals("10.0.0.7", usage.get("server").getAsString());
        assertEquals(8388, usage.get("server_port").getAsInt());
        assertEquals("JP", usage.get("server_region").getAsString());
        assertTrue(Backend.LOG.toString().contains("POST /usage/user"));
    }

    @Test
    public void connectionEventsReachFirebase() {
        FirebaseAnalytics firebase = FirebaseAnalytics.getInstance(app);
        int before = firebase.events.size();
        connect().get().stopRunner(null);

        assertEquals(List.of("ud_ss_conn_info", "ud_connect_vpn", "ud_ss_conn_info", "ud_disconnect", "ud_ss_conn_info"),
                firebase.events.subList(before, firebase.events.size()));
        assertEquals(13, firebase.eventParams.get(firebase.eventParams.size() - 1).getInt("ss_conn_action"));
        Bundle disconnect = firebase.eventParams.get(firebase.eventParams.size() - 2);
        assertEquals("10.0.0.7", disconnect.getString("ud_server_ip"));
        assertEquals(8388, disconnect.getInt("ud_server_port"));
        assertEquals("JP", disconnect.getString("ud_server_region"));
    }
}
