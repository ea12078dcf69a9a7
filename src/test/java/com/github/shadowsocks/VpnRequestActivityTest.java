package com.github.shadowsocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.github.shadowsocks.bg.VpnService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.soltanor.vpn.StartedServices;

@RunWith(RobolectricTestRunner.class)
public class VpnRequestActivityTest {

    @Test
    public void grantingThePermissionStartsTheServiceOnTheGivenProfile() {
        Application app = RuntimeEnvironment.getApplication();
        Core.INSTANCE.init(app, Activity.class);
        Profile profile = new Profile();
        profile.setHost("127.0.0.1");
        Intent intent = new Intent(app, VpnRequestActivity.class).putExtra("extra_key_connect_vpn_best_profile", profile);

        VpnRequestActivity activity = Robolectric.buildActivity(VpnRequestActivity.class, intent).setup().get();
        Intent prompt = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(prompt, Activity.RESULT_OK, null);

        assertTrue(MMKVStore.INSTANCE.getUserGrantVpnPermission());
        assertEquals(VpnService.class.getName(), StartedServices.next().getComponent().getClassName());
        assertEquals("127.0.0.1", MMKVStore.INSTANCE.getBestServer().getHost());
        assertTrue(activity.isFinishing());
    }
}
