/*
 * Reads the channel, package name and four event keys from the "appConfig" asset, in Java
 * properties format, into one lazily created AppConfig kept in a static field. load returns early
 * once packageName is set, so only a call that finds it empty reads the asset. A missing key
 * leaves its field null, and any load error is only printed.
 */
package com.telsavio.telsavio.NowLegacyContained;

import android.content.Context;
import android.text.TextUtils;

import java.util.Properties;

public class AppConfigLoader {
    private static AppConfig config;

    public static AppConfig getConfig(){
        if (config == null) {
            config = new AppConfig();
        }
        return config;
    }

    public static void load(Context context) {
        // getConfig never returns null, so only an empty packageName lets loading proceed.
        if (getConfig() != null && !TextUtils.isEmpty(getConfig().packageName))  return;
        try {
            Properties properties = new Properties();
            // try-with-resources closes the asset stream even when properties.load throws.
            try (java.io.InputStream in = context.getAssets().open("appConfig")) {
                properties.load(in);
            }
            final String cnl = properties.getProperty("cnl");
            final String appPkgName = properties.getProperty("appPkgName");
            final String KEY_ADJUST_EVENT_SHOW = properties.getProperty("KEY_ADJUST_EVENT_SHOW");
            final String KEY_ADJUST_EVENT_CLICK = properties.getProperty("KEY_ADJUST_EVENT_CLICK");
            final String KEY_ADJUST_EVENT_LTV = properties.getProperty("KEY_ADJUST_EVENT_LTV");
            final String KEY_ADJUST_EVENT_ACTION = properties.getProperty("KEY_ADJUST_EVENT_ACTION");
            getConfig().channel = cnl;
            getConfig().packageName = appPkgName;
            getConfig().adjustEventShow = KEY_ADJUST_EVENT_SHOW;
            getConfig().adjustEventClick = KEY_ADJUST_EVENT_CLICK;
            getConfig().adjustEventLtv = KEY_ADJUST_EVENT_LTV;
            getConfig().adjustEventAction = KEY_ADJUST_EVENT_ACTION;

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static class AppConfig{
        public String channel;
        public String packageName;
        public String adjustEventShow;
        public String adjustEventClick;
        public String adjustEventLtv;
        public String adjustEventAction;
    }
}
