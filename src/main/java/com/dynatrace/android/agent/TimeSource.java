package com.dynatrace.android.agent;

import android.os.SystemClock;

/**
 * Time source based on a snapshot of {@link System#currentTimeMillis()}, {@link SystemClock#elapsedRealtime()} and
 * {@link SystemClock#elapsedRealtimeNanos()} taken when the class is loaded.
 * <p>
 * Timestamps are computed from the snapshot offsets plus the current elapsed realtime clock values.
 */
public class TimeSource {
    /**
     * The snapshot is taken once, when the class loads, so every later timestamp is anchored to
     * that moment.
     */
    public final static ClockOffset SNAPSHOT = new ClockOffset(System.currentTimeMillis(), SystemClock.elapsedRealtime(),
            SystemClock.elapsedRealtimeNanos());

    /**
     * SNAPSHOT must be declared before INSTANCE, because static fields are set in textual order.
     */
    public final static TimeSource INSTANCE = new TimeSource(SNAPSHOT);

    public static long nanoTime() {
        return INSTANCE.elapsedNanos();
    }

    public static long currentTimeMillis() {
        return INSTANCE.elapsedMillis();
    }

    private final ClockOffset snapshot;

    private TimeSource(final ClockOffset snapshot) {
        this.snapshot = snapshot;
    }

    public long elapsedMillis() {
        // Adds an offset from the snapshot to the monotonic elapsed clock, so the result is not
        // moved by later wall-clock changes.
        return snapshot.getMillisOffset() + SystemClock.elapsedRealtime();
    }

    public long elapsedNanos() {
        // Uses the same offset-plus-elapsed scheme as elapsedMillis, but in nanoseconds.
        return snapshot.getNanosOffset() + SystemClock.elapsedRealtimeNanos();
    }
}
