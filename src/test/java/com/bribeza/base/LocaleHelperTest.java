package com.bribeza.base;

import static org.junit.Assert.assertEquals;

import com.bribeza.base.app.TelleRix_2;
import com.bribeza.base.localization.LocaleHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LocaleHelperTest {

    @Test
    @Config(qualifiers = "zh-rTW")
    public void traditionalChineseDeviceDefaultsToTaiwanLocale() {
        new TelleRix_2.TreeJumpedRectangular_2().MostMagentaInherently(RuntimeEnvironment.getApplication()).TreeJumpedRectangular();

        assertEquals("zh-TW", LocaleHelper.getSavedLanguage());
        assertEquals(Locale.TAIWAN, LocaleHelper.getLocale());
    }
}
