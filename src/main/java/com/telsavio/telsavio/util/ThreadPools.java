/*
 * Holds three EasyThread pools of six fixed threads each at background priority, named
 * telsavio_normal, telsavio and http. They are created at class load and exposed through static
 * getters. Only the normal pool has a PoolCallback, which sets the background priority again
 * whenever a task starts.
 */
package com.telsavio.telsavio.util;

import android.os.Process;

public final class ThreadPools{

    /**
     * Process.setThreadPriority with one argument changes the calling thread, so onStart lowers
     * whichever thread starts the task. Completion and errors are ignored.
     */
    private static class PoolCallback implements com.lzh.easythread.Callback {

        @Override
        public void onCompleted(String s) {

        }

        @Override
        public void onStart(String s) {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        }

        @Override
        public void onError(String s, Throwable throwable) {

        }
    }

    private static final com.lzh.easythread.EasyThread normalExecutor = com.lzh.easythread.EasyThread.Builder.createFixed(6)
            .setName("telsavio_normal")
            .setPriority(Process.THREAD_PRIORITY_BACKGROUND)
            .setCallback(new PoolCallback())
            .build();

    private static final com.lzh.easythread.EasyThread telsavioExecutor = com.lzh.easythread.EasyThread.Builder.createFixed(6)
            .setName("telsavio")
            .setPriority(Process.THREAD_PRIORITY_BACKGROUND)
            .build();

    /**
     * InstallInfoManager.sendRequest runs its blocking network calls on this pool, so at most six
     * of them run at once.
     */
    private static final com.lzh.easythread.EasyThread httpExecutor = com.lzh.easythread.EasyThread.Builder.createFixed(6)
            .setName("http")
            .setPriority(Process.THREAD_PRIORITY_BACKGROUND)
            .build();



    public static com.lzh.easythread.EasyThread httpExecutor() {
        return httpExecutor;
    }

    public static com.lzh.easythread.EasyThread normalExecutor(){
        return normalExecutor;
    }

    public static com.lzh.easythread.EasyThread telsavioExecutor(){
        return telsavioExecutor;
    }
}
