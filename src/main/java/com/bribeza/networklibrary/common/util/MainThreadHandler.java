/*
 * One Handler bound to the main Looper, created at class load and shared.
 */
package com.bribeza.networklibrary.common.util;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler {
    private static Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized Handler getHandler() {
        return handler;
    }
}
