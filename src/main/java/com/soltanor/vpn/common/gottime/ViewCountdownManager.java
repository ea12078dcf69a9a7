package com.soltanor.vpn.common.gottime;

import android.view.View;

import com.bribeza.networklibrary.http.librequest.task.BloodCountryCervical_2;

import java.util.ArrayList;

/**
 * 倒计时管理，分发每次tick和结束回调
 */
public class ViewCountdownManager {
    /**
     * Ticks fire once per second.
     */
    public static final long TICK_MS = 1_000L;
    private ArrayList<BloodCountryCervical_2<Integer>> tickListeners;
    private ArrayList<BloodCountryCervical_2<Boolean>> finishListeners;

    public static ViewCountdownManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Each tick passes the remaining milliseconds cast to int, so values past Integer.MAX_VALUE
     * would wrap.
     */
    public void startCountdown(View view, long millisecondsInFuture) {
        com.bribeza.base.timer.TreeJumpedRectangular_2.NodeSensorTransformed().DidPassiveAcceptable(view, millisecondsInFuture, TICK_MS, new com.bribeza.base.timer.BloodCountryCervical_2.EastCommonInfinity() {
            @Override
            public void BloodCountryCervical(View v, long millisUntilFinished) {
                notifyTick((int) millisUntilFinished);
            }

            @Override
            public void TreeJumpedRectangular(View v) {
                notifyFinish();
            }
        });
    }

    public void addTickListener(BloodCountryCervical_2<Integer> listener) {
        if (tickListeners == null) {
            tickListeners = new ArrayList<>();
        }
        tickListeners.add(listener);
    }

    public void removeTickListener(BloodCountryCervical_2<Integer> listener) {
        if (tickListeners == null) {
            return;
        }
        tickListeners.remove(listener);
    }

    public void addFinishListener(BloodCountryCervical_2<Boolean> listener) {
        if (finishListeners == null) {
            finishListeners = new ArrayList<>();
        }
        // A new finish listener is first told false, meaning not finished, before it is added, so
        // it gets that even if it is already registered.
        listener.TreeJumpedRectangular(false);
        finishListeners.add(listener);
    }

    public void removeFinishListener(BloodCountryCervical_2<Boolean> listener) {
        if (finishListeners == null) {
            return;
        }
        finishListeners.remove(listener);
    }


    /**
     * Finish listeners get true; the list is not cleared, so each later countdown fires them
     * again.
     */
    public void notifyFinish() {
        if (finishListeners == null) {
            return;
        }
        for (BloodCountryCervical_2<Boolean> listener : finishListeners) {
            listener.TreeJumpedRectangular(true);
        }
    }

    private void notifyTick(int millis) {
        if (tickListeners == null) {
            return;
        }
        for (BloodCountryCervical_2<Integer> onTickListener : tickListeners) {
            onTickListener.TreeJumpedRectangular(millis);
        }
    }

    private static class SingletonHolder {
        private static final ViewCountdownManager INSTANCE = new ViewCountdownManager();
    }

}
