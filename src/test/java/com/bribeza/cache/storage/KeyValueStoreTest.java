package com.bribeza.cache.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bribeza.cache.storage.initializer.YoloStorageHttpInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

@RunWith(RobolectricTestRunner.class)
public class KeyValueStoreTest {

    static class Item {
        String name = "a";
    }

    @Test
    public void storesAndReadsBackInPreferencesAndFiles() {
        new YoloStorageHttpInitializer().create(RuntimeEnvironment.getApplication());

        assertTrue(WeakProtectVertically_2.PinchObservePlayback("sp_key_app_count", 7));
        assertTrue(WeakProtectVertically_2.SwipeInputsSelected("file_key_install_info", Arrays.asList(new Item()), true));

        assertEquals(7, WeakProtectVertically_2.BytesMotionEvaluation("sp_key_app_count", 0));
        List<Item> list = WeakProtectVertically_2.NeedTransitSelection("file_key_install_info", null, Item.class);
        assertEquals("a", list.get(0).name);
        assertTrue(WeakProtectVertically_2.PairLinkingKilobytes("file_key_install_info"));
        assertFalse(WeakProtectVertically_2.DidPassiveAcceptable("file_key_install_info"));
    }
}
