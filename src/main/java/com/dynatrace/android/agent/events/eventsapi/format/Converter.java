package com.dynatrace.android.agent.events.eventsapi.format;

/**
 * Converter interface, converts input into output.
 */
public interface Converter<T, R> {
    /**
     * Converts input into output
     *
     * @param value input value
     * @return converted value
     */
    R convert(T value);
}
