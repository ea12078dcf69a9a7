/*
 * Static helpers that compare the running Android API level with named releases, and turn on
 * StrictMode logging for debugging.
 */
package com.telsavio.telsavio.cache.storage.file;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.StrictMode;

public class SdkCompat {

    /**
     * Private so the class is used only through its static methods.
     */
    private SdkCompat() {
    }

    public static boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isFroyoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
    }

    public static boolean isGingerbreadOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
    }

    public static boolean isJellyBeanOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean isHoneycombMr1OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
    }

    public static boolean isHoneycombOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    @TargetApi(11)
    public static void enableStrictMode() {
        // StrictMode is not available before Gingerbread, so on older devices no policy is set.
        if (!isGingerbreadOrLater()) {
            return;
        }
        // Thread checks report every violation to the log instead of crashing.
        StrictMode.ThreadPolicy.Builder threadPolicyBuilder =
                new StrictMode.ThreadPolicy.Builder()
                        .detectAll()
                        .penaltyLog();
        StrictMode.VmPolicy.Builder vmPolicyBuilder =
                new StrictMode.VmPolicy.Builder()
                        .detectAll()
                        .penaltyLog();

        // penaltyFlashScreen needs API 11, which is why this guard and the @TargetApi(11)
        // annotation are present.
        if (isHoneycombOrLater()) {
            threadPolicyBuilder.penaltyFlashScreen();
        }
        StrictMode.setThreadPolicy(threadPolicyBuilder.build());
        // The VM policy only logs; it has no screen flash.
        StrictMode.setVmPolicy(vmPolicyBuilder.build());
    }
}
