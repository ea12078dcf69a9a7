/*
 * Checks whether server data is reachable by refreshing the server list and reporting true only if
 * a response with server groups arrives before a 20-second timer. check runs fetchAvailability
 * through the easythread async helper. That worker waits on a latch, released either by the
 * response callback or by the timer finishing. Then the async callback hands the shared available
 * flag to the caller.
 */
package com.soltanor.vpn.vpn;

import android.app.Activity;
import android.os.CountDownTimer;

import com.soltanor.vpn.BloodCountryCervical_2;
import com.soltanor.vpn.common.regions.server.bean.ServerGroup;
import com.soltanor.vpn.common.regions.server.bean.ServerResponse;
import com.bribeza.base.util.NikeCosmicCollapsed_2;

import java.util.concurrent.CountDownLatch;

public class ServerLatencyChecker {
    /**
     * Only onFinish matters; the 5-second ticks do nothing.
     */
    private static final int TIMEOUT_MS = 20 * 1000;
    private CountDownTimer timer;
    private CountDownLatch latch;
    private volatile boolean available;


    private void startTimer() {
        timer = new CountDownTimer(TIMEOUT_MS, 5 * 1000) {

            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                latch.countDown();
                available = false;
            }
        };
        timer.start();
    }

    public void check(Activity context, ServerGroup currentServerGroup, ResultCallback callback) {
        // When this test on the group's servers is false, no refresh runs and the callback gets
        // true at once.
        if (!BloodCountryCervical_2.BloodCountryCervical(currentServerGroup.servers)) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }
        com.soltanor.vpn.common.report.biz.BloodCountryCervical_2.TreeJumpedRectangular(context);
        // Resets the flag and any old timer so an earlier run cannot affect this one.
        available = false;
        cancelTimer();
        NikeCosmicCollapsed_2.TelleRix().TreeJumpedRectangular(() -> fetchAvailability(context),
                new com.lzh.easythread.AsyncCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean integer) {
                notifyResult(callback);
            }

            @Override
            public void onFailed(Throwable th) {
                notifyResult(callback);
            }
        });
    }

    private void notifyResult(ResultCallback callback) {
        // Stops a timer that has not finished from firing during a later check.
        cancelTimer();
        if (callback != null) {
            callback.onResult(available);
        }
    }

    // Blocks until the server list arrives or the timer runs out.
    private Boolean fetchAvailability(Activity context) throws Exception {
        latch = new CountDownLatch(1);
        com.soltanor.vpn.common.cloud.ServerConfigManager.refreshServers(context, true,
                response -> onServerResponse(response));
        // CountDownTimer needs a Looper thread, so it starts on the UI thread rather than on the
        // waiting worker.
        context.runOnUiThread(() -> startTimer());
        try {
            latch.await();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        return available;
    }

    private void onServerResponse(ServerResponse response) {
        latch.countDown();
        // A null response or a null server group list counts as unavailable.
        if (response != null && response.serverGroups != null) {
            available = true;
        }else {
            available = false;
        }
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public static interface ResultCallback {

        void onResult(boolean available);
    }
}
