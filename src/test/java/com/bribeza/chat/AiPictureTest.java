package com.bribeza.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.startup.AppInitializer;

import com.blankj.utilcode.util.Utils;
import com.bribeza.chat.conversation.ConversationChatActivity;
import com.bribeza.chat.data.Resource;
import com.bribeza.chat.data.SDTaskRecord;
import com.bribeza.chat.data.SDTaskStatus;
import com.bribeza.chat.data.Status;
import com.bribeza.chat.data.response.RatioItem;
import com.bribeza.chat.data.response.SensitiveCheckResult;
import com.bribeza.chat.model.AIArtViewModel;
import com.bribeza.networklibrary.initializer.YoloRepositoryHttpInitializer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.Backend;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlow;

@RunWith(RobolectricTestRunner.class)
public class AiPictureTest {

    @After
    public void stop() {
        Backend.stop();
        Backend.LOG.clear();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void promptPassesTheCheckAndTheTaskIsPolledUntilItsPictureIsReady() throws Exception {
        System.setProperty("backend.port", "8866");
        Backend.start();
        Utils.init(RuntimeEnvironment.getApplication());
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(YoloRepositoryHttpInitializer.class);
        AIArtViewModel viewModel = new AIArtViewModel();
        viewModel.updatePrompt("a quiet beach at sunset");

        SensitiveCheckResult check = (SensitiveCheckResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> viewModel.sensitiveCheck(cont));
        assertEquals(1, check.getPass());

        StateFlow<Resource<SDTaskRecord>> task = (StateFlow<Resource<SDTaskRecord>>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> viewModel.newTxt2ImgTask(null, RatioItem.Companion.defaultRatio(), cont));
        for (int i = 0; i < 300 && task.getValue().getStatus() != Status.SUCCESS; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        SDTaskRecord record = task.getValue().getData();
        assertEquals(SDTaskStatus.FINISH, record.getStatus());
        assertTrue(record.getUrls().get(0), record.getUrls().get(0).endsWith("/chat/placeholder.png"));
        assertTrue(Backend.LOG.toString().contains("\"prompt\":\"a quiet beach at sunset\""));
    }

    @Test
    public void aFailedPictureWhoseRatioIsNotListedIsResentWithTheDefaultRatio() throws Exception {
        new ChatScreenTest().chatReady(); // the chat screen's start, as its own test has it
        ActivityController<ConversationChatActivity> chat = ChatScreenTest.openChat("role_1");
        Backend.Handler newTask = Backend.PATHS.put("/video_maker/sd_task/new", r -> new Backend.Reply(1, "busy", null));
        chat.get().sendAiArtMessage$vpn("a red fox in snow", new RatioItem("5:4", 640, 512, 0), "");
        ChatScreenTest.await(() -> "fail".equals(ChatScreenTest.last(chat.get()).getState()));
        Backend.PATHS.put("/video_maker/sd_task/new", newTask);

        ChatScreenTest.row(chat.get(), chat.get().getAdapter$vpn().getItemCount() - 1).findViewById(R.id.resend_button).performClick();
        for (int i = 0; i < 300 && !"success".equals(ChatScreenTest.last(chat.get()).getState()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the task is polled every 3 s
        }
        assertEquals("success", ChatScreenTest.last(chat.get()).getState());
        assertTrue(Backend.LOG.toString(), Backend.LOG.toString().contains("\"size\":\"512*512\""));
    }
}
