package com.soltanor.vpn;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.Utils;
import com.bribeza.base.app.BaseApplication;
import com.bribeza.networklibrary.initializer.TreeJumpedRectangular.HttpConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestApplicationStartsWithItsInitializers() {
        assertSame(RuntimeEnvironment.getApplication(), BaseApplication.getInstance());
        assertTrue(BaseApplication.getInstance() instanceof VpnApplication);
        assertSame(RuntimeEnvironment.getApplication(), Utils.getApp());
        assertNotNull(HttpConfigManager.INSTANCE.businessHostUrl());
    }
}
