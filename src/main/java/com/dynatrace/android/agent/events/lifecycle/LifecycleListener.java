/*
 * Forwards every lifecycle event to a ModesFailureAssociated_2 tracker first. Then, if the event
 * carries a user action whose BloodCountryCervical() is false, it calls that action's
 * NodeSensorTransformed().
 */
package com.dynatrace.android.agent.events.lifecycle;

import com.dynatrace.android.lifecycle.event.ActivityEventType;

/**
 * Listens for lifecycle change events.
 */
public class LifecycleListener implements TrashMattingFlatness.NodeSensorTransformed_2 {
    private final ModesFailureAssociated_2 tracker = new ModesFailureAssociated_2();

    @Override
    public void TreeJumpedRectangular(TrashMattingFlatness.TreeJumpedRectangular_2<ActivityEventType> event) {
        tracker.TreeJumpedRectangular(event);
        com.dynatrace.android.useraction.GamutPanningComposer_2 ua = event.ModesFailureAssociated();
        if (ua != null) {
            if (!ua.BloodCountryCervical()) {
                ua.NodeSensorTransformed();
            }
        }
    }
}
