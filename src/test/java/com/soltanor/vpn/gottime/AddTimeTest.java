package com.soltanor.vpn.gottime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.bg.VpnService;
import com.github.shadowsocks.preference.MMKVStore;
import com.soltanor.vpn.HomeActivity;
import com.soltanor.vpn.R;
import com.soltanor.vpn.common.cloud.CloudConfigManager;
import com.soltanor.vpn.home.ConnectedSummaryActivity;
import com.soltanor.vpn.tool.SplashActivity;
import com.soltanor.vpn.vip.VipTimer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;

import backend.Backend;

/** The add-time widget on the connected summary, while Home's lies beneath it. */
@RunWith(RobolectricTestRunner.class)
public class AddTimeTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    /**
     * Lets the requests, the widget's waits and the video run until the end of the rest time has
     * moved by the minutes expected (two minutes at most); returns how far it moved, in minutes.
     */
    private static long addedMinutes(long since, long expected) throws InterruptedException {
        long added = 0;
        for (int i = 0; i < 2400 && added < expected * 60_000 - 1000; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            added = VipTimer.getInstance().getEndTime() - since;
        }
        return Math.round(added / 60_000.0);
    }

    @Test
    public void theBoxAndTheVideoAddTheGrantedTimeOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VpnService.class),
                Robolectric.buildService(VpnService.class).create().get().onBind(new Intent()));
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MMKVStore.INSTANCE.setVpnState(BaseService.State.Connected);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Robolectric.buildActivity(HomeActivity.class).setup();
        Activity summary = Robolectric.buildActivity(ConnectedSummaryActivity.class).setup().get();
        VipTimer.getInstance().startCountdown(true);

        // the box gives the cloud config's time, the video what the server grants (2 hours)
        long box = CloudConfigManager.getInstance().getConfig().getVpnTimeNormalSec() / 60;

        long end = VipTimer.getInstance().getEndTime();
        summary.findViewById(R.id.ll_add_connect_time_normal_btn).performClick();
        assertEquals(box, addedMinutes(end, box));

        end = VipTimer.getInstance().getEndTime();
        summary.findViewById(R.id.add_connect_time_premium_btn).performClick();
        assertEquals(120, addedMinutes(end, 120));
    }
}
