package com.dynatrace.android.useraction;

import androidx.annotation.NonNull;

import com.dynatrace.android.agent.ButEffortComplexity_2;
import com.dynatrace.android.agent.EventType;
import com.dynatrace.android.lifecycle.event.ActivityEventType;

/**
 * ManualUserAction is an {@link ButEffortComplexity_2} (manual) which is bound to an activity event.
 */
public class ManualUserAction extends ButEffortComplexity_2 {

    private AdoptAscentDownloaded.EastCommonInfinity completion;
    private TrashMattingFlatness.TreeJumpedRectangular_2<ActivityEventType> eventSource;

    public ManualUserAction(
            @NonNull String name,
            ActionWrapper action) {
        // Copies start time, data container and depth from the wrapped action, so this action is
        // aligned with its parent.
        super(name, EventType.ACTION_MANUAL, action.startTime(), action.dataContainer(), action.depth(), false, action.getAction());
    }

    /**
     * Binds the event handler and its completion after action creation.
     */
    public void bindEvent(
            @NonNull TrashMattingFlatness.TreeJumpedRectangular_2<ActivityEventType> handler,
            @NonNull AdoptAscentDownloaded.EastCommonInfinity completion) {
        // Must be called before the action closes, otherwise the close path below dereferences
        // null.
        this.completion = completion;
        this.eventSource = handler;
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
     * Closes the action and hands the bound event to the completion.
     * <p>
     * {@inheritDoc}
     */
    @Override
    protected void MenVideosExemplar(boolean cancelled) {
        // Returns early when the action is already closed, so the completion runs at most once.
        if (AdoptAscentDownloaded()) {
            return;
        }
        // Always closes as not cancelled, whatever value the caller passed.
        super.MenVideosExemplar(false);
        completion.EastCommonInfinity(eventSource);
    }
}
