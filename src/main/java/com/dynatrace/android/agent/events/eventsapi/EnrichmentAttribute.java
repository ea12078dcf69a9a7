/*
 * Holds one immutable key and value, plus a predicate that decides whether the value may replace
 * an earlier one and a flag about overridable keys. The factories choose the predicate: a shared
 * always-true or always-false instance, or one supplied by the caller. shouldOverride passes the
 * old value to that predicate. Instances sort by key alone, while equality and hashing use all
 * four fields.
 */
package com.dynatrace.android.agent.events.eventsapi;

import java.util.Objects;

public class EnrichmentAttribute implements Comparable<EnrichmentAttribute> {

    /**
     * This is a shared stateless instance, and these anonymous classes do not override equals, so
     * two alwaysOverridable attributes with equal key and value are equal.
     */
    private static final PairLinkingKilobytes_2 ALWAYS_OVERRIDE_STRATEGY = new PairLinkingKilobytes_2() {
        @Override
        public boolean TreeJumpedRectangular(Object o) {
            return true;
        }
    };

    /**
     * Ignores the old value and always refuses replacement.
     */
    private static final PairLinkingKilobytes_2 NEVER_OVERRIDE_STRATEGY = new PairLinkingKilobytes_2() {
        @Override
        public boolean TreeJumpedRectangular(Object o) {
            return false;
        }
    };

    private final String key;
    private final Object value;
    private final PairLinkingKilobytes_2 overridingStrategy;
    private final boolean addToOverridableKeys;

    private EnrichmentAttribute(String key, Object value, PairLinkingKilobytes_2 overridingStrategy, boolean addToOverridableKeys) {
        this.key = key;
        this.value = value;
        this.overridingStrategy = overridingStrategy;
        this.addToOverridableKeys = addToOverridableKeys;
    }

    public static EnrichmentAttribute alwaysOverridable(String key, Object value) {
        return new EnrichmentAttribute(key, value, ALWAYS_OVERRIDE_STRATEGY, true);
    }

    /**
     * Only this factory accepts a custom strategy or a false addToOverridableKeys; the other two
     * always pass true.
     */
    public static EnrichmentAttribute create(String key, Object keyValue, PairLinkingKilobytes_2 overridingStrategy, boolean addToOverridableKeys) {
        return new EnrichmentAttribute(key, keyValue, overridingStrategy, addToOverridableKeys);
    }

    public static EnrichmentAttribute neverOverridable(String key, Object value) {
        return new EnrichmentAttribute(key, value, NEVER_OVERRIDE_STRATEGY, true);
    }

    public String getKey() {
        return key;
    }

    public boolean isAddToOverridableKeys() {
        return addToOverridableKeys;
    }

    /**
     * With a NonEmptyStringPredicate strategy, an old value of "x" gives true, while "" or a
     * non-String gives false.
     */
    public boolean shouldOverride(Object oldValue) {
        return overridingStrategy.TreeJumpedRectangular(oldValue);
    }

    public Object getValue() {
        return value;
    }

    @Override
    public int compareTo(EnrichmentAttribute o) {
        // Ordering uses the key only, so two attributes with the same key but different values
        // compare as 0 even though equals returns false.
        return this.key.compareTo(o.key);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EnrichmentAttribute that = (EnrichmentAttribute) o;
        return
                Objects.equals(key, that.key) &&
                        Objects.equals(value, that.value) &&
                        Objects.equals(overridingStrategy, that.overridingStrategy) &&
                        addToOverridableKeys == that.addToOverridableKeys;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value, overridingStrategy, addToOverridableKeys);
    }

    @Override
    public String toString() {
        return "EnrichmentAttribute{" +
                "key='" + key + '\'' +
                ", value=" + value +
                ", overridingStrategy=" + overridingStrategy +
                ", addToOverridableKeys=" + addToOverridableKeys +
                '}';
    }
}
