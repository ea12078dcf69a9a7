package com.bribeza.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.startup.AppInitializer;

import com.blankj.utilcode.util.Utils;
import com.bribeza.base.install.InstallTracker;
import com.bribeza.networklibrary.initializer.YoloRepositoryHttpInitializer;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class InstallTrackerTest {

    @After
    public void stop() {
        Backend.stop();
    }

    @Test
    public void firstStartCountsAsFirstInstallAndReportsFirstOpenTimes() throws Exception {
        System.setProperty("backend.port", "8866");
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        AppInitializer.getInstance(app).initializeComponent(YoloRepositoryHttpInitializer.class);

        InstallTracker.initInstallCount();
        InstallTracker.reportInstall(app);
        Map<String, String> properties = FirebaseAnalytics.getInstance(app).userProperties;
        for (int i = 0; i < 200 && !properties.containsKey("server_first_open_time"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, InstallTracker.installCount);
        assertTrue(InstallTracker.isFirstInstall());
        assertTrue(properties.containsKey("ud_first_open_time"));
        assertTrue(properties.containsKey("server_first_open_time"));
    }
}
