/*
 * Requests box and reward-video credits from the server and hands each answer to the registered
 * listeners on the main thread, never earlier than a chosen delay after the request started. Each
 * request method fixes a target uptime before sending, and its result callback posts to mHandler
 * at that time. The box answer's getNextAfter seconds become an absolute wall-clock timestamp
 * stored under CreditKeys.NEXT_BOX_CREDIT_TS, which getNextBoxAfterFromCache and
 * isBoxStatusAvailable read back. Listener lists are created on first registration and shared by
 * all callers through the single instance.
 */
package com.soltanor.vpn.common.gottime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.soltanor.vpn.common.NodeSensorTransformed.ApiEndpoints;
import com.soltanor.vpn.common.gottime.server.CreditRewardVideoRequest;
import com.soltanor.vpn.common.gottime.server.RewardResult;
import com.soltanor.vpn.common.gottime.server.TimeRewardConfig;
import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2;
import com.bribeza.networklibrary.http.librequest.ModesFailureAssociated_2;
import com.bribeza.networklibrary.http.librequest.TreeJumpedRectangular_2;
import com.bribeza.networklibrary.http.librequest.task.TelleRix_2;

import java.util.ArrayList;
import java.util.List;

public class CreditManager {
    private static final long TIME_MS_OF_SECOND = 1000;
    public static final long REQUEST_POINT_DELAY_WITH_AD_DISABLE = 8 * TIME_MS_OF_SECOND;
    public static final long REQUEST_POINT_DELAY_WITH_AD_AVAILABLE = 2 * TIME_MS_OF_SECOND;

    /**
     * Bound to the main looper, so every listener notification runs on the main thread whichever
     * thread delivers the network result.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until the first register call; the notify and remove methods treat null as no
     * listeners.
     */
    private List<com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<TimeRewardConfig>> mBoxServerListeners = null;
    private List<com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<RewardResult>> mRewardVideoServerListeners = null;

    private CreditManager() {
    }

    public static CreditManager getInstance() {
        return CreditManager.SingletonHolder.INSTANCE;
    }


    /**
     * Asks the server for a box credit; its answer (the granted time and the next cool-down) reaches
     * the box listeners on the main thread, not before the delay has passed.
     */
    public void getBoxCredit(final Context context, long delay) {
        if (delay <= 0) {
            delay = REQUEST_POINT_DELAY_WITH_AD_AVAILABLE;
        }
        // The target is fixed before the request goes out, so a slow response is posted for
        // immediate delivery while a fast one waits. For example, delay 2000 at uptime 10000 gives
        // notifyAt 12000.
        final long notifyAt = SystemClock.uptimeMillis() + delay;

        ModesFailureAssociated_2.WeakProtectVertically().<TimeRewardConfig>RalbeZo(ApiEndpoints.POINT_BOX_ADD_URL,
                new TreeJumpedRectangular_2(), TimeRewardConfig.class,
                task -> mHandler.postAtTime(() -> {
                    // 设置间隔时间
                    if (task.EastCommonInfinity() != null) {
                        // Only a non-null EastCommonInfinity() is cached; when it is null the
                        // stored timestamp is left unchanged, and the listeners are still notified
                        // with the task.
                        setNextBoxTsToCache(task.EastCommonInfinity().getNextAfter());
                    }
                    notifyBoxServerCallback(task);
                }, notifyAt));
    }

    public void getRewardCredit(final Context context, final boolean isDone, long delay) {
        if (delay <= 0) {
            // The reward-video default is 3 seconds, not the 2-second box default.
            delay = 3 * TIME_MS_OF_SECOND;
        }
        final long notifyAt = SystemClock.uptimeMillis() + delay;

        CreditRewardVideoRequest request = new CreditRewardVideoRequest();
        request.setDone(isDone);

        ModesFailureAssociated_2.WeakProtectVertically().<RewardResult>RalbeZo(ApiEndpoints.POINT_REWARD_VIDEO_URL,
                request, RewardResult.class,
                task -> mHandler.postAtTime(() -> notifyVideoCallback(task), notifyAt));
    }

    public boolean isBoxStatusAvailable() {
        // Zero or negative seconds left means the box can be claimed; because the seconds are
        // truncated, less than one remaining second also counts as available.
        return getNextBoxAfterFromCache() <= 0;
    }

    private void setNextBoxTsToCache(long nextAfter) {
        // Turns the server's seconds into an epoch-millisecond deadline, e.g. nextAfter 30 at now
        // 1,000,000 ms stores 1,030,000.
        long ts = System.currentTimeMillis() + nextAfter * TIME_MS_OF_SECOND;
        WeakProtectVertically_2.PinchObservePlayback(CreditKeys.NEXT_BOX_CREDIT_TS, ts);
    }

    /**
     * 返回下次盒子领取还需等待的秒数
     */
    public long getNextBoxAfterFromCache() {
        long next = WeakProtectVertically_2.PinchBinaryApplicable(CreditKeys.NEXT_BOX_CREDIT_TS,
                System.currentTimeMillis());

        // Example: stored 1,030,000 read at 1,000,500 gives 29,500 ms, which the division below
        // truncates to 29 seconds; a deadline under one second away or already past gives zero or
        // less.
        long interval = next - System.currentTimeMillis();

        interval = interval / TIME_MS_OF_SECOND;

        return interval;
    }

    private void notifyVideoCallback(TelleRix_2<RewardResult> task) {

        if (mRewardVideoServerListeners != null) {
            for (com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<RewardResult> listener : mRewardVideoServerListeners) {
                // Listeners are called in registration order, each with the same task object.
                listener.TreeJumpedRectangular(task);
            }
        }
    }

    private void notifyBoxServerCallback(TelleRix_2<TimeRewardConfig> task) {

        if (mBoxServerListeners != null) {
            for (com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<TimeRewardConfig> listener : mBoxServerListeners) {
                listener.TreeJumpedRectangular(task);
            }
        }
    }

    public void registerBoxListener(com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<TimeRewardConfig> listener) {
        if (mBoxServerListeners == null) {
            mBoxServerListeners = new ArrayList<>();
        }
        // Duplicates are not checked, so a listener registered twice is called twice per result,
        // and one remove call drops only its first occurrence.
        mBoxServerListeners.add(listener);
    }


    public void removeBoxListener(com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<TimeRewardConfig> listener) {
        if (mBoxServerListeners == null) {
            return;
        }
        mBoxServerListeners.remove(listener);
    }

    public void registerVideoServerListener(com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<RewardResult> listener) {
        if (mRewardVideoServerListeners == null) {
            mRewardVideoServerListeners = new ArrayList<>();
        }
        mRewardVideoServerListeners.add(listener);
    }

    public void removeVideoServerListener(com.bribeza.networklibrary.http.librequest.task.TreeJumpedRectangular_2<RewardResult> listener) {
        if (mRewardVideoServerListeners == null) {
            return;
        }
        mRewardVideoServerListeners.remove(listener);
    }


    private static class SingletonHolder {
        /**
         * Created when getInstance first loads the holder class; class initialization runs once,
         * so every caller gets the same instance.
         */
        private static final CreditManager INSTANCE = new CreditManager();
    }

}
