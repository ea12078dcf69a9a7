package com.github.shadowsocks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.bg.BaseService.State;
import com.github.shadowsocks.bg.VpnService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.mvvm.VpnStateVM;
import com.github.shadowsocks.preference.MMKVStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.soltanor.vpn.StartedServices;

@RunWith(RobolectricTestRunner.class)
public class VpnServiceTest {

    @Test
    public void serviceConnectsOnTheSelectedProfileAndStopsOnClose() {
        Application app = RuntimeEnvironment.getApplication();
        Core.INSTANCE.init(app, Activity.class);
        ServiceController<VpnService> controller = Robolectric.buildService(VpnService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VpnService.class),
                controller.get().onBind(new Intent()));
        List<State> states = new ArrayList<>();
        new VpnStateVM().getVpnStateLiveData().observeForever(t -> states.add(t.getFirst()));
        new ShadowsocksConnection(true).connect(app, null);
        shadowOf(Looper.getMainLooper()).idle();

        Profile profile = new Profile();
        profile.setHost("127.0.0.1");
        Core.INSTANCE.startService(profile);
        controller.withIntent(StartedServices.next()).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(State.Connecting, State.Connected), states);
        assertEquals(State.Connected, MMKVStore.INSTANCE.getVpnState());

        Core.INSTANCE.stopService();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(State.Connecting, State.Connected, State.Stopping, State.Stopped), states);
        assertEquals(State.Stopped, MMKVStore.INSTANCE.getVpnState());
    }
}
