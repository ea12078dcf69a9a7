// Stand-in for Google Play services ads-identifier, not the real library.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

/** Answers a stable advertising id made from the device's ANDROID_ID; tracking is never limited. */
public class AdvertisingIdClient {
    public static Info getAdvertisingIdInfo(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return new Info(UUID.nameUUIDFromBytes(String.valueOf(androidId).getBytes()).toString(), false);
    }

    public static class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
