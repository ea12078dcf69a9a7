/*
 * Reads the appConfig asset as a Java properties file into one shared AppConfig held in static
 * state: the channel, the package name and four KEY_ADJUST_EVENT_* values. loadConfig returns
 * early once appPkgName is set, so the asset is read at most once after a successful load. Any
 * failure is printed and leaves the fields as they were.
 */
package com.telsavio.telsavio.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.InputStream;
import java.util.Properties;

public class AppConfigLoader {

    private static AppConfig config;

    public static void loadConfig(Context context){
        // The guard tests only appPkgName, so an asset without that entry is read again on every
        // call.
        if(getConfig() != null && !TextUtils.isEmpty(getConfig().appPkgName)){
            return;
        }
        try {
            Properties properties = new Properties();
            try (InputStream inputStream = context.getAssets().open("appConfig")) {
                properties.load(inputStream);
            }

            // getProperty returns null for a missing key, so an absent entry sets its field to
            // null.
            String channelName = properties.getProperty("cnl");

            String appPkgName = properties.getProperty("appPkgName");

            String adjustEventShow = properties.getProperty("KEY_ADJUST_EVENT_SHOW");
            String adjustEventClick = properties.getProperty("KEY_ADJUST_EVENT_CLICK");
            String adjustEventLtv = properties.getProperty("KEY_ADJUST_EVENT_LTV");
            String adjustEventAction = properties.getProperty("KEY_ADJUST_EVENT_ACTION");


            getConfig().channel = channelName;
            getConfig().appPkgName = appPkgName;

            getConfig().adjustEventShow = adjustEventShow;
            getConfig().adjustEventClick = adjustEventClick;
            getConfig().adjustEventLtv = adjustEventLtv;
            getConfig().adjustEventAction = adjustEventAction;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the instance lazily, so callers get a non-null object even before loadConfig runs.
     */
    public static AppConfig getConfig(){
        if(config == null){
            config = new AppConfig();
        }
        return config;
    }


    /**
     * Raw property strings, null for a missing entry or before loading.
     */
    public static class AppConfig{
        public String channel;//渠道号
        public String appPkgName;//应用包名

        public String adjustEventShow;
        public String adjustEventClick;
        public String adjustEventLtv;
        public String adjustEventAction;
    }
}
