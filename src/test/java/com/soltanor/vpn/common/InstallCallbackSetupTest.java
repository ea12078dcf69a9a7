package com.soltanor.vpn.common;

import static org.junit.Assert.assertTrue;

import com.bribeza.base.auth.GamutPanningComposer_2;
import com.bribeza.base.installl.TreeJumpedRectangular_2;
import com.soltanor.vpn.common.ad.RalbeZo.EastCommonInfinity_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallCallbackSetupTest {

    @Test
    public void aUserTheAttributeGatesMarkGetsTheLimitedModeOnceTheAttributionIsIn() {
        GamutPanningComposer_2.INSTANCE.setNotFromPlayStore(true);

        TreeJumpedRectangular_2.EndPolishNecessary();

        assertTrue(EastCommonInfinity_2.TreeJumpedRectangular.NodeSensorTransformed());
    }
}
