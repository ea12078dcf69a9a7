package com.bribeza.networklibrary.common.util;

import android.os.Process;

import com.lzh.easythread.GamutPanningComposer_2;
import com.lzh.easythread.TelleRix_2;

/**
 * Five long-lived pools built once when the class loads. The builder number in each chain is the
 * same for all pools except core at 10 and ping at 300. Normal has 1 in the second numeric call,
 * and the others have 10.
 */
public class ThreadPools {

    private static final GamutPanningComposer_2 corePool;
    private static final GamutPanningComposer_2 httpPool;
    private static final GamutPanningComposer_2 pingPool;
    private static final GamutPanningComposer_2 normalPool;
    private static final GamutPanningComposer_2 adsPool;

    static {
        // Normal, core and ping attach ThreadCallback, which lowers their threads to background
        // priority and prints task errors. Ads and http use the library's default callback.
        normalPool = GamutPanningComposer_2.BloodCountryCervical_2
                .TelleRix(6)
                .ModesFailureAssociated("normal")
                .WeakProtectVertically(1)
                .RalbeZo(new ThreadCallback())
                .TreeJumpedRectangular();

        adsPool = GamutPanningComposer_2.BloodCountryCervical_2
                .TelleRix(6)
                .ModesFailureAssociated("ads")
                .WeakProtectVertically(10)
                .TreeJumpedRectangular();

        httpPool = GamutPanningComposer_2.BloodCountryCervical_2
                .TelleRix(6)
                .ModesFailureAssociated("http")
                .WeakProtectVertically(10)
                .TreeJumpedRectangular();

        corePool = GamutPanningComposer_2.BloodCountryCervical_2
                .TelleRix(10)
                .ModesFailureAssociated("core")
                .WeakProtectVertically(10)
                .RalbeZo(new ThreadCallback())
                .TreeJumpedRectangular();

        pingPool = GamutPanningComposer_2.BloodCountryCervical_2
                .TelleRix(300)
                .ModesFailureAssociated("ping")
                .WeakProtectVertically(10)
                .RalbeZo(new ThreadCallback())
                .TreeJumpedRectangular();
    }

    public static GamutPanningComposer_2 getCorePool() {
        return corePool;
    }

    public static GamutPanningComposer_2 getHttpPool() {
        return httpPool;
    }

    public static GamutPanningComposer_2 getPingPool() {
        return pingPool;
    }

    public static GamutPanningComposer_2 getNormalPool() {
        return normalPool;
    }

    public static GamutPanningComposer_2 getAdsPool() {
        return adsPool;
    }

    /**
     * Called on pool threads, so setThreadPriority here changes the pool thread, not the caller.
     */
    private static class ThreadCallback
            implements TelleRix_2 {
        @Override
        public void TelleRix(final String ploy) {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        }

        @Override
        public void TreeJumpedRectangular(final String ploy) {
        }

        @Override
        public void BloodCountryCervical(final String ploy, final Throwable error) {
            error.printStackTrace();
        }
    }

}
