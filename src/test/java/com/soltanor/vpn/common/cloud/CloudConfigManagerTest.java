package com.soltanor.vpn.common.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.startup.AppInitializer;

import com.blankj.utilcode.util.Utils;
import com.github.shadowsocks.Core;
import com.bribeza.networklibrary.initializer.YoloRepositoryHttpInitializer;
import com.soltanor.vpn.common.bean.CloudConfigResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CloudConfigManagerTest {

    @After
    public void stop() {
        Backend.stop();
        System.clearProperty("backend.port");
    }

    @Test
    public void configComesFromTheBackendAndReachesTheListeners() throws Exception {
        // On the port that the request settings (http_yolo_config.json) name.
        System.setProperty("backend.port", "8866");
        Backend.start();
        Utils.init(RuntimeEnvironment.getApplication());
        Core.INSTANCE.init(RuntimeEnvironment.getApplication(), Activity.class);
        WeakProtectVertically_2.WiOlympusLaunched(RuntimeEnvironment.getApplication());
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(YoloRepositoryHttpInitializer.class);
        List<CloudConfigResponse> received = new ArrayList<>();
        CloudConfigManager.getInstance().addCallback(received::add);

        CloudConfigManager.getInstance().requestUpdate(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 200 && received.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, received.size());
        assertEquals(3600, CloudConfigManager.getInstance().getConfig().getVpnTimeNormalSec());
        assertTrue(String.valueOf(Backend.LOG), Backend.LOG.stream().anyMatch(line -> line.contains(" /cfg/olduser")));
    }
}
