/*
 * Decides whether the network is reachable by running two HTTPS probes and combining their results
 * into an int code. A code of 0 is reported at once; any other code is reported only after a
 * second full check. check() resets state and starts a worker that launches the probes, starts a
 * 10-second timeout on the UI thread and waits on probeLatch. The probe task or the timeout
 * releases that latch and sets resultCode, and deliver() then either reports the code with the
 * elapsed time or starts the retry.
 */
package com.soltanor.vpn.vpn;

import base.task.callback.TaskCallback;

import android.app.Activity;
import android.os.CountDownTimer;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.github.shadowsocks.net.HttpsTester;
import com.bribeza.base.util.HandlerUtils;
import com.bribeza.base.util.TaskExecutor;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

public class NetworkChecker {

    private static final int SECOND_PROBE_DELAY_MS = 3_000;
    private static final int TIMEOUT_MS = 10 * 1000;
    private static final int FIRST_PROBE_DELAY_MS = 1_000;

    /**
     * Replaced on every run; probe callbacks compare against it to tell whether they still belong
     * to the current run.
     */
    private volatile CountDownLatch probeLatch;
    private volatile int resultCode;
    private CountDownTimer timeoutTimer;
    private long lastCheckTime = 0L;
    private boolean hasRequested = false;

    public interface Callback {
        void onResult(int state, long costTs);
    }

    public void check(Activity activity, @Nullable Callback callback) {
        hasRequested = false;
        lastCheckTime = System.currentTimeMillis();
        // 1 is the default failure code until a probe or the timeout writes another.
        resultCode = 1;
        cancelTimeout();
        TaskExecutor.getInstance()
                              .execute(() -> awaitResult(activity), new TaskCallback<Integer>() {
                    @Override
                    public void onError(Throwable t) {
                        deliver(activity, callback);
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        deliver(activity, callback);
                    }
                });
    }

    private void deliver(Activity activity, @Nullable Callback callback) {
        cancelTimeout();
        if (callback == null) {
            return;
        }
        if (resultCode == 0) {
            callback.onResult(resultCode, elapsedSinceLastCheck());
            return;
        }
        // A non-zero result is only reported after a second check
        if (hasRequested) {
            callback.onResult(resultCode, elapsedSinceLastCheck());
        } else {
            // hasRequested is set after check() returns because check() itself resets it to false.
            // The retry therefore sees true and reports whatever code it gets.
            check(activity, callback);
            hasRequested = true;
        }
    }

    private long elapsedSinceLastCheck() {
        // Measured from the latest check(), so after a retry it covers only the second round;
        // before any check it is 0.
        return lastCheckTime > 0 ? (System.currentTimeMillis() - lastCheckTime) : 0L;
    }

    @WorkerThread
    private Integer awaitResult(Activity activity) throws Exception {
        probeLatch = new CountDownLatch(1);
        runProbes(activity);
        activity.runOnUiThread(this::startTimeoutTimerOnUi);
        try {
            probeLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return resultCode;
    }

    @WorkerThread
    private void runProbes(Activity activity) {
        // Captured so the callbacks release the latch of the run that started them, even if
        // check() has since installed a new one.
        final CountDownLatch runLatch = probeLatch;
        TaskExecutor.getInstance().execute(() -> {
            CountDownLatch latch = new CountDownLatch(2);
            AtomicInteger result1 = new AtomicInteger();
            AtomicInteger result2 = new AtomicInteger();
            // The probes start 1 and 3 seconds later on the shared handler; the inner latch waits
            // for both of their callbacks.
            HandlerUtils.getHandler().postDelayed(() -> HttpsTester.INSTANCE.testConnection(activity,
                    new ProbeResultCallback(latch, result1)), FIRST_PROBE_DELAY_MS);
            HandlerUtils.getHandler().postDelayed(() -> HttpsTester.INSTANCE.testConnection(activity,
                    new SecondProbeResultCallback(latch, result2)), SECOND_PROBE_DELAY_MS);
            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Bitwise AND of the two codes, e.g. 1 & 0 gives 0 and 1 & 1 gives 1, so a 0 from
            // either probe makes the combined code 0.
            return (result1.get() & result2.get());
        }, new TaskCallback<Integer>() {
            @Override
            public void onError(Throwable t) {
                // Only the current run may write resultCode; a stale run still counts down its own
                // latch so that its waiting worker can finish.
                if (runLatch == probeLatch) {
                    resultCode = 1;
                }
                runLatch.countDown();
            }

            @Override
            public void onSuccess(Integer result) {
                if (runLatch == probeLatch) {
                    resultCode = result;
                }
                runLatch.countDown();
            }
        });
    }

    /**
     * Stores one probe's result and releases one latch count; it returns null as its Kotlin Unit
     * value.
     */
    static Unit onSecondProbeResult(CountDownLatch latch, AtomicInteger result,
            HttpsTester.TestResult probeResult) {
        result.set(probeResult.getResult());
        latch.countDown();
        return null;
    }

    private void startTimeoutTimerOnUi() {
        startTimeoutTimer();
    }

    private void startTimeoutTimer() {
        timeoutTimer = new CountDownTimer(TIMEOUT_MS, 2500) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Ends the wait once 10 seconds pass and sets the failure code 1.
                probeLatch.countDown();
                resultCode = 1;
            }
        };
        timeoutTimer.start();
    }

    public void cancelTimeout() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }
}
