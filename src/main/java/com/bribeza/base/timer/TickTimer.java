/*
 * Counts elapsed time in 0.1-second steps on a java.util.Timer thread and hands it to a listener
 * through a Handler. Each run of the timer task posts a tick message, waits while paused, then
 * adds 0.1 to a static counter shared by every instance. start schedules the task after one
 * second, pause and resume flip a volatile flag the task polls, stop cancels both timer and task,
 * and reset zeroes the counter and calls start.
 */
package com.bribeza.base.timer;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class TickTimer {
    private static final float MILLIS_PER_SECOND = 1000.0F;
    private static final int MSG_TICK = 0;
    private static final int TICK_INTERVAL_MS = 100;
    private static final int START_DELAY_MS = 1000;
    /**
     * Static, so all TickTimer instances read and advance the same total.
     */
    public static volatile float elapsedSeconds;

    private String marker = "<<<";
    private Timer timer = null;
    private TimerTask tickTask = null;
    private Handler handler = null;
    private TickListener listener;
    /**
     * Volatile because it is written by the caller's thread and polled by the Timer thread inside
     * the task.
     */
    private volatile boolean waiting = false;
    private boolean running = false;

    public interface TickListener {
        void onTick(float elapsedSeconds);
    }

    @SuppressLint("HandlerLeak")
    public TickTimer(TickListener listener) {
        this.listener = listener;
        // The no-argument Handler binds to the Looper of the constructing thread, so onTick runs
        // there; the listener receives the value from before the current run's increment, so the
        // first tick after a reset reports 0.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_TICK) {
                    dispatchTick();
                }
            }
        };
    }

    private void dispatchTick() {
        if (listener != null) {
            listener.onTick(elapsedSeconds);
        }
    }

    public void postMessage(int what) {
        if (handler != null) {
            Message msg = Message.obtain(handler, what);
            handler.sendMessage(msg);
        }
    }

    public void start() {
        // stop nulls both fields without clearing running, so start afterwards builds a new timer
        // and task; while both still exist, start only clears the pause flag.
        if (running && timer != null && tickTask != null) {
            resume();
        } else {
            waiting = false;
            if (timer == null) {
                timer = new Timer();
            }
            if (tickTask == null) {
                tickTask = new TimerTask() {
                    @Override
                    public void run() {
                        TickLogger.log("mCurrentCount: " + String.valueOf(elapsedSeconds));
                        postMessage(MSG_TICK);

                        // 暂停期间阻塞计时任务
                        do {
                            // Sleeps at least once per run and keeps sleeping while paused, which
                            // blocks the single Timer thread and therefore every later run until
                            // resume.
                            try {
                                Thread.sleep(TICK_INTERVAL_MS);
                            } catch (InterruptedException e) {
                                // ignore
                            }
                        } while (waiting);

                        // Synchronizes on the class, the same lock reset uses, so a reset cannot
                        // interleave with this read-modify-write.
                        synchronized (TickTimer.class) {
                            elapsedSeconds += (float) TICK_INTERVAL_MS / 1000.0f;
                        }
                    }
                };
            }
            if (timer != null && tickTask != null) {
                // Because each run sleeps at least 100 ms and one Timer thread cannot overlap
                // runs, ticks arrive roughly every 100 ms after the first one-second delay.
                timer.schedule(tickTask, START_DELAY_MS, TICK_INTERVAL_MS);
            }
            running = true;
        }
    }

    public void resume() {
        waiting = false;
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (tickTask != null) {
            // Both timer and task are dropped, because a cancelled Timer or TimerTask cannot be
            // scheduled again.
            tickTask.cancel();
            tickTask = null;
        }
    }

    public void reset() {
        waiting = false;
        synchronized (TickTimer.class) {
            elapsedSeconds = 0;
        }
        // If the timer is still running, start only resumes, so counting restarts from zero on the
        // existing schedule.
        start();
    }

    public void pause() {
        waiting = true;
    }
}
