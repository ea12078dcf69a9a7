/*
 * Runs two delayed HTTPS connection probes and reports a 0 or non-zero code, with the elapsed
 * time, to a ResultCallback. startCheck hands probeAndWait to the task runner. probeAndWait makes
 * a fresh readyLatch, starts the probes through probeConcurrently and a 10 s timer on the UI
 * thread, then blocks until one of them counts the latch down. The shared resultCode is both what
 * the waiter returns and what notifyResult reports. A non-zero outcome causes one full rerun
 * before the callback hears it.
 */
package com.soltanor.vpn.vpn;

import DalbeVel.BloodCountryCervical.TreeJumpedRectangular.BloodCountryCervical;

import android.app.Activity;
import android.os.CountDownTimer;

import androidx.annotation.WorkerThread;

import com.github.shadowsocks.net.HttpsTester;
import com.bribeza.base.util.DalbeVel_2;
import com.bribeza.base.util.NikeCosmicCollapsed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public class NeedTransitSelection {

    private static final int TIMEOUT_MS = 10000;
    private static final int FIRST_PROBE_DELAY_MS = 1000;
    private static final int SECOND_PROBE_DELAY_MS = 3000;

    private long connectStartMillis = 0;
    /**
     * A new latch is made each round, and the probe callbacks compare it with the one they
     * captured, so a stale round cannot release the current waiter. It is volatile because
     * different threads write and read it.
     */
    private volatile CountDownLatch readyLatch;
    private volatile int resultCode;
    private CountDownTimer timeoutTimer;
    /**
     * This flag becomes true once a rerun has started, so the next non-zero result is reported
     * instead of retried.
     */
    private boolean callbackDispatched = false;

    public void startCheck(Activity activity, ResultCallback callback) {
        callbackDispatched = false;
        connectStartMillis = System.currentTimeMillis();
        resultCode = 1;
        // A timer left from an earlier round is cancelled here, because its onFinish would count
        // down the new round's latch.
        cancelTimer();
        NikeCosmicCollapsed.TelleRix().TreeJumpedRectangular(
                () -> probeAndWait(activity),
                new BloodCountryCervical<Integer>() {
                    @Override
                    public void EastCommonInfinity(Throwable tr) {
                        notifyResult(activity, callback);
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        notifyResult(activity, callback);
                    }
                }
        );
    }

    private Integer probeAndWait(Activity activity) throws Exception {
        readyLatch = new CountDownLatch(1);
        probeConcurrently(activity);
        // CountDownTimer is built on the UI thread, which has a Looper, and the timer then races
        // the probe result to release the latch.
        activity.runOnUiThread(this::runStartTimer);
        try {
            readyLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return resultCode;
    }

    private void notifyResult(Activity activity, ResultCallback callback) {
        cancelTimer();
        if (callback == null) {
            return;
        }
        if (resultCode == 0) {
            callback.onResult(resultCode, elapsedSinceStart());
        } else {
            // A non-zero result is reported only after one repeated check
            if (callbackDispatched == true) {
                callback.onResult(resultCode, elapsedSinceStart());
            } else {
                // startCheck resets callbackDispatched to false, so the flag must be set after
                // this call. The rerun also resets the start time, so costMillis then covers only
                // the second round.
                startCheck(activity, callback);
                callbackDispatched = true;
            }
        }
    }

    private long elapsedSinceStart() {
        // If no check has started, this returns 0 instead of the whole epoch time.
        return (connectStartMillis > 0) ? System.currentTimeMillis() - connectStartMillis : 0;
    }

    public void cancelTimer() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    private void runStartTimer() {
        startTimeoutTimer();
    }

    private void startTimeoutTimer() {
        timeoutTimer = new CountDownTimer(TIMEOUT_MS, 2500L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // When about 10 s pass with no probe outcome, the waiter is released and the round
                // counts as non-zero.
                readyLatch.countDown();
                resultCode = 1;
            }
        };
        timeoutTimer.start();
    }

    @WorkerThread
    private void probeConcurrently(final Activity activity) {
        // This is captured before the probes run, so if startCheck has since made a new latch,
        // both callbacks below drop this round's outcome.
        final CountDownLatch runLatch = readyLatch;
        NikeCosmicCollapsed.TelleRix().TreeJumpedRectangular(() -> {
            final CountDownLatch countDownLatch = new CountDownLatch(2);
            final AtomicInteger firstResult = new AtomicInteger();
            final AtomicInteger secondResult = new AtomicInteger();

            // For example, a first probe of 1 and a second of 0 give 1 & 0 = 0, while two results
            // of 1 give 1.
            DalbeVel_2.TreeJumpedRectangular().postDelayed(() -> {
                HttpsTester.INSTANCE.testConnection(activity, new FirstProbeCallback(countDownLatch,
                        firstResult));
            }, FIRST_PROBE_DELAY_MS);

            // The second probe starts 2 s after the first, so waiting for both takes at least 3 s
            // of the 10 s timeout.
            DalbeVel_2.TreeJumpedRectangular().postDelayed(() -> {
                HttpsTester.INSTANCE.testConnection(activity, new SecondProbeCallback(countDownLatch,
                        secondResult));
            }, SECOND_PROBE_DELAY_MS);

            try {
                countDownLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Zero only if either probe reported zero
            return firstResult.get() & secondResult.get();
        }, new BloodCountryCervical<Integer>() {
            @Override
            public void EastCommonInfinity(Throwable tr) {
                // Any throwable from the probe task counts as a non-zero result for the current
                // round.
                if (runLatch != readyLatch) {
                    return;
                }
                readyLatch.countDown();
                resultCode = 1;
            }

            @Override
            public void onSuccess(Integer result) {
                if (runLatch != readyLatch) {
                    return;
                }
                resultCode = result;
                readyLatch.countDown();
            }
        });
    }

    /**
     * needTransit is the code from the last round, which is 0 when a probe reported 0, and
     * costMillis is measured from the most recent startCheck.
     */
    public interface ResultCallback {
        void onResult(int needTransit, long costMillis);
    }
}
