package com.dynatrace.android.agent.events.eventsapi.format;

/**
 * Converter which accepts only values from 0 to 100. Any other inputs are converted to {@code null}.
 */
public class PercentFormatter implements Converter<Integer, Integer> {
    /**
     * Values outside 0..100 become null, so callers must expect a null result.
     */
    @Override
    public Integer convert(Integer value) {
        // A null input throws a NullPointerException when unboxed.
        return value >= 0 && value <= 100 ? value : null;
    }
}
