package com.soltanor.vpn.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bribeza.chat.conversation.RatioCache;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.soltanor.vpn.common.cloud.CloudConfigManager;
import com.telsavio.handler.ConnectState;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LaunchHelperTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    @Test
    public void aConnectedVpnOpensTheChatWithThePictureRatiosOfTheBusinessConfig() throws Exception {
        MMKVStore.INSTANCE.setVpnState(BaseService.State.Connected);
        LaunchHelper.refreshConnection();
        for (int i = 0; i < 200 && CloudConfigManager.getInstance().TelleRix().getAspectRatio().getTxt2img().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        LaunchHelper.refreshConnection();
        assertTrue(ConnectState.isConnected());
        assertEquals("16:9", RatioCache.INSTANCE.getItems().get(2).getRadio());

        MMKVStore.INSTANCE.setVpnState(BaseService.State.Stopped);
        LaunchHelper.refreshConnection();
        assertFalse(ConnectState.isConnected());
    }

    @Test
    public void aReturnFromTheBackgroundRunsTheHotEntry() {
        ConnectState.NodeSensorTransformed(false);
        MMKVStore.INSTANCE.setVpnState(BaseService.State.Stopped);
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        screen.pause().stop();
        // while the app is away, the VPN connects (from its notification)
        MMKVStore.INSTANCE.setVpnState(BaseService.State.Connected);

        screen.restart().resume();

        assertTrue(ConnectState.isConnected());
    }
}
