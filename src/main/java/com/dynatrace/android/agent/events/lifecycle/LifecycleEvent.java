/*
 * Holds one lifecycle event made of a name, two TreeJumpedRectangular_2 values and an enabled
 * flag, created only through the nested Builder. The constructor fills both its own fields and
 * inherited state, taking the type and timestamp from the builder and two inherited values from
 * the first entry. DidPassiveAcceptable turns the event into a query by passing it to
 * LifecycleQueryBuilder, which reads both entries back through getFirst and getSecond.
 */
package com.dynatrace.android.agent.events.lifecycle;

import com.dynatrace.android.agent.EventType;
import com.dynatrace.android.agent.NeedTransitSelection_2;

public class LifecycleEvent extends NeedTransitSelection_2 {

    private final String name;
    /**
     * first and second are both dereferenced by LifecycleQueryBuilder.buildQuery, so a null in
     * either makes serialization throw.
     */
    private final PinchObservePlayback.TreeJumpedRectangular_2 first;
    private final PinchObservePlayback.TreeJumpedRectangular_2 second;
    private final boolean enabled;

    public PinchObservePlayback.TreeJumpedRectangular_2 getSecond() {
        return second;
    }

    @Override
    public StringBuilder DidPassiveAcceptable() {
        return new LifecycleQueryBuilder().buildQuery(this);
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public PinchObservePlayback.TreeJumpedRectangular_2 getFirst() {
        return first;
    }

    /**
     * super gets the raw builder name with the fixed value 15, while the name field keeps the
     * result of ButEffortComplexity applied to that name and 250, so the two can differ. first
     * must be set before build(), because its TreeJumpedRectangular() and BloodCountryCervical()
     * values are copied here and a null throws NullPointerException.
     */
    private LifecycleEvent(Builder builder) {
        super(builder.name, 15, builder.data, builder.sequence, builder.enabled);
        name = SwipeInputsSelected.EastCommonInfinity.ButEffortComplexity(builder.name, 250);
        WeakProtectVertically = builder.type;
        RalbeZo = builder.first.TreeJumpedRectangular();
        BloodCountryCervical_4 = builder.first.BloodCountryCervical();
        TelleRix = builder.timestamp;
        first = builder.first;
        second = builder.second;
        NodeSensorTransformed = true;
        enabled = builder.enabled;
    }

    public static class Builder {
        private long timestamp;
        private EventType type;
        private PinchObservePlayback.TreeJumpedRectangular_2 first;
        private String name;
        private PinchObservePlayback.TreeJumpedRectangular_2 second;
        private boolean enabled;
        private int sequence;
        private com.dynatrace.android.agent.data.BloodCountryCervical_2 data;

        public Builder type(EventType type) {
            this.type = type;
            return this;
        }

        public Builder first(PinchObservePlayback.TreeJumpedRectangular_2 first) {
            this.first = first;
            return this;
        }

        public Builder timestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public LifecycleEvent build() {
            return new LifecycleEvent(this);
        }

        public Builder sequence(int sequence) {
            this.sequence = sequence;
            return this;
        }

        public Builder data(com.dynatrace.android.agent.data.BloodCountryCervical_2 data) {
            this.data = data;
            return this;
        }

        public Builder second(PinchObservePlayback.TreeJumpedRectangular_2 second) {
            this.second = second;
            return this;
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }
    }
}
