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
import com.bribeza.chat.access.ChatAccessConfig;
import com.bribeza.chat.conversation.ConversationChatActivity;
import com.bribeza.chat.conversation.dialog.PromptInputDialog;
import com.bribeza.chat.data.entity.ChatMessageInfo;
import com.bribeza.chat.data.response.RoleItem;
import com.bribeza.chat.data.UserRoleListManager;
import com.bribeza.chat.manager.ChatManager;
import com.bribeza.chat.widget.ChatHiItemContainerView;
import com.bribeza.networklibrary.initializer.YoloRepositoryHttpInitializer;
import com.telsavio.handler.ConnectState;
import com.telsavio.handler.handler.EastCommonInfinity_2;
import com.telsavio.handler.handler.TelleRix;
import com.telsavio.telsavio.cloud.CloudConfigManager;

import DigitPublishAccurate.TelleRix_2;
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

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
        TelleRix_2.TelleRix = true; // the ad layer's debug config, as the ad tests use
        CloudConfigManager.getInstance().fetchConfig(RuntimeEnvironment.getApplication());
        ChatManager.getInstance().init(() -> { });
        await(() -> UserRoleListManager.INSTANCE.getUserRoleListLiveData().getValue().size() == 4);
    }

    @After
    public void stop() throws Exception {
        Backend.stop();
        Backend.LOG.clear();
        ConnectState.NodeSensorTransformed(false);
        TreeJumpedRectangular_2.InputFramerBasketball(new InstallInfoBean());
        WeakProtectVertically_2.PairLinkingKilobytes("file_key_install_info");
        // the next test classes find no role fetch held back for an hour and no install info kept by the requests
        java.lang.reflect.Field lastFetch = UserRoleListManager.class.getDeclaredField("lastFetchTime");
        lastFetch.setAccessible(true);
        lastFetch.setLong(null, 0L);
        java.lang.reflect.Field kept = com.bribeza.networklibrary.common.util.InstallInfoStore.class.getDeclaredField("installInfo");
        kept.setAccessible(true);
        kept.set(null, null);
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

    static ActivityController<ConversationChatActivity> openChat(String roleId) throws InterruptedException {
        RoleItem role = UserRoleListManager.INSTANCE.findRoleById(roleId);
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ConversationChatActivity.Companion.start(home, role, "Home");
        Intent intent = shadowOf(home).getNextStartedActivity();
        ActivityController<ConversationChatActivity> chat = Robolectric.buildActivity(ConversationChatActivity.class, intent).setup();
        await(() -> chat.get().getViewModel$vpn().getCurConversation$vpn() != null);
        return chat;
    }

    /** Types into the input and taps send, then waits until the answer is done. */
    static void send(ConversationChatActivity chat, String text) throws InterruptedException {
        int before = chat.getViewModel$vpn().getMessageLiveData().getValue().size();
        chat.getBinding$vpn().messageInput.setText(text);
        chat.getBinding$vpn().messageSend.performClick();
        await(() -> {
            List<ChatMessageInfo> all = chat.getViewModel$vpn().getMessageLiveData().getValue();
            // ended once the last entry is stored or failed: makingAnswer drops before the swap reaches the screen
            return all.size() >= before + 2 && List.of("success", "fail").contains(all.get(all.size() - 1).getState())
                    && !chat.getViewModel$vpn().getMakingAnswer() && chat.getAdapter$vpn().getCurrentList().equals(all);
        });
    }

    static ChatMessageInfo last(ConversationChatActivity chat) {
        List<ChatMessageInfo> shown = chat.getAdapter$vpn().getCurrentList();
        return shown.get(shown.size() - 1);
    }

    static View row(ConversationChatActivity chat, int position) {
        androidx.recyclerview.widget.RecyclerView list = chat.getBinding$vpn().recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<String> shown(ConversationChatActivity chat) {
        List<String> texts = new ArrayList<>();
        for (ChatMessageInfo m : chat.getAdapter$vpn().getCurrentList()) {
            if (!m.getMessageItems().isEmpty()) texts.add(m.getFrom() + ":" + m.getMessageItems().get(0).getContent());
        }
        return texts;
    }

    @Test
    public void twoMessagesGetStreamedRepliesThatAreKeptWhenTheScreenReopens() throws Exception {
        ActivityController<ConversationChatActivity> first = openChat("role_1");
        send(first.get(), "hello **world**");
        send(first.get(), "where to go");
        List<String> texts = shown(first.get());
        // the finished replies take the place of the pending question and answer: each shows once, as stored
        assertEquals(List.of("user:hello **world**", "server:You said \"hello **world**\". Tell me more!", "user:where to go",
                "server:You said \"where to go\". Tell me more!"), texts.subList(texts.size() - 4, texts.size()));
        List<ChatMessageInfo> all = first.get().getAdapter$vpn().getCurrentList();
        for (ChatMessageInfo m : all.subList(all.size() - 4, all.size())) assertEquals("success", m.getState());
        CharSequence drawn = ((android.widget.TextView) row(first.get(), all.size() - 3).findViewById(R.id.tv_message)).getText();
        assertTrue(drawn instanceof android.text.Spanned);
        assertEquals(1, ((android.text.Spanned) drawn).getSpans(0, drawn.length(), android.text.style.StyleSpan.class).length);
        first.pause().stop().destroy();

        ActivityController<ConversationChatActivity> again = openChat("role_1");
        await(() -> shown(again.get()).containsAll(texts));
        assertTrue(shown(again.get()).toString(), shown(again.get()).containsAll(texts));
    }

    @Test
    public void reopeningWhileTheAnswerStreamsShowsTheAskedQuestion() throws Exception {
        ActivityController<ConversationChatActivity> first = openChat("role_1");
        first.get().getBinding$vpn().messageInput.setText("one two three four five six seven eight nine ten");
        first.get().getBinding$vpn().messageSend.performClick();
        first.pause().stop().destroy();

        ActivityController<ConversationChatActivity> again = openChat("role_1");
        List<ChatMessageInfo> all = again.get().getViewModel$vpn().getMessageLiveData().getValue();
        assertEquals("generating", all.get(all.size() - 1).getState());
        assertEquals("user", all.get(all.size() - 2).getFrom());
        assertEquals("one two three four five six seven eight nine ten", all.get(all.size() - 2).getMessageItems().get(0).getContent());
    }

    @Test
    public void aSendThatGetsNoAnswerOffersResend() throws Exception {
        ActivityController<ConversationChatActivity> chat = openChat("role_2");
        send(chat.get(), "hello");
        Backend.stop();
        send(chat.get(), "are you there");
        assertEquals("fail", last(chat.get()).getState());
        assertEquals("Leo did not respond", last(chat.get()).getMessageItems().get(0).getContent());
        View resend = row(chat.get(), chat.get().getAdapter$vpn().getItemCount() - 1).findViewById(R.id.resend_button);
        assertEquals(View.VISIBLE, resend.getVisibility());

        Backend.start();
        resend.performClick();
        await(() -> last(chat.get()).getState().equals("success"));
        assertEquals("You said \"are you there\". Tell me more!", last(chat.get()).getMessageItems().get(0).getContent());
        // the earlier question and answer stay, and the resent question shows once
        List<String> texts = shown(chat.get());
        assertEquals(List.of("user:hello", "server:You said \"hello\". Tell me more!", "user:are you there",
                "server:You said \"are you there\". Tell me more!"), texts.subList(texts.size() - 4, texts.size()));
    }

    @Test
    public void aRolePickedInTheRoleListTakesOverTheScreen() throws Exception {
        ActivityController<ConversationChatActivity> chat = openChat("role_1");
        shadowOf(Looper.getMainLooper()).idle();
        if (chat.get().getSupportFragmentManager().getFragments().isEmpty()) {
            chat.get().getBinding$vpn().roleList.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        androidx.fragment.app.Fragment list = chat.get().getSupportFragmentManager().getFragments().get(0);
        androidx.recyclerview.widget.RecyclerView roles = list.requireView().findViewById(R.id.crl_recycler);
        // the dialog lays its rows out itself
        assertTrue(roles.getChildCount() > 1);
        int leo = ((com.bribeza.chat.conversation.ChatRoleListDialog) list).getChatRoleList().stream()
                .map(c -> c.getRoleId()).collect(java.util.stream.Collectors.toList()).indexOf("role_2");
        roles.scrollToPosition(leo);
        shadowOf(Looper.getMainLooper()).idle();
        roles.findViewHolderForAdapterPosition(leo).itemView.performClick();
        await(() -> !shown(chat.get()).isEmpty() && shown(chat.get()).get(0).contains("A calm guy"));
        assertEquals("Leo", chat.get().getBinding$vpn().tvRoleName.getText().toString());
        assertTrue(shown(chat.get()).toString(), shown(chat.get()).get(0).contains("A calm guy who reads a lot."));
    }

    @Test
    public void aSuggestionTappedInTheSuggestionDialogIsSent() throws Exception {
        ActivityController<ConversationChatActivity> chat = openChat("role_1");
        // with the AI button hidden, so is the guide whose "Try it" taps it
        assertEquals(View.GONE, chat.get().getBinding$vpn().aiBtn.getVisibility());
        assertEquals(View.GONE, chat.get().getBinding$vpn().aiGuide.getVisibility());
        send(chat.get(), "hello");
        chat.get().getBinding$vpn().inspirationButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment dialog = null;
        for (androidx.fragment.app.Fragment f : chat.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof com.bribeza.chat.conversation.ChatSuggestDialog) dialog = f;
        }
        androidx.recyclerview.widget.RecyclerView pages =
                (androidx.recyclerview.widget.RecyclerView) ((android.view.ViewGroup) dialog.requireView().findViewById(R.id.view_pager)).getChildAt(0);
        androidx.recyclerview.widget.RecyclerView questions = pages.getChildAt(0).findViewById(R.id.recycler_view);
        assertEquals(1, questions.getChildCount());
        questions.getChildAt(0).performClick();
        await(() -> shown(chat.get()).contains("server:You said \"How was your day?\". Tell me more!"));
        assertTrue(shown(chat.get()).toString(), shown(chat.get()).contains("server:You said \"How was your day?\". Tell me more!"));
        // the role's background stays behind the conversation, which keeps its room on the screen
        assertTrue(chat.get().getBinding$vpn().recyclerView.getHeight() > 0);
        // the screen shows the whole streamed reply, not only its first words
        View reply = row(chat.get(), chat.get().getAdapter$vpn().getItemCount() - 1);
        assertEquals("You said \"How was your day?\". Tell me more!", ((android.widget.TextView) reply.findViewById(R.id.tv_message)).getText().toString());
    }

    static List<String> tips(ConversationChatActivity chat) {
        androidx.recyclerview.widget.RecyclerView list = chat.getBinding$vpn().recommendTipList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((android.widget.TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_message)).getText().toString());
        }
        return texts;
    }

    /** Taps the first suggestion, which sends it, then waits until its answer is done. */
    static void tapFirstTip(ConversationChatActivity chat) throws InterruptedException {
        String answer = "server:You said \"" + tips(chat).get(0) + "\". Tell me more!";
        chat.getBinding$vpn().recommendTipList.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> shown(chat).contains(answer) && !chat.getViewModel$vpn().getMakingAnswer());
    }

    @Test
    public void usedSuggestionsGiveWayToSubstitutesAndAllComeBackOnReset() throws Exception {
        ActivityController<ConversationChatActivity> chat = openChat("role_1");
        await(() -> chat.get().getRecommendMessageAdapter$vpn().getItemCount() > 0);
        com.bribeza.chat.conversation.RecommendMessageAdapter suggestions = chat.get().getRecommendMessageAdapter$vpn();
        suggestions.updateData(new com.bribeza.chat.data.response.SuggestMessage(
                new ArrayList<>(List.of("First?", "Second?")), new ArrayList<>(List.of("Substitute?"))));
        String other = tips(chat.get()).get(1);
        tapFirstTip(chat.get());
        assertEquals("Substitute?", tips(chat.get()).get(0));
        // the substitute pool is used up: its slot goes, and the next suggestion moves up as itself
        tapFirstTip(chat.get());
        assertEquals(List.of(other), tips(chat.get()));
        // what a role switch does: both suggestions are back, and so is the substitute
        suggestions.resetData();
        assertEquals(2, tips(chat.get()).size());
        tapFirstTip(chat.get());
        assertEquals(2, tips(chat.get()).size());
        assertEquals("Substitute?", tips(chat.get()).get(0));
    }

    @Test
    public void aPictureAskedForInThePromptDialogArrivesAsAPictureItem() throws Exception {
        ChatAccessConfig.getInstance().setGenImgEnabled(true);
        ActivityController<ConversationChatActivity> chat = openChat("role_1");
        EastCommonInfinity_2.NikeCosmicCollapsed(chat.get(), "");
        TelleRix.FlushWritingSeventeen(chat.get(), "");
        await(() -> TelleRix.NikeCosmicCollapsed(chat.get()) || EastCommonInfinity_2.MostMagentaInherently(chat.get()));

        chat.get().getBinding$vpn().aiBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.Fragment prompt = null;
        for (androidx.fragment.app.Fragment f : chat.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof PromptInputDialog) prompt = f;
        }
        ((android.widget.EditText) prompt.requireView().findViewById(R.id.et_prompt)).setText("a red fox in snow");
        prompt.requireView().findViewById(R.id.create).performClick();

        for (int i = 0; i < 300 && chat.get().getAdapter$vpn().getCurrentList().stream().noneMatch(m -> m.getFrom().equals("server_ai_art")
                && m.getState().equals("success")); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the task is polled every 3 s
        }
        ChatMessageInfo picture = chat.get().getAdapter$vpn().getCurrentList().stream()
                .filter(m -> m.getFrom().equals("server_ai_art")).findFirst().get();
        assertTrue(picture.getMessageItems().get(0).getUrl(), picture.getMessageItems().get(0).getUrl().endsWith("/chat/placeholder.png"));
        assertTrue(shown(chat.get()).toString(), shown(chat.get()).contains("user_ai_art:a red fox in snow"));
    }
}
