/*
 * Five fixed-size EasyThread pools, each built once in the static initializer when the class loads
 * and shared through getters. The normal, ads and http pools have 6 threads each, the core pool
 * has 10 and the ping pool has 300. ThreadCallback is attached only to the normal, core and ping
 * pools. For those pools it lowers the priority of the thread running the callback to background
 * on start and prints errors. The ads and http pools have no callback, so neither step happens for
 * their tasks.
 */
package com.bribeza.networklibrary.common.util;

import android.os.Process;

import com.lzh.easythread.Callback;
import com.lzh.easythread.EasyThread;

public class ThreadPools {

    private static final EasyThread corePool;
    private static final EasyThread httpPool;
    private static final EasyThread pingPool;
    private static final EasyThread normalPool;
    private static final EasyThread adsPool;

    static {
        normalPool = EasyThread.Builder.createFixed(6)
                .setName("normal")
                .setPriority(1)
                .setCallback(new ThreadCallback())
                .build();

        adsPool = EasyThread.Builder.createFixed(6)
                .setName("ads")
                .setPriority(10)
                .build();

        httpPool = EasyThread.Builder.createFixed(6)
                .setName("http")
                .setPriority(10)
                .build();

        corePool = EasyThread.Builder.createFixed(10)
                .setName("core")
                .setPriority(10)
                .setCallback(new ThreadCallback())
                .build();

        pingPool = EasyThread.Builder.createFixed(300)
                .setName("ping")
                .setPriority(10)
                .setCallback(new ThreadCallback())
                .build();
    }

    public static EasyThread getCorePool() {
        return corePool;
    }

    public static EasyThread getHttpPool() {
        return httpPool;
    }

    public static EasyThread getPingPool() {
        return pingPool;
    }

    public static EasyThread getNormalPool() {
        return normalPool;
    }

    public static EasyThread getAdsPool() {
        return adsPool;
    }

    private static class ThreadCallback
            implements Callback {
        @Override
        public void onStart(final String ploy) {
            // Uses Android's Process API on the current thread, separately from the setPriority
            // value given to the builder.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        }

        @Override
        public void onCompleted(final String ploy) {
        }

        @Override
        public void onError(final String ploy, final Throwable error) {
            // Printing is the only handling; the error is not passed back to the code that
            // submitted the task.
            error.printStackTrace();
        }
    }

}
