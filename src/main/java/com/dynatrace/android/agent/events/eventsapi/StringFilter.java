package com.dynatrace.android.agent.events.eventsapi;

/**
 * A filter function for string values.
 */
public interface StringFilter {
    /**
     * Filter function for strings.
     *
     * @param value the input string
     * @return {@code true} if the string satisfies the filter criteria
     */
    boolean accept(String value);
}
