package com.soltanor.vpn.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bribeza.cache.storage.initializer.YoloStorageHttpInitializer;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.bg.BaseService.State;
import com.github.shadowsocks.bg.VpnService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;
import com.soltanor.vpn.StartedServices;

@RunWith(RobolectricTestRunner.class)
public class ConnectTimeTest {

    @Before
    public void noRestYet() {
        new YoloStorageHttpInitializer().create(RuntimeEnvironment.getApplication());
        Core.INSTANCE.init(RuntimeEnvironment.getApplication(), Activity.class);
        WeakProtectVertically_2.PinchObservePlayback("sp_key_app_connected_rest_time", 0L);
        MMKVStore.INSTANCE.setForceVpnDisconnectTime(0);
    }

    @Test
    public void firstConnectGivesAnHourAndTheServiceStopsWhenItRunsOut() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<VpnService> service = Robolectric.buildService(VpnService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VpnService.class),
                service.get().onBind(new Intent()));
        Profile profile = new Profile();
        profile.setHost("127.0.0.1");
        Core.INSTANCE.startService(profile);
        service.withIntent(StartedServices.next()).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(State.Connected, MMKVStore.INSTANCE.getVpnState());

        VipTimer.getInstance().startCountdown(true);
        long rest = VipTimer.getInstance().getRemainingMillis();
        assertTrue(rest > 3599_000 && rest <= 3600_000);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(59));
        assertEquals(State.Connected, MMKVStore.INSTANCE.getVpnState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(State.Stopped, MMKVStore.INSTANCE.getVpnState());
    }

    @Test
    public void addedTimeExtendsTheRestAndALaterConnectKeepsIt() {
        VipTimer.getInstance().startCountdown(true);
        VipTimer.getInstance().extendBySeconds(1800);
        VipTimer.getInstance().startCountdown(true);

        long rest = VipTimer.getInstance().getRemainingMillis();
        assertTrue(rest > 5399_000 && rest <= 5400_000);
    }

    @Test
    public void theTimerShowsTheRest() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TextView time = new TextView(activity);
        new VipCountdownView().bind(activity, time);

        VipTimer.getInstance().startCountdown(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(time.getText().toString(), time.getText().toString().startsWith("00:59:5"));
    }
}
