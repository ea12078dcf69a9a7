package com.bribeza.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.startup.AppInitializer;

import com.blankj.utilcode.util.Utils;
import com.bribeza.chat.data.ChatConfigManager;
import com.bribeza.chat.data.UserRoleListManager;
import com.bribeza.chat.manager.ChatManager;
import com.bribeza.networklibrary.initializer.YoloRepositoryHttpInitializer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ChatInitTest {

    @After
    public void stop() {
        Backend.stop();
        Backend.LOG.clear();
    }

    @Test
    public void initFetchesRolesSuggestionsAndPushedMessages() throws Exception {
        System.setProperty("backend.port", "8866");
        Backend.start();
        Utils.init(RuntimeEnvironment.getApplication());
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(YoloRepositoryHttpInitializer.class);
        AtomicBoolean finished = new AtomicBoolean();

        ChatManager.getInstance().init(() -> finished.set(true));
        for (int i = 0; i < 200 && !(Backend.LOG.toString().contains("push_message")
                && UserRoleListManager.INSTANCE.getUserRoleListLiveData().getValue().size() == 4
                && ChatConfigManager.INSTANCE.getLoaded()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(finished.get());
        assertEquals("Leo", UserRoleListManager.INSTANCE.getUserRoleListLiveData().getValue().get(1).getRoleName());
        assertEquals("Hi from the server",
                ChatConfigManager.INSTANCE.getSuggestMessages().getValue().get("man").getOne().get(0));
        assertTrue(Backend.LOG.toString(), Backend.LOG.toString().contains("GET /chat/role/list"));
    }
}
