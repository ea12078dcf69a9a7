/*
 * Holds how far a reference millisecond time is from local millisecond and nanosecond readings.
 * Both offsets are fixed at construction. For example, millisTime 1000 and millis 900 give a
 * millisOffset of 100.
 */
package com.dynatrace.android.agent;

import java.util.concurrent.TimeUnit;

public class ClockOffset {
    private final long  millisOffset;
    private final long  nanosOffset;

    public ClockOffset(long millisTime, long millis, long nanos) {
        millisOffset = millisTime - millis;
        // The reference time is converted to nanoseconds first, so that it can be subtracted from
        // the nanosecond reading in the same unit.
        nanosOffset = TimeUnit.MILLISECONDS.toNanos(millisTime) - nanos;
    }

    public long getNanosOffset() {
        return nanosOffset;
    }

    public long getMillisOffset() {
        return millisOffset;
    }

}
