package com.bribeza.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.startup.AppInitializer;

import com.blankj.utilcode.util.Utils;
import com.bribeza.base.TelleRix.ReviewCounterStore;
import com.bribeza.base.TelleRix.ReviewInfoLoader;
import com.bribeza.base.viewmodel.RegionsLimitViewModel;
import com.bribeza.networklibrary.initializer.YoloRepositoryHttpInitializer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class BackendFetchesTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        AppInitializer.getInstance(app).initializeComponent(YoloRepositoryHttpInitializer.class);
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void reviewStatusIsFetchedOnceAndKept() throws Exception {
        ReviewInfoLoader.INSTANCE.refreshInfo();
        await(ReviewCounterStore.INSTANCE::hasCounter);

        assertTrue(ReviewCounterStore.INSTANCE.hasCounter());
        assertFalse(ReviewInfoLoader.INSTANCE.isUnderReviewed());
        assertTrue(Backend.LOG.toString().contains("POST /app/version_review"));
    }

    @Test
    public void regionCheckAndWhitelistRequestAnswer() throws Exception {
        RegionsLimitViewModel model = new RegionsLimitViewModel(RuntimeEnvironment.getApplication());
        model.addWhitelist();
        await(() -> model.getWhiteListLivedata().getValue() != null);
        model.isAppEnable();
        await(() -> model.getRegionsLimitLivedata().getValue() != null);

        assertEquals(Boolean.TRUE, model.getWhiteListLivedata().getValue());
        assertEquals(Integer.valueOf(0), model.getRegionsLimitLivedata().getValue());
    }
}
