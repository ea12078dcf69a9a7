/*
 * Tests whether the VPN connection works and reports an int result and the elapsed milliseconds to
 * ConnectCallback. connect resets the state and runs probeConnection through
 * NikeCosmicCollapsed_2.TelleRix(). probeConnection waits on doneLatch, which is released either
 * by runBothProbes finishing or by a 10-second timer started on the UI thread, which forces result
 * 1. runBothProbes runs two HttpsTester probes after 1 and 3 seconds and combines them. A nonzero
 * first result starts one more connect before the callback is told.
 */
package com.soltanor.vpn.vpn;

import android.app.Activity;
import android.os.CountDownTimer;

import androidx.annotation.WorkerThread;

import com.github.shadowsocks.net.HttpsTester;
import com.lzh.easythread.AsyncCallback;
import com.bribeza.base.util.DalbeVel_2;
import com.bribeza.base.util.NikeCosmicCollapsed_2;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

/**
 * @Despciption VPN连接可用性检测
 */

public class VpnConnectController {

    public interface ConnectCallback {

        void onResult(int result, long connectTime);
    }

    /**
     * 1 is what the failure paths write (timeout, task failure and the preset in connect); any
     * other value comes from runBothProbes.
     */
    private volatile int result;
    private CountDownLatch doneLatch;
    private CountDownTimer timeoutTimer;

    private long startTimeMs = 0;

    /**
     * Marks that the single retry has started, so the next notifyResult delivers the result
     * instead of retrying again.
     */
    private boolean resultDelivered = false;

    @WorkerThread
    private void runProbeTask(final Activity activity) {
        // Captured locally so this task's callbacks count down the latch of their own round, even
        // if a later probeConnection replaces doneLatch.
        final CountDownLatch latch = doneLatch;
        NikeCosmicCollapsed_2.TelleRix().TreeJumpedRectangular(
                () -> runBothProbes(activity), new AsyncCallback<Integer>() {
                    @Override
                    public void onFailed(Throwable exception) {
                        // result is written before the latch is counted down, so the waiting
                        // thread sees the new value of result.
                        result = 1;
                        latch.countDown();
                    }

                    @Override
                    public void onSuccess(Integer success) {
                        result = success;
                        latch.countDown();
                    }
                });
    }

    private Integer probeConnection(Activity activity) throws Exception {
        doneLatch = new CountDownLatch(1);
        runProbeTask(activity);

        // The timer must be created on the UI thread because CountDownTimer posts through a
        // Handler on its creating thread.
        activity.runOnUiThread(() -> startTimeoutTimerSafely());

        try {
            // Released by the probe callback or by the timer, whichever counts down first.
            doneLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return result;
    }

    private void startTimeoutTimerSafely() {
        startTimeoutTimer();
    }

    private void notifyResult(Activity activity, ConnectCallback callback) {
        cancelTimer();
        if (callback == null) {
            return;
        }

        // 首次检测失败时重试一次
        if (result == 0) {
            // A 0 result is delivered at once, with no retry.
            callback.onResult(result, elapsedSinceStart());
        } else if (resultDelivered) {
            callback.onResult(result, elapsedSinceStart());
        } else {
            // Example: the first round gives 1, so connect starts probing again; when that round
            // ends, the callback receives its result and the time since the retry began, because
            // connect reset startTimeMs.
            connect(activity, callback);
            // Set after connect because connect clears this flag at its start; setting it first
            // would be undone, and the retry would retry again.
            resultDelivered = true;
        }
    }

    private long elapsedSinceStart() {
        // A startTimeMs of 0 means connect has never run, so the elapsed time is reported as 0.
        if (startTimeMs > 0) {
            return System.currentTimeMillis() - startTimeMs;
        }

        return 0;
    }

    private static final int TIMEOUT_MS = 10000;

    private void startTimeoutTimer() {
        // 10 000 ms timeout; the 2 500 ms tick is ignored.
        timeoutTimer = new CountDownTimer(TIMEOUT_MS, TIMEOUT_MS / 4) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                result = 1;
                doneLatch.countDown();
            }
        };
        timeoutTimer.start();
    }

    public void cancelTimer() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    /**
     * 检测VPN连接是否可用
     */
    public void connect(final Activity activity, final ConnectCallback callback) {
        resultDelivered = false;
        startTimeMs = System.currentTimeMillis();
        // Preset to 1 so that a round ending without a probe value reads as a failure.
        result = 1;
        cancelTimer();
        NikeCosmicCollapsed_2.TelleRix().TreeJumpedRectangular(() -> probeConnection(activity), new AsyncCallback<Integer>() {

            @Override
            public void onFailed(Throwable exception) {
                notifyResult(activity, callback);

            }

            @Override
            public void onSuccess(Integer success) {
                notifyResult(activity, callback);
            }

        });
    }

    private static final int DELAY_FIRST_MS = 1000;
    private static final int DELAY_SECOND_MS = 3000;

    private static Integer runBothProbes(final Activity activity) throws Exception {
        // One count per probe; the wait returns only after both probe callbacks have counted down,
        // and this wait itself has no timeout.
        CountDownLatch latch = new CountDownLatch(2);
        AtomicInteger firstResult = new AtomicInteger();
        AtomicInteger secondResult = new AtomicInteger();

        //test once later.
        DalbeVel_2.TreeJumpedRectangular().postDelayed(
                () -> runFirstProbe(activity, latch, firstResult), DELAY_FIRST_MS);
        //test again.
        DalbeVel_2.TreeJumpedRectangular().postDelayed(
                () -> runSecondProbe(activity, latch, secondResult), DELAY_SECOND_MS);

        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Bitwise AND on 0/1 results: 1 & 0 gives 0, so a 0 from either probe makes the combined
        // result 0, and only 1 and 1 give 1.
        return firstResult.get() & secondResult.get();
    }

    private static void runFirstProbe(Activity activity, CountDownLatch latch, AtomicInteger firstResult) {
        HttpsTester.INSTANCE.testConnection(activity,
                result -> onFirstProbeResult(latch, firstResult, result));
    }

    private static Unit onFirstProbeResult(CountDownLatch latch, AtomicInteger firstResult, HttpsTester.TestResult result) {
        // The store happens before the countdown, so runBothProbes reads the stored value.
        firstResult.set(result.getResult());
        latch.countDown();
        // The Kotlin callback expects Unit; null is returned from Java in its place.
        return null;
    }

    private static void runSecondProbe(Activity activity, CountDownLatch latch, AtomicInteger secondResult) {
        HttpsTester.INSTANCE.testConnection(activity,
                result -> onSecondProbeResult(latch, secondResult, result));
    }

    private static Unit onSecondProbeResult(CountDownLatch latch, AtomicInteger secondResult, HttpsTester.TestResult result) {
        // Same ordering as the first probe: the value is stored before the countdown that lets
        // runBothProbes read it.
        secondResult.set(result.getResult());
        latch.countDown();
        return null;
    }
}
