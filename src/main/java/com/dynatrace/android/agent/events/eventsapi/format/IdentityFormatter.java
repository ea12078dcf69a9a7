package com.dynatrace.android.agent.events.eventsapi.format;

/**
 * Converter which delivers the same value for the input value.
 *
 * @param <T> value type.
 */
public class IdentityFormatter<T> implements Converter<T, T> {
    /**
     * Returns the very same reference, so mutable inputs are shared, not copied.
     */
    @Override
    public T convert(T value) {
        return value;
    }
}
