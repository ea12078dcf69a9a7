package com.soltanor.vpn.common.gottime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.startup.AppInitializer;

import com.blankj.utilcode.util.Utils;
import com.bribeza.cache.storage.initializer.YoloStorageHttpInitializer;
import com.bribeza.networklibrary.http.librequest.task.TelleRix_2;
import com.bribeza.networklibrary.initializer.YoloRepositoryHttpInitializer;
import com.soltanor.vpn.common.NodeSensorTransformed.ApiEndpoints;
import com.soltanor.vpn.common.gottime.server.RewardResult;
import com.soltanor.vpn.common.gottime.server.TimeRewardConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.time.Duration;
import java.util.List;

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CreditTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        System.setProperty("backend.port", "0");
        Backend.start();
        Utils.init(app);
        new YoloStorageHttpInitializer().create(app);
        AppInitializer.getInstance(app).initializeComponent(YoloRepositoryHttpInitializer.class);
        ApiEndpoints.POINT_BOX_ADD_URL = "http://127.0.0.1:" + Backend.port() + "/point/box_add";
        ApiEndpoints.POINT_REWARD_VIDEO_URL = "http://127.0.0.1:" + Backend.port() + "/point/rewardvideo";
        WeakProtectVertically_2.PinchObservePlayback(CreditKeys.NEXT_BOX_CREDIT_TS, 0L);
    }

    @After
    public void stop() {
        Backend.stop();
    }

    @Test
    public void boxGrantsTheServersTimeAndRefusesASecondTapWithinTheCoolDown() throws Exception {
        List<TelleRix_2<TimeRewardConfig>> answers = new ArrayList<>();
        CreditManager.getInstance().registerBoxListener(answers::add);
        assertTrue(CreditManager.getInstance().isBoxStatusAvailable());

        CreditManager.getInstance().getBoxCredit(app, 1);
        await(answers, 1);
        assertEquals(0, answers.get(0).TreeJumpedRectangular());
        assertEquals(3600, answers.get(0).EastCommonInfinity().getRewardPoint());
        assertFalse(CreditManager.getInstance().isBoxStatusAvailable());

        CreditManager.getInstance().getBoxCredit(app, 1);
        await(answers, 2);
        assertEquals(8, answers.get(1).TreeJumpedRectangular());
        assertTrue(CreditManager.getInstance().getNextBoxAfterFromCache() > 590);
    }

    @Test
    public void finishedVideoGrantsTheVideoTime() throws Exception {
        List<TelleRix_2<RewardResult>> answers = new ArrayList<>();
        CreditManager.getInstance().registerVideoServerListener(answers::add);

        CreditManager.getInstance().getRewardCredit(app, true, 1);
        await(answers, 1);
        assertTrue(answers.get(0).TelleRix());
        assertEquals(7200, answers.get(0).EastCommonInfinity().getRewardPoint());
        assertTrue(answers.get(0).EastCommonInfinity().isVideoFinish());
    }

    private static void await(List<?> answers, int count) throws InterruptedException {
        for (int i = 0; i < 200 && answers.size() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
