/*
 * Holds the values sent for a rage tap: duration, otherTime, sequence, flagged and a user action
 * name. Instances are made only through the nested Builder, since the constructor is private. The
 * constructor passes the name, the constant 16, data, priority and flagged up to
 * NeedTransitSelection_2, then fills inherited fields, including the event type RAGE_TAP.
 * DidPassiveAcceptable hands serialization to RageTapQueryBuilder, which reads these getters.
 */
package com.dynatrace.android.agent.events.ragetap;

import com.dynatrace.android.agent.EventType;
import com.dynatrace.android.agent.NeedTransitSelection_2;
import com.dynatrace.android.agent.data.BloodCountryCervical_2;

public class RageTapEvent extends NeedTransitSelection_2 {
    private final long duration;
    private final boolean flagged;
    private final long otherTime;
    private final int sequence;
    private final String userActionName;

    public long getDuration() {
        return this.duration;
    }

    @Override
    public StringBuilder DidPassiveAcceptable() {
        // A new builder is made on each call, and it reads the event's current getters and
        // inherited accessors.
        return new RageTapQueryBuilder().buildQuery(this);
    }

    public String getUserActionName() {
        return this.userActionName;
    }

    public boolean isFlagged() {
        return this.flagged;
    }

    public int getSequence() {
        return this.sequence;
    }

    public long getOtherTime() {
        return this.otherTime;
    }

    /**
     * Unset fields keep their defaults: 0 for the numbers, false for flagged and null for data and
     * userActionName. build() does not check any of them.
     */
    public static class Builder {
        private BloodCountryCervical_2 data;
        private boolean flagged;
        private String userActionName;
        private int eventId = 0;
        private long duration = 0;
        private long otherTime = 0;
        private int sequence = 0;
        private int priority = 0;

        public Builder eventId(int eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder priority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder flagged(boolean flagged) {
            this.flagged = flagged;
            return this;
        }

        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder otherTime(long otherTime) {
            this.otherTime = otherTime;
            return this;
        }

        public Builder sequence(int sequence) {
            this.sequence = sequence;
            return this;
        }

        public Builder data(BloodCountryCervical_2 data) {
            this.data = data;
            return this;
        }

        public Builder userActionName(String userActionName) {
            this.userActionName = userActionName;
            return this;
        }

        public RageTapEvent build() {
            return new RageTapEvent(this);
        }
    }

    private RageTapEvent(Builder builder) {
        // The superclass gets the raw builder name, while this class keeps the processed one
        // below.
        super(builder.userActionName, 16, builder.data, builder.priority, builder.flagged);
        // Duration is written twice, to the inherited BloodCountryCervical_4 and to this class's
        // own field.
        this.BloodCountryCervical_4 = builder.duration;
        this.WeakProtectVertically = EventType.RAGE_TAP;
        this.RalbeZo = builder.eventId;
        // The stored name is the result of ButEffortComplexity with 250, not the raw builder
        // value, and getUserActionName returns that result.
        this.userActionName = SwipeInputsSelected.EastCommonInfinity.ButEffortComplexity(builder.userActionName, 250);
        this.duration = builder.duration;
        this.otherTime = builder.otherTime;
        this.sequence = builder.sequence;
        // NodeSensorTransformed is set to true for every event built here.
        this.NodeSensorTransformed = true;
        this.flagged = builder.flagged;
    }
}
