/*
 * Checks whether the server list can be fetched and reports the answer once through
 * ResultCallback. check either answers true at once or hands checkServers to
 * NikeCosmicCollapsed_2.TelleRix(). That worker starts a refresh, starts a timer on the UI thread
 * and blocks on a one-count latch. The latch is released by whichever comes first, the refresh
 * response or the 20-second timer, and both write the shared hasServers flag. Success and failure
 * of the worker both end in finish, which cancels the timer and reports hasServers.
 */
package com.soltanor.vpn.vpn;

import android.app.Activity;
import android.os.CountDownTimer;

import com.soltanor.vpn.TreeJumpedRectangular_2;
import com.soltanor.vpn.common.regions.server.bean.ServerGroup;
import com.soltanor.vpn.common.regions.server.bean.ServerResponse;
import com.soltanor.vpn.common.report.biz.BloodCountryCervical_2;
import com.bribeza.base.util.NikeCosmicCollapsed_2;

import java.util.concurrent.CountDownLatch;

/**
 * @Despciption 检查服务器列表是否可获取
 */

public class ServerGroupChecker {

    public interface ResultCallback {
        void onResult(boolean hasServers);
    }

    /**
     * 20 000 ms timeout; the 5 000 ms tick interval is unused because onTick is empty.
     */
    private static final int CHECK_TIMEOUT_MS = 20 * 1000;

    private CountDownLatch latch;
    private CountDownTimer timeoutTimer;

    /**
     * volatile because the refresh callback or the timer writes it, while the waiting worker and
     * finish read it.
     */
    private volatile boolean hasServers;

    private void startTimeoutTimer() {
        timeoutTimer = new CountDownTimer(CHECK_TIMEOUT_MS, CHECK_TIMEOUT_MS / 4) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Ends the wait in checkServers on timeout; if the response has already counted
                // the latch down to zero, this extra countDown has no effect.
                latch.countDown();
                hasServers = false;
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

    private void finish(ResultCallback resultCallback) {
        cancelTimer();

        if (resultCallback != null) {
            resultCallback.onResult(hasServers);
        }
    }

    /**
     * 拉取服务器列表检测可用性，超时视为失败
     */
    public void check(final Activity activity, ServerGroup serverProvider, final ResultCallback cb) {
        // When this condition is false, no fetch happens and the callback receives true.
        if (!TreeJumpedRectangular_2.BloodCountryCervical(serverProvider.StarObserveCropping)) {
            if (cb != null) {
                cb.onResult(true);
            }
            return;
        }

        BloodCountryCervical_2.TreeJumpedRectangular(activity);

        // Reset so that a true left by an earlier check cannot carry into this one.
        hasServers = false;

        cancelTimer();

        NikeCosmicCollapsed_2.TelleRix().TreeJumpedRectangular(() -> checkServers(activity), new com.lzh.easythread.AsyncCallback<Boolean>() {

            @Override
            public void onFailed(Throwable exception) {
                finish(cb);
            }

            @Override
            public void onSuccess(Boolean success) {
                finish(cb);
            }
        });

    }

    private void onServerResponse(ServerResponse serverResponse) {
        // Only a null response or null serverGroups counts as failure; an empty but non-null list
        // still gives true.
        if (serverResponse == null || serverResponse.serverGroups == null) {
            hasServers = false;
            latch.countDown();
            return;
        }
        hasServers = true;
        latch.countDown();
    }

    private Boolean checkServers(Activity activity) throws Exception {
        latch = new CountDownLatch(1);
        com.soltanor.vpn.common.cloud.ServerConfigManager.refreshServers(activity, true, response -> onServerResponse(response));


        // CountDownTimer posts through a Handler on the thread that creates it, so it is built on
        // the UI thread rather than on this blocking worker.
        activity.runOnUiThread(() -> startTimeoutTimerOnUi());

        try {
            // This await has no timeout of its own: only the response or the timer releases it.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return hasServers;
    }

    private void startTimeoutTimerOnUi() {
        startTimeoutTimer();
    }
}
