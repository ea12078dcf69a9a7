package com.bribeza.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;
import androidx.startup.AppInitializer;

import com.blankj.utilcode.util.Utils;
import com.bribeza.chat.conversation.ConversationViewModel;
import com.bribeza.chat.data.entity.ChatMessageInfo;
import com.bribeza.chat.data.response.RoleItem;
import com.bribeza.networklibrary.initializer.YoloRepositoryHttpInitializer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ResendTest {

    @After
    public void stop() {
        Backend.stop();
        Backend.LOG.clear();
    }

    private static ChatMessageInfo lastAfterAnswer(ConversationViewModel viewModel) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            List<ChatMessageInfo> shown = viewModel.getMessageLiveData().getValue();
            ChatMessageInfo last = shown.get(shown.size() - 1);
            if (!viewModel.getMakingAnswer() && List.of("success", "fail").contains(last.getState())) return last;
        }
        throw new AssertionError("no answer");
    }

    @Test
    public void failedAnswerOffersResendAndTheResendIsAnswered() throws Exception {
        System.setProperty("backend.port", "8866");
        Utils.init(RuntimeEnvironment.getApplication());
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(YoloRepositoryHttpInitializer.class);
        ConversationViewModel viewModel = new ConversationViewModel(new SavedStateHandle());
        RoleItem role = new RoleItem();
        role.setRoleId("role_2");
        role.setRoleName("Leo");
        viewModel.setRoleInfo(role);
        viewModel.initConversation(list -> kotlin.Unit.INSTANCE);
        for (int i = 0; i < 100 && viewModel.getCurConversation$vpn() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        viewModel.sendMessage("are you there");
        ChatMessageInfo failed = lastAfterAnswer(viewModel);
        assertEquals("fail", failed.getState());
        assertEquals("Leo did not respond", failed.getMessageItems().get(0).getContent());

        Backend.start();
        viewModel.resendWhenError();
        viewModel.sendMessage(failed.getQuestion());
        ChatMessageInfo answer = lastAfterAnswer(viewModel);
        assertEquals("You said \"are you there\". Tell me more!", answer.getMessageItems().get(0).getContent());
    }
}
