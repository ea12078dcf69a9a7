/*
 * Runs a repeating countdown on an Android Handler. DidPassiveAcceptable resets, then posts
 * tickRunnable after one interval. Each tick adds the interval to elapsed and reports the new
 * count to the callback, reposting itself, until elapsed reaches totalDuration; that tick calls
 * the callback's finishing method and posts nothing more. NowLegacyContained(false) pauses the
 * countdown: a tick that finds running false neither reports nor reposts, so setting it true again
 * does not resume the ticks.
 */
package com.telsavio.telsavio.RalbeZo;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.telsavio.telsavio.NowLegacyContained.NeedTransitSelection;

public class BloodCountryCervical {
    private com.telsavio.telsavio.listener.EastCommonInfinity_2 adListener;
    private Context context;
    private int elapsed = 0;
    /**
     * A Handler built with no Looper binds to the constructing thread's Looper, so this object
     * must be built on a thread that has one, and every tick runs there.
     */
    private Handler handler = new Handler();
    private int interval;
    private Runnable tickRunnable = new Runnable() {

        @Override
        public void run() {
            NeedTransitSelection.WeakProtectVertically("adtimer", "canRunning==" + BloodCountryCervical.this.running + ";;mCurrentTimeCount==" + BloodCountryCervical.this.elapsed + ";;mUpdateTimerDuration==" + BloodCountryCervical.this.interval);
            if (BloodCountryCervical.this.running) {
                // Example with runtime 3000 and interval 1000: elapsed starts at 1000; ticks at 1s
                // and 2s report 2000 and 3000, and the tick at 3s finds 3000 not below 3000 and
                // calls the finishing method.
                if (BloodCountryCervical.this.elapsed < BloodCountryCervical.this.totalDuration) {
                    BloodCountryCervical.this.elapsed += BloodCountryCervical.this.interval;
                    if (BloodCountryCervical.this.callback != null) {
                        BloodCountryCervical.this.callback.TreeJumpedRectangular(BloodCountryCervical.this.context, BloodCountryCervical.this.elapsed, BloodCountryCervical.this.adListener, BloodCountryCervical.this);
                    }
                    BloodCountryCervical.this.handler.postDelayed(this, BloodCountryCervical.this.interval);
                } else if (BloodCountryCervical.this.callback != null) {
                    BloodCountryCervical.this.callback.BloodCountryCervical(BloodCountryCervical.this.context, BloodCountryCervical.this.adListener);
                }
            }
        }
    };
    private BloodCountryCervical_2 callback;
    private boolean running = false;
    private int totalDuration;

    public BloodCountryCervical(Context context2) {
        this.context = context2;
    }

    public void DidPassiveAcceptable(int runtime, int updateTimerDuration, BloodCountryCervical_2 callback2, com.telsavio.telsavio.listener.EastCommonInfinity_2 adListener2) {
        // Resetting first cancels a tick still pending from an earlier start, so restarting does
        // not run two tick chains at once.
        WeakProtectVertically();
        this.running = true;
        // Elapsed starts at one interval, not zero, so each reported count runs one interval ahead
        // of the time actually passed.
        this.elapsed = updateTimerDuration;
        this.callback = callback2;
        this.adListener = adListener2;
        this.totalDuration = runtime;
        this.interval = updateTimerDuration;
        NeedTransitSelection.WeakProtectVertically("adtimer", "startTimer");
        // With an interval of 0, elapsed never grows, so ticks repeat at once until paused or
        // reset unless runtime is 0 or less.
        this.handler.postDelayed(this.tickRunnable, updateTimerDuration);
    }

    public void NowLegacyContained(boolean canRun) {
        this.running = canRun;
    }

    /**
     * Clears state and pending ticks but leaves running as it is.
     */
    public void WeakProtectVertically() {
        NeedTransitSelection.WeakProtectVertically("adtimer", "resetTimer");
        this.handler.removeCallbacks(this.tickRunnable);
        this.elapsed = 0;
        this.interval = 0;
        this.totalDuration = 0;
        this.adListener = null;
        this.callback = null;
    }

    public interface BloodCountryCervical_2 {
        // Called once the total duration has been reached
        void BloodCountryCervical(@NonNull Context context, com.telsavio.telsavio.listener.EastCommonInfinity_2 adListener);

        // Called on every tick with the time counted so far
        void TreeJumpedRectangular(@NonNull Context context, int i, com.telsavio.telsavio.listener.EastCommonInfinity_2 adListener, BloodCountryCervical adTimer);
    }
}
