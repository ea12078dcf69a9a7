package com.soltanor.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.github.shadowsocks.bg.VpnService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soltanor.vpn.common.cloud.CloudConfigManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class UpdatePopupTest {

    /** The cloud config offers a newer version than the app's. */
    @BeforeClass
    public static void startBackend() throws Exception {
        JsonObject cfg = (JsonObject) Backend.data("cfg.json");
        cfg.add("upgrade_config", JsonParser.parseString("{\"version_code\":300400,\"title\":\"New version\","
                + "\"update_desc\":\"Faster servers\",\"force_update\":false,\"jump_type\":0,\"url\":\"\"}"));
        Backend.PATHS.put("/cfg/olduser", r -> cfg);
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    @Test
    public void aNewerVersionInTheCloudConfigShowsTheUpdatePopupOnHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CloudConfigManager.getInstance().requestUpdate(app);
        for (int i = 0; i < 200 && CloudConfigManager.getInstance().getConfig().getUpgradeConfig().getVersionCode() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VpnService.class),
                Robolectric.buildService(VpnService.class).create().get().onBind(new Intent()));
        Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("New version", ((TextView) popup.getContentView().findViewById(R.id.tv_title)).getText().toString());
    }
}
