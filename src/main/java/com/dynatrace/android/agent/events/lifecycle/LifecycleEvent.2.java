/*
 * Event that carries a lifecycle action, up to four ancestor actions and a flag, created only
 * through its nested Builder. The constructor copies the builder's values into its own final
 * fields and into fields inherited from NeedTransitSelection_2. DidPassiveAcceptable hands
 * serialisation to EventQueryBuilder, which reads the accessors declared here. Ancestor slots left
 * unset in the builder stay null and are left out of the query.
 */
package com.dynatrace.android.agent.events.lifecycle;

import com.dynatrace.android.agent.EventType;
import com.dynatrace.android.agent.NeedTransitSelection_2;

public class LifecycleEvent extends NeedTransitSelection_2 {

    /**
     * Ancestor levels, nearest first; any of them may be null, and EventQueryBuilder skips a null
     * level.
     */
    private final PinchObservePlayback.TreeJumpedRectangular_2 parentAction;
    private final PinchObservePlayback.TreeJumpedRectangular_2 grandparentAction;
    private final PinchObservePlayback.TreeJumpedRectangular_2 greatGrandparentAction;
    private final PinchObservePlayback.TreeJumpedRectangular_2 greatGreatGrandparentAction;
    /**
     * Also passed to the super constructor; it is stored here so isFlagged can supply the fw
     * field.
     */
    private final boolean flagged;

    public PinchObservePlayback.TreeJumpedRectangular_2 parentAction() {return parentAction;}

    @Override
    public StringBuilder DidPassiveAcceptable() {
        // A new query is built on each call, so its thread id always reflects the current caller.
        return new EventQueryBuilder().buildQuery(this);
    }

    @Override
    protected int EndPolishNecessary() {return super.EndPolishNecessary();}

    /**
     * Builds a fresh pair from FlushWritingSeventeen() and the RalbeZo field on each call instead
     * of storing one, so it never returns null.
     */
    public PinchObservePlayback.TreeJumpedRectangular_2 ownAction() {return new PinchObservePlayback.TreeJumpedRectangular_2(FlushWritingSeventeen(), RalbeZo);}
    public PinchObservePlayback.TreeJumpedRectangular_2 greatGreatGrandparentAction() {return greatGreatGrandparentAction;}
    public PinchObservePlayback.TreeJumpedRectangular_2 greatGrandparentAction() {return greatGrandparentAction;}
    public PinchObservePlayback.TreeJumpedRectangular_2 grandparentAction() {return grandparentAction;}
    public boolean isFlagged() {return flagged;}

    /**
     * currentAction must be set in the builder, because its name and time are read without a null
     * check. An unset eventType, actionName or data passes through as null, and an unset time or
     * sequence passes through as 0.
     */
    private LifecycleEvent(Builder builder) {
        super(builder.actionName, 15, builder.data, builder.sequence, builder.flagged);
        this.WeakProtectVertically = builder.eventType;
        this.RalbeZo = builder.currentAction.TreeJumpedRectangular();
        this.BloodCountryCervical_4 = builder.currentAction.BloodCountryCervical();
        this.TelleRix = builder.time;
        this.parentAction = builder.parentAction;
        this.grandparentAction = builder.grandparentAction;
        this.greatGrandparentAction = builder.greatGrandparentAction;
        this.greatGreatGrandparentAction = builder.greatGreatGrandparentAction;
        this.NodeSensorTransformed = true;
        this.flagged = builder.flagged;
    }

    /**
     * Collects event values. Setters can be called in any order, and each returns this for
     * chaining. Only build creates the event.
     */
    public static class Builder {
        private long time;
        private EventType eventType;
        private String actionName;
        private int sequence;
        private PinchObservePlayback.TreeJumpedRectangular_2 currentAction;
        private PinchObservePlayback.TreeJumpedRectangular_2 parentAction;
        private PinchObservePlayback.TreeJumpedRectangular_2 grandparentAction;
        private PinchObservePlayback.TreeJumpedRectangular_2 greatGrandparentAction;
        private PinchObservePlayback.TreeJumpedRectangular_2 greatGreatGrandparentAction;
        private boolean flagged;
        private com.dynatrace.android.agent.data.BloodCountryCervical_2 data;

        public Builder actionName(String actionName) {
            this.actionName = actionName;
            return this;
        }

        public Builder time(long time) {
            this.time = time;
            return this;
        }

        /**
         * Each call creates a separate event from the builder's current values, so one builder can
         * produce several events.
         */
        public LifecycleEvent build() {return new LifecycleEvent(this);}

        public Builder flagged(boolean flagged) {
            this.flagged = flagged;
            return this;
        }

        public Builder parentAction(PinchObservePlayback.TreeJumpedRectangular_2 parentAction) {
            this.parentAction = parentAction;
            return this;
        }

        public Builder data(com.dynatrace.android.agent.data.BloodCountryCervical_2 data) {
            this.data = data;
            return this;
        }

        public Builder greatGreatGrandparentAction(PinchObservePlayback.TreeJumpedRectangular_2 greatGreatGrandparentAction) {
            this.greatGreatGrandparentAction = greatGreatGrandparentAction;
            return this;
        }

        public Builder eventType(EventType eventType) {
            this.eventType = eventType;
            return this;
        }

        public Builder sequence(int sequence) {
            this.sequence = sequence;
            return this;
        }

        public Builder currentAction(PinchObservePlayback.TreeJumpedRectangular_2 currentAction) {
            this.currentAction = currentAction;
            return this;
        }

        public Builder greatGrandparentAction(PinchObservePlayback.TreeJumpedRectangular_2 greatGrandparentAction) {
            this.greatGrandparentAction = greatGrandparentAction;
            return this;
        }

        public Builder grandparentAction(PinchObservePlayback.TreeJumpedRectangular_2 grandparentAction) {
            this.grandparentAction = grandparentAction;
            return this;
        }
    }

}
