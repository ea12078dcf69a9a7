package com.bribeza.cache.storage.storage.file;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.StrictMode;

/**
 * Convenience class for checking the Android SDK version as well as any
 * relevant features.
 */
public class SdkVersionUtils {

    /**
     * Not instantiable.
     */
    private SdkVersionUtils() {}

    /**
     * Check if we are running on Android 4.4 Kit Kat or above.
     *
     * @return <code>true</code> if on 4.4+, <code>false</code> otherwise.
     */
    public static boolean isAtLeastKitKat() {
        // Each of these checks compares the running SDK level against a platform constant, so it
        // is true on that release and all later ones.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * Check if we are running on Android 2.2 Froyo or above.
     *
     * @return <code>true</code> if on 2.2+, <code>false</code> otherwise.
     */
    public static boolean isAtLeastFroyo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
    }

    /**
     * Check if we are running on Android 2.3 Gingerbread or above.
     *
     * @return <code>true</code> if on 2.3+, <code>false</code> otherwise.
     */
    public static boolean isAtLeastGingerbread() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
    }

    /**
     * Check if we are running on Android 4.1 Jelly Bean or above.
     *
     * @return <code>true</code> if on 4.1+, <code>false</code> otherwise.
     */
    public static boolean isAtLeastJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /**
     * Check if we are running on Android 3.1 Honeycomb MR1 or above.
     *
     * @return <code>true</code> if on 3.1+, <code>false</code> otherwise.
     */
    public static boolean isAtLeastHoneycombMR1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
    }

    /**
     * Check if we are running on Android 3.0 Honeycomb or above.
     *
     * @return <code>true</code> if on 3.0+, <code>false</code> otherwise.
     */
    public static boolean isAtLeastHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /**
     * Enable StrictMode for the calling thread. Note that on versions of
     * Android below 2.3, this will have no effect since the StrictMode
     * class is not present in the OS.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void enableStrictMode() {
        // StrictMode exists only from 2.3 on, so on older releases this method does nothing. The
        // @TargetApi annotation relies on these runtime guards.
        if (SdkVersionUtils.isAtLeastGingerbread()) {
            StrictMode.ThreadPolicy.Builder threadPolicyBuilder =
                    new StrictMode.ThreadPolicy.Builder()
                            .detectAll()
                            .penaltyLog();
            StrictMode.VmPolicy.Builder vmPolicyBuilder =
                    new StrictMode.VmPolicy.Builder()
                            .detectAll()
                            .penaltyLog();

            // penaltyFlashScreen is called only from 3.0 on. The log penalty stays active on every
            // supported version.
            if (SdkVersionUtils.isAtLeastHoneycomb()) {
                threadPolicyBuilder.penaltyFlashScreen();
            }

            // Both policies are built and installed only after every penalty has been added,
            // because changes to a builder after build() do not affect the installed policy.
            StrictMode.setThreadPolicy(threadPolicyBuilder.build());
            StrictMode.setVmPolicy(vmPolicyBuilder.build());
        }
    }
}
