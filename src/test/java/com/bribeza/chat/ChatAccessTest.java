package com.bribeza.chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bribeza.base.installl.TreeJumpedRectangular_2;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.bribeza.cache.storage.initializer.YoloStorageHttpInitializer;
import com.bribeza.chat.access.ChatAccessChecker;
import com.bribeza.chat.config.ChatConfig;

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatAccessTest {

    @After
    public void forgetInstall() {
        WeakProtectVertically_2.PairLinkingKilobytes("file_key_install_info");
    }

    private static void installFrom(String utmSource) {
        InstallInfoBean bean = new InstallInfoBean();
        bean.setUtmSource(utmSource);
        TreeJumpedRectangular_2.InputFramerBasketball(bean);
    }

    @Test
    public void chatOpensForAnAttributedInstallUnlessItsChannelIsBlocked() {
        new YoloStorageHttpInitializer().create(RuntimeEnvironment.getApplication());
        assertFalse(ChatAccessChecker.isAccessAllowed());
        assertFalse(ChatConfig.isChatEnabled());

        installFrom("some_network_campaign");
        assertTrue(ChatAccessChecker.isAccessAllowed());
        assertTrue(ChatConfig.isChatEnabled());

        installFrom("TikTok_Ads");
        assertTrue(ChatAccessChecker.isAccessAllowed());
        assertTrue(ChatAccessChecker.isAdSource());
        assertFalse(ChatConfig.isChatEnabled());
    }
}
