package com.github.shadowsocks;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.github.shadowsocks.bg.VpnService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.soltanor.vpn.StartedServices;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    @Test
    public void bootStartsTheServiceWhenAutoConnectIsOn() {
        Application app = RuntimeEnvironment.getApplication();
        Core.INSTANCE.init(app, Activity.class);
        // auto-connect on: the receiver enabled, which is where the setting starts from
        BootReceiver.Companion.setEnabled(true);

        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        assertEquals(VpnService.class.getName(), StartedServices.next().getComponent().getClassName());
    }
}
