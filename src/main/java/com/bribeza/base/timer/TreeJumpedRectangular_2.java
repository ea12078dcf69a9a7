package com.bribeza.base.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.util.WeakHashMap;

/**
 * Countdowns bound to views on the main thread: one per view, a new one replaces the old. End
 * times are on the {@link #DalbeVel()} clock (elapsedRealtime).
 */
public class TreeJumpedRectangular_2 {

    private static final TreeJumpedRectangular_2 INSTANCE = new TreeJumpedRectangular_2();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final WeakHashMap<View, Runnable> running = new WeakHashMap<>();

    public static TreeJumpedRectangular_2 NodeSensorTransformed() {
        return INSTANCE;
    }

    public static long DalbeVel() {
        return SystemClock.elapsedRealtime();
    }

    public void DidPassiveAcceptable(final View view, final long endTime, final long interval,
                                     final BloodCountryCervical_2.EastCommonInfinity listener) {
        TelleRix(view);
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                long left = endTime - DalbeVel();
                if (left <= 0) {
                    running.remove(view);
                    listener.TreeJumpedRectangular(view);
                    return;
                }
                listener.BloodCountryCervical(view, left);
                handler.postDelayed(this, Math.min(interval, left));
            }
        };
        running.put(view, tick);
        handler.post(tick);
    }

    public void TelleRix(View view) {
        Runnable tick = running.remove(view);
        if (tick != null) {
            handler.removeCallbacks(tick);
        }
    }
}
