package com.soltanor.vpn.common.EastCommonInfinity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.startup.AppInitializer;

import com.blankj.utilcode.util.Utils;
import com.bribeza.cache.storage.initializer.YoloStorageHttpInitializer;
import com.bribeza.networklibrary.initializer.YoloRepositoryHttpInitializer;
import com.google.gson.JsonObject;
import com.soltanor.vpn.common.NodeSensorTransformed.ApiEndpoints;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class VipStatusTest {

    @After
    public void stop() {
        Backend.stop();
    }

    @Test
    public void vipComesFromTheServersStatus() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.setProperty("backend.port", "0");
        Backend.start();
        Utils.init(app);
        new YoloStorageHttpInitializer().create(app);
        AppInitializer.getInstance(app).initializeComponent(YoloRepositoryHttpInitializer.class);
        ApiEndpoints.VIP_STATUS_URL = "http://127.0.0.1:" + Backend.port() + "/vip/status";
        JsonObject vip = new JsonObject();
        vip.addProperty("is_vip", true);
        vip.addProperty("vip_level", 1);
        Backend.PATHS.put("/vip/status", r -> vip);
        assertFalse(VipManager.getInstance().hasVipAccess());

        VipManager.getInstance().fetchServerStatus(app);
        for (int i = 0; i < 100 && !VipManager.getInstance().isServerVip(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(VipManager.getInstance().hasVipAccess());
    }
}
