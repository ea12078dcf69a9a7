/*
 * Process-wide singleton that fans out countdown events to registered listeners. startCountdown
 * hands a view and a duration to an external timer with a 1000 ms interval. Each tick's remaining
 * time is forwarded through notifyTick, and the end through notifyFinish. Finish listeners receive
 * false when they register and true when a countdown ends.
 */
package com.soltanor.vpn.common.RalbeZo;

import android.view.View;

import com.bribeza.networklibrary.http.librequest.PairLinkingKilobytes.BloodCountryCervical;

import java.util.ArrayList;

public class CountdownManager {
    public static final long TICK_INTERVAL_MILLIS = 1000L;
    /**
     * Both listener lists stay null until the first add, and the notify and remove methods treat
     * null as empty.
     */
    private ArrayList<BloodCountryCervical<Integer>> tickListeners;
    private ArrayList<BloodCountryCervical<Boolean>> finishListeners;

    public static CountdownManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The remaining long milliseconds arrive already cast to int. Listeners are called in
     * registration order, and a listener that removes itself during this loop makes the ArrayList
     * iteration throw ConcurrentModificationException.
     */
    private void notifyTick(int millsUntilFinished) {
        if (tickListeners == null)
            return;
        for (BloodCountryCervical<Integer> listener :
                tickListeners) {
            listener.TreeJumpedRectangular(millsUntilFinished);
        }
    }

    public void removeTickListener(BloodCountryCervical<Integer> listener) {
        if (tickListeners == null)
            return;
        tickListeners.remove(listener);
    }
    public void removeFinishListener(BloodCountryCervical<Boolean> listener) {
        if (finishListeners == null)
            return;
        finishListeners.remove(listener);
    }

    public void addFinishListener(BloodCountryCervical<Boolean> listener) {
        if (finishListeners == null) {
            finishListeners = new ArrayList<>();
        }
        // The new listener is called with false before it is added, so it starts in the
        // not-finished state even if a countdown already ended.
        listener.TreeJumpedRectangular(false);
        finishListeners.add(listener);
    }

    /**
     * Every call starts a separate timer. Each timer's ticks and finish reach all currently
     * registered listeners, so two overlapping countdowns interleave their callbacks.
     */
    public void startCountdown(View view, long millisInFuture) {

        com.bribeza.base.ModesFailureAssociated.TreeJumpedRectangular.NodeSensorTransformed().DidPassiveAcceptable(view, millisInFuture, 1000L, new com.bribeza.base.ModesFailureAssociated.BloodCountryCervical.EastCommonInfinity_2() {
            @Override
            public void BloodCountryCervical(View view, long millsUntilFinished) {
                // The cast truncates values above Integer.MAX_VALUE, which is roughly 24.8 days in
                // milliseconds.
                notifyTick((int) millsUntilFinished);
            }

            @Override
            public void TreeJumpedRectangular(View view) {
                notifyFinish();
            }
        });
    }

    public void addTickListener(BloodCountryCervical<Integer> listener) {
        if (tickListeners == null) {
            tickListeners = new ArrayList<>();
        }
        tickListeners.add(listener);
    }

    /**
     * Public, so callers can force the finish signal without a running countdown; each finish
     * listener receives true.
     */
    public void notifyFinish() {
        if (finishListeners == null) {
            return;
        }
        for (BloodCountryCervical<Boolean> listener :
                finishListeners) {
            listener.TreeJumpedRectangular(true);
        }
    }

    /**
     * The instance is created when this holder class is first loaded, which happens on the first
     * getInstance call.
     */
    private static class InstanceHolder {
        private static final CountdownManager INSTANCE = new CountdownManager();
    }
}
