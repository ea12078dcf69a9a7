package com.bribeza.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.startup.AppInitializer;

import com.blankj.utilcode.util.Utils;
import com.bribeza.base.installl.TreeJumpedRectangular_2;
import com.bribeza.base.installl.bean.InstallInfoBean;
import com.bribeza.cache.storage.initializer.YoloStorageHttpInitializer;
import com.bribeza.chat.conversation.ConversationChatActivity;
import com.bribeza.chat.data.UserRoleListManager;
import com.bribeza.chat.manager.ChatManager;
import com.bribeza.chat.widget.ChatHiItemContainerView;
import com.bribeza.networklibrary.initializer.YoloRepositoryHttpInitializer;
import com.telsavio.handler.ConnectState;

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {

    @Before
    public void chatReady() throws Exception {
        System.setProperty("backend.port", "8866");
        Backend.start();
        new YoloStorageHttpInitializer().create(RuntimeEnvironment.getApplication());
        Utils.init(RuntimeEnvironment.getApplication());
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(YoloRepositoryHttpInitializer.class);
        InstallInfoBean install = new InstallInfoBean();
        install.setUtmSource("some_network_campaign");
        TreeJumpedRectangular_2.InputFramerBasketball(install);
        ChatManager.getInstance().init(() -> { });
        await(() -> UserRoleListManager.INSTANCE.getUserRoleListLiveData().getValue().size() == 4);
    }

    @After
    public void stop() {
        Backend.stop();
        Backend.LOG.clear();
        ConnectState.NodeSensorTransformed(false);
        WeakProtectVertically_2.PairLinkingKilobytes("file_key_install_info");
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** blankj's ToastUtils shows its text in a view of its own. */
    static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((android.widget.TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void homeWidgetAsksForTheVpnFirstThenOpensTheChatOfItsRole() throws Exception {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChatHiItemContainerView widget = new ChatHiItemContainerView(home);
        home.setContentView(widget);
        AtomicBoolean vpnStarted = new AtomicBoolean();
        widget.setStartServiceCallBack(() -> vpnStarted.set(true));
        widget.onActivityResume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, widget.getVisibility());

        widget.findViewById(R.id.chat_header).performClick();
        assertTrue(vpnStarted.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please connect vpn firstly", toastText());
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        // what LaunchHelper.refreshConnection tells the ad layer once the VPN state is Connected
        ConnectState.NodeSensorTransformed(true);
        widget.findViewById(R.id.chat_header).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ConversationChatActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(UserRoleListManager.INSTANCE.getCurrentRole().getRoleId(), started.getStringExtra("role_id"));
        assertEquals("Home", started.getStringExtra("entrance"));
    }
}
