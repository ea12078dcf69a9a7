package com.bribeza.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.GsonUtils;
import com.bribeza.base.auth.GamutPanningComposer_2;
import com.bribeza.base.auth.bean.adlimit.UserAttributesConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserAttributeGateTest {

    private boolean langOrRegionMatched(String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        Application app = RuntimeEnvironment.getApplication();
        UserAttributesConfig config = GsonUtils.fromJson(
                "{\"attributes\":[\"lang_or_region\"],\"userAttributes\":{\"langOrRegion\":{\"key\":\"lang_or_region\"}}}",
                UserAttributesConfig.class);
        GamutPanningComposer_2.INSTANCE.setLangOrRegionMatched(false);
        GamutPanningComposer_2.INSTANCE.setup(app, config);
        return GamutPanningComposer_2.INSTANCE.isLangOrRegionMatched();
    }

    @Test
    public void chineseCountryOrChineseLanguageMatchesTheLocaleGate() {
        assertTrue(langOrRegionMatched("en-rCN"));
        assertTrue(langOrRegionMatched("zh-rTW"));
        assertFalse(langOrRegionMatched("en-rUS"));
        assertTrue(GamutPanningComposer_2.INSTANCE.isDefault());
    }
}
