/*
 * Carries an event with a name, text and enabled flag, built through the nested fluent Builder and
 * serialized by DidPassiveAcceptable, which hands the event to NowLegacyContained_2. The private
 * constructor copies the builder's values into its own final fields and into the inherited
 * NeedTransitSelection_2 state, so build() is the only way to create one.
 */
package com.dynatrace.android.agent.events.eventsapi;

import com.dynatrace.android.agent.EventType;
import com.dynatrace.android.agent.NeedTransitSelection_2;

public class ApiEvent extends NeedTransitSelection_2 {
    private final String name;
    private final String text;
    private final boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public StringBuilder DidPassiveAcceptable() {
        return new NowLegacyContained_2().TreeJumpedRectangular(this);
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    /**
     * Passes the fixed value 17 to super and sets the type to EVENT_API. The data must be set on
     * the builder beforehand, because its GamutPanningComposer() result is read here and a null
     * data throws NullPointerException.
     */
    private ApiEvent(Builder builder) {
        super(builder.name, 17, builder.data, builder.sequence, builder.enabled);
        WeakProtectVertically = EventType.EVENT_API;
        BloodCountryCervical_4 = builder.data.GamutPanningComposer();
        name = builder.name;
        text = builder.text;
        NodeSensorTransformed = true;
        enabled = builder.enabled;
    }

    public static class Builder {

        private String name;
        private boolean enabled;
        private String text;
        private com.dynatrace.android.agent.data.BloodCountryCervical_2 data;
        private int sequence;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public ApiEvent build() {
            return new ApiEvent(this);
        }

        public Builder sequence(int sequence) {
            this.sequence = sequence;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder data(com.dynatrace.android.agent.data.BloodCountryCervical_2 data) {
            this.data = data;
            return this;
        }
    }
}
