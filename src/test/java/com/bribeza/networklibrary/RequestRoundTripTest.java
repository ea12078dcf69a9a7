package com.bribeza.networklibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.startup.AppInitializer;

import com.blankj.utilcode.util.Utils;
import com.bribeza.networklibrary.http.librequest.ModesFailureAssociated_2;
import com.bribeza.networklibrary.http.librequest.TreeJumpedRectangular_2;
import com.bribeza.networklibrary.http.librequest.task.TelleRix_2;
import com.bribeza.networklibrary.initializer.YoloRepositoryHttpInitializer;
import com.google.gson.annotations.SerializedName;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class RequestRoundTripTest {

    static class Config {
        @SerializedName("vpn_time_normal")
        int vpnTimeNormal;
    }

    @After
    public void stop() {
        Backend.stop();
    }

    @Test
    public void encryptedPostReachesBackendAndReplyIsDecrypted() throws Exception {
        Backend.start();
        Utils.init(RuntimeEnvironment.getApplication());
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(YoloRepositoryHttpInitializer.class);
        AtomicReference<TelleRix_2<Config>> result = new AtomicReference<>();

        ModesFailureAssociated_2.WeakProtectVertically().RalbeZo("http://127.0.0.1:" + Backend.port() + "/cfg/newuser",
                new TreeJumpedRectangular_2(), Config.class, result::set);
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(result.get().TelleRix());
        assertEquals(3600, result.get().EastCommonInfinity().vpnTimeNormal);
        assertTrue(Backend.LOG.get(0), Backend.LOG.get(0).startsWith("POST /cfg/newuser {\"install_source\""));
    }
}
