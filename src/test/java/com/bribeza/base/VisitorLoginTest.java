package com.bribeza.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.startup.AppInitializer;

import com.blankj.utilcode.util.Utils;
import com.bribeza.base.app.TelleRix_2;
import com.bribeza.base.auth.AuthManager;
import com.bribeza.base.auth.bean.User;
import com.bribeza.networklibrary.initializer.YoloRepositoryHttpInitializer;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class VisitorLoginTest {

    @After
    public void stop() {
        Backend.stop();
    }

    @Test
    public void userWithoutUidLogsInAsVisitorAtTheBackend() throws Exception {
        System.setProperty("backend.port", "8866");
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        AppInitializer.getInstance(app).initializeComponent(YoloRepositoryHttpInitializer.class);
        new TelleRix_2.TreeJumpedRectangular_2().MostMagentaInherently(app).TreeJumpedRectangular();

        AuthManager manager = new AuthManager();
        manager.refreshVisitor();
        for (int i = 0; i < 200 && AuthManager.Companion.currentUserOrLoad() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        User user = AuthManager.Companion.currentUserOrLoad();
        assertEquals("visitor", user.getLoginWith());
        assertFalse(user.getUid().isEmpty());
        assertEquals(user.getUid(), FirebaseAnalytics.getInstance(app).userId);
        assertTrue(Backend.LOG.toString(), Backend.LOG.toString().contains("POST /auth/visitor_login"));
    }
}
