/*
 * Checks whether the server list can be fetched before a server group is used. Groups whose type
 * needs no check are reported available at once. Otherwise a worker task asks ServerConfigManager
 * to refresh servers and blocks on a one-count latch until either the response arrives or a
 * 20-second timer fires. The shared available flag, written by whichever comes first, is what the
 * callback receives.
 */
package com.soltanor.vpn.vpn;

import android.app.Activity;
import android.os.CountDownTimer;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.soltanor.vpn.ServerTypeHelper;
import com.soltanor.vpn.common.ui.helper.ActivityHelper;
import com.soltanor.vpn.common.cloud.ServerConfigManager;
import com.soltanor.vpn.common.regions.server.bean.ServerGroup;
import com.soltanor.vpn.common.regions.server.bean.ServerResponse;
import com.bribeza.base.util.TaskExecutor;

import java.util.concurrent.CountDownLatch;

import base.task.callback.TaskCallback;

public class AvailableServerChecker {

    private static final int TIMEOUT_MS = 20 * 1000;

    private CountDownLatch serverLatch;
    private volatile boolean available;
    private CountDownTimer timeoutTimer;

    public void check(Activity activity, ServerGroup serverGroup, @Nullable ResultCallback callback) {
        if (!ServerTypeHelper.needsAvailabilityCheck(serverGroup.type)) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }
        ActivityHelper.attach(activity);
        // Reset before each run so a true left by an earlier check cannot become this result; the
        // old timer is dropped for the same reason.
        available = false;
        cancelTimer();
        TaskExecutor.getInstance().execute(() -> awaitAvailability(activity), new TaskCallback<Boolean>() {
            @Override
            public void onError(Throwable t) {
                // Both outcomes report the available field rather than the task's return value, so
                // an error still yields whatever the response or timer wrote.
                notifyResult(callback);
            }

            @Override
            public void onSuccess(Boolean result) {
                notifyResult(callback);
            }
        });
    }

    @WorkerThread
    private Boolean awaitAvailability(Activity activity) throws Exception {
        // A new latch per run; the response handler and the timer both release this same latch, so
        // the first to fire ends the wait.
        serverLatch = new CountDownLatch(1);
        ServerConfigManager.refreshServers(activity, true, this::onServerResponse);
        // CountDownTimer needs a Looper thread, so it is started on the UI thread rather than on
        // this worker.
        activity.runOnUiThread(this::startTimerOnUi);
        try {
            serverLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return available;
    }

    private void onServerResponse(ServerResponse resp) {
        serverLatch.countDown();
        available = resp != null && resp.serverGroups != null;
    }

    private void startTimerOnUi() {
        startTimer();
    }

    private void startTimer() {
        timeoutTimer = new CountDownTimer(TIMEOUT_MS, 5000) {
            @Override
            public void onTick(long millisUntilFinished) {}

            @Override
            public void onFinish() {
                serverLatch.countDown();
                available = false;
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

    private void notifyResult(@Nullable ResultCallback callback) {
        cancelTimer();
        if (callback != null) {
            callback.onResult(available);
        }
    }

    public interface ResultCallback {
        void onResult(boolean available);
    }
}
