/*
 * Keeps one shared registry of integer and boolean callbacks and drives them from a countdown.
 * startCountdown passes the view, the total duration and INTERVAL_MS to the
 * TreeJumpedRectangular_2 timer. On each tick the remaining milliseconds go to every integer
 * listener, and the finishing callback sends true to every boolean listener. A boolean listener is
 * handed false the moment it registers, so it holds a known value before any countdown ends. Both
 * lists are created on the first add, so removal and dispatch before that do nothing.
 */
package com.soltanor.vpn.common.gottime;

import android.view.View;

import com.bribeza.base.timer.BloodCountryCervical_2.EastCommonInfinity_2;
import com.bribeza.base.timer.TreeJumpedRectangular_2;
import com.bribeza.networklibrary.http.librequest.task.BloodCountryCervical_2;

import java.util.ArrayList;

public class ListenerRegistry {
    //refresh time interval
    public static final long INTERVAL_MS = 1000;

    public static ListenerRegistry getInstance() {
        // The instance is built when SingletonHolder is first loaded, which the JVM does exactly
        // once, so every caller shares the same lists.
        return SingletonHolder.INSTANCE;
    }

    private ArrayList<BloodCountryCervical_2<Integer>> intListeners;
    private ArrayList<BloodCountryCervical_2<Boolean>> booleanListeners;

    private void dispatchIntValue(int value) {
        if (intListeners == null)
            return;
        // Iterates the live list, so a listener that adds or removes integer listeners inside its
        // callback triggers ConcurrentModificationException.
        for (BloodCountryCervical_2<Integer> listener : intListeners)
            listener.TreeJumpedRectangular(value);
    }

    public void removeIntListener(BloodCountryCervical_2<Integer> listener) {
        if (intListeners == null)
            return;
        intListeners.remove(listener);
    }

    public void removeBooleanListener(BloodCountryCervical_2<Boolean> listener) {
        if (booleanListeners == null)
            return;
        booleanListeners.remove(listener);
    }

    public void addBooleanListener(BloodCountryCervical_2<Boolean> listener) {
        if (booleanListeners == null)
            booleanListeners = new ArrayList<>();
        listener.TreeJumpedRectangular(false);
        booleanListeners.add(listener);
    }

    public void startCountdown(View container, long duration) {
        TreeJumpedRectangular_2.NodeSensorTransformed().DidPassiveAcceptable(container, duration, INTERVAL_MS, new EastCommonInfinity_2() {
            @Override
            public void BloodCountryCervical(View view, long millisUntilFinished) {
                // The dispatched value is the raw remaining millisecond count cast to int; for
                // example, 4000 ms left dispatches 4000.
                int minute = (int)(millisUntilFinished);
                dispatchIntValue(minute);
            }

            @Override
            public void TreeJumpedRectangular(View view) {
                notifyBooleanListeners();
            }
        });
    }

    public void addIntListener(BloodCountryCervical_2<Integer> listener) {
        if (intListeners == null)
            intListeners = new ArrayList<>();
        intListeners.add(listener);
    }

    public void notifyBooleanListeners() {
        if (booleanListeners == null)
            return;
        // The same iteration rule applies here: boolean listeners must not change this list from
        // inside their callback.
        for (BloodCountryCervical_2<Boolean> listener : booleanListeners)
            listener.TreeJumpedRectangular(true);
    }

    private static class SingletonHolder {
        private static final ListenerRegistry INSTANCE = new ListenerRegistry();
    }
}
