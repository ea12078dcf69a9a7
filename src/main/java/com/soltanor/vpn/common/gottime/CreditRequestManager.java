/*
 * Delivers credit and next-play results to listeners registered on one shared instance. Each
 * request method posts a delayed Runnable on a new Handler, which binds to the calling thread's
 * Looper, so the caller needs one. That Runnable builds the response locally with a random credit
 * and passes it to the matching listener list. Alongside this, each method sends a request through
 * ModesFailureAssociated_2 whose callback is empty. requestNextPlay also stores an absolute
 * deadline, which getRemainingSeconds and isNextPlayDue read back.
 */
package com.soltanor.vpn.common.gottime;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.bribeza.networklibrary.http.librequest.WeakProtectVertically_2;
import com.bribeza.networklibrary.http.librequest.task.TelleRix_2;
import com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CreditRequestManager {

    public static final long DEFAULT_DELAY_MS = 2_000L;
    public static final long FIVE_SECONDS_MS = 5_000L;
    private List<TreeJumpedRectangular_2<PintPixelsSaturation.TreeJumpedRectangular_2>> nextPlayListeners = null;
    private List<TreeJumpedRectangular_2<PintPixelsSaturation.EastCommonInfinity>> creditListeners = null;

    private static final long SECOND_MS = 1_000L;

    private CreditRequestManager() {
    }

    /**
     * 获取积分
     */
    public void requestCredit(Context context, boolean vip, long delayMs) {
        // A zero or negative delay becomes 3000 ms here, not DEFAULT_DELAY_MS.
        delayMs = delayMs > 0 ? delayMs : 3_000L;
        PintPixelsSaturation.BloodCountryCervical_2 request = new PintPixelsSaturation.BloodCountryCervical_2();
        request.HairVisitsInternet(vip);

        final boolean isVip = vip;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TelleRix_2<PintPixelsSaturation.EastCommonInfinity> task = new WeakProtectVertically_2<>();
                // VIP draws 5..15 times ten, giving 50..150 in steps of 10. Non-VIP draws 2..5
                // times ten, giving 20..50.
                long credit = randomInRangeTimesTen(isVip ? 5 : 2, isVip ? 15 : 5);
                PintPixelsSaturation.EastCommonInfinity response = new PintPixelsSaturation.EastCommonInfinity();
                response.EastCommonInfinity(credit);
                response.TelleRix(isVip);
                task.DalbeVel(response);
                // The task is always given 0 through NodeSensorTransformed before dispatch,
                // whatever the credit.
                task.NodeSensorTransformed(0);
                notifyCreditListeners(task);
            }
        }, delayMs);
        com.bribeza.networklibrary.http.librequest.ModesFailureAssociated_2.WeakProtectVertically()
                .RalbeZo(BeatsConcertReporting.EastCommonInfinity.FinDisposeVolatile, request, PintPixelsSaturation.EastCommonInfinity.class
                , new TreeJumpedRectangular_2<PintPixelsSaturation.EastCommonInfinity>() {
                    @Override
                    public void TreeJumpedRectangular(@NonNull TelleRix_2<PintPixelsSaturation.EastCommonInfinity> task) {
                    }
                });
    }

    /**
     * 请求下次play积分，并记录下次可play的时间
     */
    public void requestNextPlay(Context context, long delayMs) {
        delayMs = delayMs > 0 ? delayMs : DEFAULT_DELAY_MS;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TelleRix_2<PintPixelsSaturation.TreeJumpedRectangular_2> task = new WeakProtectVertically_2<>();
                // Credit is 30..100 in steps of 10.
                long credit = randomInRangeTimesTen(3, 10);
                long nextPlaySecs = 10;
                // The deadline is saved before listeners run, so a listener that calls
                // isNextPlayDue already sees it: now + 10 × 1000 ms.
                saveNextPlayTime(nextPlaySecs);
                PintPixelsSaturation.TreeJumpedRectangular_2 response = new PintPixelsSaturation.TreeJumpedRectangular_2();
                response.NodeSensorTransformed(credit);
                response.DalbeVel(nextPlaySecs);
                response.GamutPanningComposer(2);
                task.DalbeVel(response);
                task.NodeSensorTransformed(0);
                notifyNextPlayListeners(task);
            }
        }, delayMs);
        com.bribeza.networklibrary.http.librequest.ModesFailureAssociated_2.WeakProtectVertically()
                .RalbeZo(
                        BeatsConcertReporting.EastCommonInfinity.ButEffortComplexity,
                        new com.bribeza.networklibrary.http.librequest.TreeJumpedRectangular_2(),
                        PintPixelsSaturation.TreeJumpedRectangular_2.class
                        , new TreeJumpedRectangular_2<PintPixelsSaturation.TreeJumpedRectangular_2>() {
                            @Override
                            public void TreeJumpedRectangular(@NonNull TelleRix_2<PintPixelsSaturation.TreeJumpedRectangular_2> task) {
                            }
                        });
    }

    /**
     * 取下次刷新剩余秒数
     */
    public long getRemainingSeconds() {
        // With no stored deadline the default is the current time, so the result is 0 or slightly
        // negative. Division truncates toward zero; for example, 7,500 ms left gives 7.
        return (DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2.PinchBinaryApplicable(CreditKeys.NEXT_PLAY_CREDIT_TS, System.currentTimeMillis()) - System.currentTimeMillis()) / 1_000;
    }

    /**
     * 是否可以开始play
     */
    public boolean isNextPlayDue() {
        // Truncation means any remaining time under one second counts as due: 999 ms left gives 0,
        // which is due.
        return getRemainingSeconds() <= 0L;
    }

    private long randomInRangeTimesTen(long minIncluded, long maxIncluded) {
        // The bound is max − min + 1, and nextInt needs it to be positive, so max must be at least
        // min. For (2, 5): nextInt(4) gives 0..3, plus 2 gives 2..5, times 10 gives 20..50.
        return (new Random().nextInt((int) (maxIncluded - minIncluded + 1)) + minIncluded) * 10;
    }

    private void saveNextPlayTime(long creditPlaySecs) {
        // The deadline is stored as absolute epoch milliseconds, not as a duration.
        DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2.PinchObservePlayback(CreditKeys.NEXT_PLAY_CREDIT_TS, System.currentTimeMillis() + (creditPlaySecs * SECOND_MS));
    }

    private void notifyCreditListeners(TelleRix_2<PintPixelsSaturation.EastCommonInfinity> task) {
        if (creditListeners == null) {
            return;
        }
        // A listener that adds or removes listeners from inside its callback can make this
        // ArrayList loop throw ConcurrentModificationException.
        for (TreeJumpedRectangular_2<PintPixelsSaturation.EastCommonInfinity> listener : creditListeners) {
            listener.TreeJumpedRectangular(task);
        }
    }

    private void notifyNextPlayListeners(TelleRix_2<PintPixelsSaturation.TreeJumpedRectangular_2> task) {
        if (nextPlayListeners == null) {
            return;
        }
        for (TreeJumpedRectangular_2<PintPixelsSaturation.TreeJumpedRectangular_2> listener : nextPlayListeners) {
            listener.TreeJumpedRectangular(task);
        }
    }

    public void addNextPlayListener(TreeJumpedRectangular_2<PintPixelsSaturation.TreeJumpedRectangular_2> listener) {
        if (nextPlayListeners == null) {
            nextPlayListeners = new ArrayList<>();
        }
        // Duplicates are allowed. A listener added twice is called twice, and one remove drops
        // only one occurrence.
        nextPlayListeners.add(listener);
    }

    public void removeNextPlayListener(TreeJumpedRectangular_2<PintPixelsSaturation.TreeJumpedRectangular_2> listener) {
        if (nextPlayListeners == null) {
            return;
        }
        nextPlayListeners.remove(listener);
    }

    public void addCreditListener(TreeJumpedRectangular_2<PintPixelsSaturation.EastCommonInfinity> listener) {
        if (creditListeners == null) {
            creditListeners = new ArrayList<>();
        }
        creditListeners.add(listener);
    }

    public void removeCreditListener(TreeJumpedRectangular_2<PintPixelsSaturation.EastCommonInfinity> listener) {
        if (creditListeners == null) {
            return;
        }
        creditListeners.remove(listener);
    }


    public static CreditRequestManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Class initialisation of the holder creates the instance exactly once, on the first
     * getInstance call.
     */
    private static class SingletonHolder {
        private static final CreditRequestManager INSTANCE = new CreditRequestManager();
    }
}
