/*
 * Process-wide singleton that hands out video and play reward credits to registered listeners.
 * Each request method posts a delayed Runnable on a Handler. The Runnable builds the result
 * locally with random amounts, marks it with status 0, and notifies listeners. Each method also
 * sends a network request through RalbeZo_2.TelleRix() whose callback ignores the response. The
 * play path also stores the next allowed play time under SpKeys.NEXT_PLAY_CREDIT_TS.
 * getRemainingSeconds and isCreditReady read that time back.
 */
package com.soltanor.vpn.common.RalbeZo;

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.soltanor.vpn.common.gottime.server.BloodCountryCervical;
import com.soltanor.vpn.common.gottime.server.CreditRewardVideoRequest;
import com.bribeza.networklibrary.http.librequest.RalbeZo_2;
import com.bribeza.networklibrary.http.librequest.TreeJumpedRectangular_2;
import com.bribeza.networklibrary.http.librequest.GamutPanningComposer_2;
import com.bribeza.networklibrary.http.librequest.PairLinkingKilobytes.TelleRix_2;
import com.bribeza.networklibrary.http.librequest.PairLinkingKilobytes.TreeJumpedRectangular;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CreditManager {
    private static final long MILLIS_PER_SECOND = 1000L;
    public static final long SHORT_DELAY_MS = 2000L;
    public static final long LONG_DELAY_MS = 5000L;

    private CreditManager() {

    }

    public static CreditManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Created on the first add. A null list means no listeners, and notifying or removing then
     * does nothing.
     */
    private List<TreeJumpedRectangular<BloodCountryCervical>> videoCreditListeners = null;

    private void notifyVideoCreditListeners(TelleRix_2<BloodCountryCervical> result) {
        if (videoCreditListeners == null)
            return;
        for (TreeJumpedRectangular<BloodCountryCervical> listener : videoCreditListeners) {
            listener.TreeJumpedRectangular(result);
        }
    }

    private List<TreeJumpedRectangular<com.soltanor.vpn.common.gottime.server.TreeJumpedRectangular>> playCreditListeners = null;

    private void notifyPlayCreditListeners(TelleRix_2<com.soltanor.vpn.common.gottime.server.TreeJumpedRectangular> result) {
        if (playCreditListeners == null)
            return;
        for (TreeJumpedRectangular<com.soltanor.vpn.common.gottime.server.TreeJumpedRectangular> listener :
                playCreditListeners) {
            listener.TreeJumpedRectangular(result);
        }
    }

    /**
     * If no timestamp is stored, the current time is the default, giving 0 and thus ready. Integer
     * division truncates, so a timestamp 7500 ms ahead gives 7, and a past timestamp gives a
     * negative number.
     */
    public long getRemainingSeconds() {
        long nextTs = WeakProtectVertically_2.PinchBinaryApplicable(SpKeys.NEXT_PLAY_CREDIT_TS,
                System.currentTimeMillis());
        return (nextTs - System.currentTimeMillis()) / MILLIS_PER_SECOND;
    }

    public void addVideoCreditListener(TreeJumpedRectangular<BloodCountryCervical> listener) {
        if (videoCreditListeners == null) {
            videoCreditListeners = new ArrayList<>();
        }
        videoCreditListeners.add(listener);
    }

    /**
     * A non-positive delay falls back to 3000 ms. done selects the reward range and is also sent
     * with the request.
     */
    public void requestVideoCredit(Context context, final boolean done, long delayCallBack) {
        if (delayCallBack <= 0) {
            delayCallBack = 3000L;
        }
        final CreditRewardVideoRequest request = new CreditRewardVideoRequest();
        request.setDone(done);


        // The no-argument Handler binds to the calling thread's Looper, so the caller must be on a
        // Looper thread such as the main thread, and listeners run there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TelleRix_2<BloodCountryCervical> result = new GamutPanningComposer_2<>();
                // done gives 50 to 150 and not done gives 20 to 50, because randomTimes scales its
                // range by 10.
                long delta = done ? randomTimes(5, 15) : randomTimes(2, 5);

                BloodCountryCervical credit = new BloodCountryCervical();
                credit.EastCommonInfinity(delta);
                credit.TelleRix(done);
                result.DalbeVel(credit);
                result.NodeSensorTransformed(0);
                notifyVideoCreditListeners(result);

            }
        }, delayCallBack);

        // Sent independently of the delayed callback; its empty callback means listeners only ever
        // see the locally built result.
        RalbeZo_2.TelleRix().BloodCountryCervical(
                com.soltanor.vpn.common.NodeSensorTransformed.EastCommonInfinity_2.FinDisposeVolatile,
                request,
                BloodCountryCervical.class,
                new TreeJumpedRectangular<BloodCountryCervical>() {
                    @Override
                    public void TreeJumpedRectangular(@NonNull TelleRix_2<BloodCountryCervical> task) {
                    }
                });

    }

    public void removeVideoCreditListener(TreeJumpedRectangular<BloodCountryCervical> listener) {
        if (videoCreditListeners == null)
            return;
        videoCreditListeners.remove(listener);
    }

    /**
     * A non-positive delay falls back to SHORT_DELAY_MS (2000 ms).
     */
    public void requestPlayCredit(Context context, long delayCallBack) {
        if (delayCallBack <= 0) {
            delayCallBack = SHORT_DELAY_MS;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TelleRix_2<com.soltanor.vpn.common.gottime.server.TreeJumpedRectangular> result = new GamutPanningComposer_2<>();

                // Gives a multiple of 10 from 30 to 100.
                long timeCount = randomTimes(3, 10);
                // Saving here makes isCreditReady false until the stored time passes.
                saveNextPlayTime(10L);

                com.soltanor.vpn.common.gottime.server.TreeJumpedRectangular credit = new com.soltanor.vpn.common.gottime.server.TreeJumpedRectangular();
                credit.NodeSensorTransformed(timeCount);
                // The result carries fixed values 10 and 2 alongside the random count.
                credit.DalbeVel(10L);
                credit.GamutPanningComposer(2);
                result.DalbeVel(credit);
                result.NodeSensorTransformed(0);
                notifyPlayCreditListeners(result);

            }
        }, delayCallBack);

        // Sent with a fresh request object; the callback discards the response, as in the video
        // path.
        RalbeZo_2.TelleRix().BloodCountryCervical(
                com.soltanor.vpn.common.NodeSensorTransformed.EastCommonInfinity_2.ButEffortComplexity,
                new TreeJumpedRectangular_2(),
                com.soltanor.vpn.common.gottime.server.TreeJumpedRectangular.class,
                new TreeJumpedRectangular<com.soltanor.vpn.common.gottime.server.TreeJumpedRectangular>() {
                    @Override
                    public void TreeJumpedRectangular(@NonNull TelleRix_2<com.soltanor.vpn.common.gottime.server.TreeJumpedRectangular> task) {
                    }
                });

    }

    // Random value in [min, max], scaled by 10
    private long randomTimes(long min, long max) {
        // Example: min 2 and max 5 gives nextInt(4), which is 0 to 3. Adding 2 gives 2 to 5, and
        // multiplying by 10 gives 20, 30, 40 or 50. max must be at least min, or nextInt throws.
        return 10 * (new Random().nextInt((int) (max - min + 1)) + min);
    }

    /**
     * When the EastCommonInfinity_2 check returns true, the wait is fixed at 300000 ms (5
     * minutes). Otherwise it is delta seconds, so the caller's 10 gives 10000 ms.
     */
    private void saveNextPlayTime(long delta) {
        long addTime;
        if(com.soltanor.vpn.common.ad.RalbeZo.EastCommonInfinity_2.TreeJumpedRectangular.NodeSensorTransformed()) {
            addTime = 5 * 60 * MILLIS_PER_SECOND;
        } else {
            addTime = delta * MILLIS_PER_SECOND;
        }
        // Stores an absolute wall-clock time, so changing the device clock shifts the remaining
        // wait.
        long nextTime = addTime + System.currentTimeMillis();
        WeakProtectVertically_2.PinchObservePlayback(SpKeys.NEXT_PLAY_CREDIT_TS, nextTime);
    }

    public void addPlayCreditListener(TreeJumpedRectangular<com.soltanor.vpn.common.gottime.server.TreeJumpedRectangular> listener) {
        if (playCreditListeners == null) {
            playCreditListeners = new ArrayList<>();
        }

        playCreditListeners.add(listener);
    }

    public void removePlayCreditListener(TreeJumpedRectangular<com.soltanor.vpn.common.gottime.server.TreeJumpedRectangular> listener) {
        if (playCreditListeners == null)
            return;
        playCreditListeners.remove(listener);
    }

    /**
     * True when the stored time is within the current second or already past, or when none is
     * stored.
     */
    public boolean isCreditReady() {
        return getRemainingSeconds() <= 0 ;
    }

    private static class InstanceHolder {
        private static final CreditManager INSTANCE = new CreditManager();
    }
}
