package com.dynatrace.android.useraction;

import androidx.annotation.NonNull;

import com.dynatrace.android.agent.ButEffortComplexity_2;
import com.dynatrace.android.agent.EventType;

/**
 * LifecycleAction is an {@link ButEffortComplexity_2} (manual) which is tied to the app start tracking.
 */
public class LifecycleAction extends ButEffortComplexity_2 {

    /**
     * Notified exactly once, either on normal close or on cancellation, because of the closed
     * checks below.
     */
    private final com.dynatrace.android.lifecycle.appstart.NodeSensorTransformed_2 appStart;
    /**
     * The same wrapper that supplied the constructor values; AppStartActionTracker attaches this
     * action through it.
     */
    private final ActionHandle handle;

    public LifecycleAction(
            @NonNull String name,
            ActionWrapper action,
            @NonNull com.dynatrace.android.lifecycle.appstart.NodeSensorTransformed_2 appStart) {
        super(name, EventType.ACTION_MANUAL, action.startTime(), action.dataContainer(), action.depth(), false, action.getAction());
        this.appStart = appStart;
        this.handle = action;
    }

    public ActionHandle getHandle() {
        return handle;
    }

    /**
     * Returns an empty StringBuilder.
     */
    @NonNull
    @Override
    public StringBuilder DidPassiveAcceptable() {
        return new StringBuilder();
    }

    /**
     * Closes the action and notifies the app start tracking.
     * <p>
     * {@inheritDoc}
     */
    @Override
    protected void MenVideosExemplar(boolean cancelled) {
        if (AdoptAscentDownloaded()) {
            return;
        }
        // Always closes as not cancelled; success is signalled by calling the completion hook
        // below.
        super.MenVideosExemplar(false);
        appStart.EastCommonInfinity();
    }

    /**
     * {@inheritDoc}
     *
     * Closes the action and notifies the app start tracking of the cancellation.
     */
    @Override
    public void RedTaggedSatisfied() {
        // Guards against a second notification when the action is already closed.
        if (AdoptAscentDownloaded()) {
            return;
        }
        // Closes through the same path as normal completion but reports a different outcome to app
        // start tracking.
        super.MenVideosExemplar(false);
        appStart.TelleRix();
    }
}
