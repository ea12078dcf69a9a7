package com.bribeza.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bribeza.cache.storage.initializer.YoloStorageHttpInitializer;
import com.bribeza.chat.conversation.ChatTimesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatTimesTest {

    @Test
    public void everyFifthChatAsksForMoreTimesAndTheCountStopsAtZero() {
        new YoloStorageHttpInitializer().create(RuntimeEnvironment.getApplication());
        ChatTimesManager times = ChatTimesManager.INSTANCE;
        int start = times.observeRemainTimes().getValue();
        for (int i = 0; i < start; i++) {
            times.decreaseRemainTimes();
            shadowOf(Looper.getMainLooper()).idle();
            int used = 99 - times.observeRemainTimes().getValue();
            assertEquals(used % 5 == 0, times.shouldShowAdPrompt());
        }
        assertFalse(times.hasRemainTimes());
        times.decreaseRemainTimes();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, (int) times.observeRemainTimes().getValue());
        times.increaseRemainTimes();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(times.hasRemainTimes());
    }
}
