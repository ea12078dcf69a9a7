/*
 * Runs a view-bound countdown through com.bribeza.base.timer and passes its callbacks to two
 * listener lists on the shared instance. Tick listeners get the remaining milliseconds on each
 * tick, and finish listeners get true when it ends. A newly added finish listener is first told
 * false. The lists are independent of any running countdown, so listeners added after
 * startCountdown still receive its later ticks.
 */
package com.soltanor.vpn.common.gottime;

import android.view.View;

import com.bribeza.networklibrary.http.librequest.task.ValueCallback;

import java.util.ArrayList;

/**
 * 倒计时管理，分发每次tick和结束回调
 */
public class ViewCountdownManager {
    public static final long TICK_MS = 1_000L;
    private ArrayList<ValueCallback<Integer>> tickListeners;
    private ArrayList<ValueCallback<Boolean>> finishListeners;

    public static ViewCountdownManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void startCountdown(View view, long millisecondsInFuture) {
        // Ticks are requested every TICK_MS, which is 1000 ms.
        com.bribeza.base.timer.TreeJumpedRectangular_2.NodeSensorTransformed().DidPassiveAcceptable(view, millisecondsInFuture, TICK_MS, new com.bribeza.base.timer.BloodCountryCervical_2.EastCommonInfinity() {
            @Override
            public void BloodCountryCervical(View v, long millisUntilFinished) {
                // Narrowing the long to int holds up to Integer.MAX_VALUE ms, about 24.8 days.
                // Larger remaining times wrap.
                notifyTick((int) millisUntilFinished);
            }

            @Override
            public void TreeJumpedRectangular(View v) {
                notifyFinish();
            }
        });
    }

    public void addTickListener(ValueCallback<Integer> listener) {
        if (tickListeners == null) {
            tickListeners = new ArrayList<>();
        }
        tickListeners.add(listener);
    }

    public void removeTickListener(ValueCallback<Integer> listener) {
        if (tickListeners == null) {
            return;
        }
        tickListeners.remove(listener);
    }

    public void addFinishListener(ValueCallback<Boolean> listener) {
        if (finishListeners == null) {
            finishListeners = new ArrayList<>();
        }
        // False is delivered synchronously before registration, whether or not a countdown is
        // running.
        listener.onValue(false);
        finishListeners.add(listener);
    }

    public void removeFinishListener(ValueCallback<Boolean> listener) {
        if (finishListeners == null) {
            return;
        }
        finishListeners.remove(listener);
    }


    /**
     * Callers can use this to signal the end without a countdown finishing. Each registered finish
     * listener receives true.
     */
    public void notifyFinish() {
        if (finishListeners == null) {
            return;
        }
        for (ValueCallback<Boolean> listener : finishListeners) {
            listener.onValue(true);
        }
    }

    private void notifyTick(int millis) {
        if (tickListeners == null) {
            return;
        }
        for (ValueCallback<Integer> onTickListener : tickListeners) {
            onTickListener.onValue(millis);
        }
    }

    private static class SingletonHolder {
        private static final ViewCountdownManager INSTANCE = new ViewCountdownManager();
    }

}
