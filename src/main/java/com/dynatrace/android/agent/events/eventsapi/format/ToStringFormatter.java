package com.dynatrace.android.agent.events.eventsapi.format;

/**
 * Converter which converts a value to a String.
 *
 * @param <T> input value type.
 */
public class ToStringFormatter<T> implements Converter<T, String> {
    /**
     * A null input stays null rather than becoming the text "null".
     */
    @Override
    public String convert(T value) {
        return value == null ? null : String.valueOf(value);
    }
}
