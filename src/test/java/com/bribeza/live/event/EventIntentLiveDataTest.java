package com.bribeza.live.event;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EventIntentLiveDataTest {

    @Test
    public void sentEventReachesObserverOnceAndNotLaterObservers() {
        List<String> first = new ArrayList<>();
        List<String> late = new ArrayList<>();
        EventIntentLiveData.INSTANCE.getLiveEvent().observeForever(e -> first.add(e.getEvent()));

        EventIntentLiveData.send(new EventWrapper<>("dialog_suggest_select", new Intent()));
        shadowOf(Looper.getMainLooper()).idle();
        EventIntentLiveData.INSTANCE.getLiveEvent().observeForever(e -> late.add(e.getEvent()));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("dialog_suggest_select"), first);
        assertEquals(0, late.size());
    }
}
