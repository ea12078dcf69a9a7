package com.soltanor.vpn;

import static org.junit.Assert.assertSame;

import com.bribeza.base.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestApplicationStartsAsTheBaseApplication() {
        assertSame(RuntimeEnvironment.getApplication(), BaseApplication.getInstance());
        assertSame(VpnApplication.class, BaseApplication.getInstance().getClass());
    }
}
