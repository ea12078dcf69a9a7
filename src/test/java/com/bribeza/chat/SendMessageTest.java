package com.bribeza.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;
import androidx.startup.AppInitializer;

import com.blankj.utilcode.util.Utils;
import com.bribeza.chat.conversation.ChatTimesManager;
import com.bribeza.chat.conversation.ConversationViewModel;
import com.bribeza.chat.data.ChatDataBase;
import com.bribeza.chat.data.entity.ChatConversationsCombo;
import com.bribeza.chat.data.entity.ChatMessageInfo;
import com.bribeza.chat.data.response.RoleItem;
import com.bribeza.networklibrary.initializer.YoloRepositoryHttpInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.Backend;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class SendMessageTest {

    @Before
    public void start() throws Exception {
        System.setProperty("backend.port", "8866");
        Backend.start();
        Utils.init(RuntimeEnvironment.getApplication());
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(YoloRepositoryHttpInitializer.class);
    }

    @After
    public void stop() {
        Backend.stop();
        Backend.LOG.clear();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void streamedReplyShowsAndQuestionAndAnswerAreStored() throws Exception {
        int timesBefore = ChatTimesManager.INSTANCE.observeRemainTimes().getValue();

        ConversationViewModel viewModel = ready("role_1");

        assertTrue(viewModel.sendMessage("hello"));
        await(() -> !viewModel.getMakingAnswer() && Backend.LOG.stream().anyMatch(l -> l.contains("chat_stream")));
        await(() -> !viewModel.getMakingAnswer() && viewModel.getMessageLiveData().getValue().get(viewModel.getMessageLiveData().getValue().size() - 1).getState().equals("success"));

        List<ChatMessageInfo> shown = viewModel.getMessageLiveData().getValue();
        ChatMessageInfo reply = shown.get(shown.size() - 1);
        assertEquals("server", reply.getFrom());
        assertEquals("You said \"hello\". Tell me more!", reply.getMessageItems().get(0).getContent());

        AtomicReference<List<ChatConversationsCombo>> stored = new AtomicReference<>();
        stored.set(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                ChatDataBase.getDatabase().chatConversationDao().loadConversationCombos("role_1", cont)));
        List<String> history = new ArrayList<>();
        for (ChatMessageInfo m : stored.get().get(0).getMessages()) history.add(m.getFrom() + ":" + m.getMessageItems().get(0).getContent());
        assertTrue(history.toString(), history.contains("user:hello"));
        assertTrue(history.toString(), history.contains("server:You said \"hello\". Tell me more!"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(timesBefore - 1, (int) ChatTimesManager.INSTANCE.observeRemainTimes().getValue());
        assertFalse(viewModel.getMakingAnswer());
    }

    static ConversationViewModel ready(String roleId) throws InterruptedException {
        ConversationViewModel viewModel = new ConversationViewModel(new SavedStateHandle());
        RoleItem role = new RoleItem();
        role.setRoleId(roleId);
        viewModel.setRoleInfo(role);
        viewModel.initConversation(list -> kotlin.Unit.INSTANCE);
        await(() -> viewModel.getCurConversation$vpn() != null && viewModel.getMessageLiveData().getValue() != null);
        return viewModel;
    }

    static String lastShown(ConversationViewModel viewModel) {
        ChatMessageInfo last = viewModel.getMessageLiveData().getValue().get(viewModel.getMessageLiveData().getValue().size() - 1);
        return last.getState() + ":" + (last.getMessageItems().isEmpty() ? "" : last.getMessageItems().get(0).getContent());
    }

    @Test
    public void twoRolesAnsweringAtOnceEachShowTheirOwnWholeReply() throws Exception {
        ConversationViewModel mia = ready("role_1");
        ConversationViewModel leo = ready("role_2");

        // the backend cuts each word of a reply in two by bytes, here inside the "ß"
        assertTrue(mia.sendMessage("grüße"));
        assertTrue(leo.sendMessage("hello"));
        await(() -> !mia.getMakingAnswer() && !leo.getMakingAnswer() && lastShown(mia).endsWith("more!") && lastShown(leo).endsWith("more!"));
        assertEquals("success:You said \"grüße\". Tell me more!", lastShown(mia));
        assertEquals("success:You said \"hello\". Tell me more!", lastShown(leo));
    }
}
