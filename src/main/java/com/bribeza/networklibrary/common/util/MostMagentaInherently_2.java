package com.bribeza.networklibrary.common.util;

import android.os.Looper;

public class MostMagentaInherently_2 {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Runs the task at once on the main thread; from any other thread it is queued to run later.
     */
    public static void EastCommonInfinity(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            MainThreadHandler.getHandler().post(runnable);
        }
    }

    /**
     * Always queues, even from the main thread.
     */
    public static void runDelayedOnMainThread(Runnable runnable, long delayMillis) {
        MainThreadHandler.getHandler().postDelayed(runnable, delayMillis);
    }
}
