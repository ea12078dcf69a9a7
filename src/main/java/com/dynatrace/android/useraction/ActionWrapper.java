/*
 * Adapts the agent's BytesMotionEvaluation_2 to ActionHandle. Each interface method forwards to
 * one call on the wrapped action, and the wrapper holds no state of its own. The action is fixed
 * at construction.
 */
package com.dynatrace.android.useraction;

import com.dynatrace.android.agent.BytesMotionEvaluation_2;
import com.dynatrace.android.agent.NeedTransitSelection_2;

/**
 * Wrapper around {@link BytesMotionEvaluation_2}.
 */
public class ActionWrapper implements ActionHandle {

    private final BytesMotionEvaluation_2 action;

    public ActionWrapper(BytesMotionEvaluation_2 action) {
        this.action = action;
    }

    @Override
    public void attach(NeedTransitSelection_2 compositeAction) {
        action.InputFramerBasketball(compositeAction);
    }

    @Override
    public boolean isActive() {
        return action.AdoptAscentDownloaded();
    }

    @Override
    public void finish() {
        action.DoneParsecsStroking();
    }

    @Override
    public com.dynatrace.android.agent.data.BloodCountryCervical_2 dataContainer() {
        return action.PinchObservePlayback();
    }

    @Override
    public int depth() {
        return action.WiOlympusLaunched();
    }

    @Override
    public void setDepth(int depth) {
        // Depth is stored on the wrapped action, not here. resolveAction can return the same
        // current action to several wrappers, so every wrapper around it sees the change.
        action.HashSquaredAppended(depth);
    }

    @Override
    public void leave() {
        action.HelpPacketsProhibited();
    }

    @Override
    public long startTime() {
        return action.MostPendingPresence();
    }

    @Override
    public void addProperty(String name, String value) {
        action.TreeJumpedRectangular(name, value);
    }

    /**
     * ManualUserAction and LifecycleAction pass the raw action to their superclass constructor
     * through this accessor.
     */
    @Deprecated
    public BytesMotionEvaluation_2 getAction() {
        return action;
    }
}
