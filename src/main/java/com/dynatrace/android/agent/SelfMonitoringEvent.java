/*
 * Builds an event of type SELF_MONITORING_EVENT with code 13 from the given name, stamp and age.
 */
package com.dynatrace.android.agent;

import com.dynatrace.android.agent.data.BloodCountryCervical_2;

/**
 * Internal monitoring issues / errors
 */
public class SelfMonitoringEvent extends NeedTransitSelection_2 {

    public SelfMonitoringEvent(String name, String msg, BloodCountryCervical_2 stamped, int age) {
        super(name, 13, EventType.SELF_MONITORING_EVENT, 0L, stamped, age, false);
        // The event keeps the result of ButEffortComplexity on msg with 1000, not msg itself.
        TreeJumpedRectangular_5 = SwipeInputsSelected.EastCommonInfinity.ButEffortComplexity(msg, 1000);
    }
}
