package com.telsavio.telsavio.util;

import android.os.Process;

public final class ThreadPools{

    /**
     * Lifecycle callback for the normal pool; the second hook lowers the running thread to
     * background priority.
     */
    private static class PoolCallback implements com.lzh.easythread.TelleRix_2 {

        @Override
        public void TreeJumpedRectangular(String s) {

        }

        @Override
        public void TelleRix(String s) {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        }

        @Override
        public void BloodCountryCervical(String s, Throwable throwable) {

        }
    }

    /**
     * Each pool is built with size 6, a thread name, and background priority. Only this pool has
     * the priority callback.
     */
    private static final com.lzh.easythread.GamutPanningComposer_2 normalExecutor = com.lzh.easythread.GamutPanningComposer_2.BloodCountryCervical_2.TelleRix(6)
            .ModesFailureAssociated("telsavio_normal")
            .WeakProtectVertically(Process.THREAD_PRIORITY_BACKGROUND)
            .RalbeZo(new PoolCallback())
            .TreeJumpedRectangular();

    private static final com.lzh.easythread.GamutPanningComposer_2 telsavioExecutor = com.lzh.easythread.GamutPanningComposer_2.BloodCountryCervical_2.TelleRix(6)
            .ModesFailureAssociated("telsavio")
            .WeakProtectVertically(Process.THREAD_PRIORITY_BACKGROUND)
            .TreeJumpedRectangular();

    /**
     * Network requests from InstallInfoManager run here, apart from the other two pools so slow
     * calls do not block their work.
     */
    private static final com.lzh.easythread.GamutPanningComposer_2 httpExecutor = com.lzh.easythread.GamutPanningComposer_2.BloodCountryCervical_2.TelleRix(6)
            .ModesFailureAssociated("http")
            .WeakProtectVertically(Process.THREAD_PRIORITY_BACKGROUND)
            .TreeJumpedRectangular();



    public static com.lzh.easythread.GamutPanningComposer_2 httpExecutor() {
        return httpExecutor;
    }

    public static com.lzh.easythread.GamutPanningComposer_2 normalExecutor(){
        return normalExecutor;
    }

    public static com.lzh.easythread.GamutPanningComposer_2 telsavioExecutor(){
        return telsavioExecutor;
    }
}
