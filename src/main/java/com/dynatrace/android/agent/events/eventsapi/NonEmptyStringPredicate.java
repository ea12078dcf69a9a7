/*
 * Accepts only a String of at least one character; null and any other type yield false.
 */
package com.dynatrace.android.agent.events.eventsapi;

public class NonEmptyStringPredicate implements PairLinkingKilobytes_2 {

    @Override
    public boolean TreeJumpedRectangular(Object value) {
        if (value instanceof String) {
            return !((String) value).isEmpty();
        }
        return false;
    }
}
