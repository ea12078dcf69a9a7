/*
 * Builds one configured DalbeVel_2 by chaining six calls on a fresh nested builder, each given a
 * newly constructed object from the format package, and finishing with RalbeZo.
 */
package com.dynatrace.android.agent.events.eventsapi;

public final class AttributeFilterFactory {

    public static DalbeVel_2 create() {
        // Each call to create constructs its own six arguments; the last three are format
        // DalbeVel_2 instances whose type arguments are inferred.
        return new DalbeVel_2.BloodCountryCervical_2()
                .GamutPanningComposer(new com.dynatrace.android.agent.events.eventsapi.format.TreeJumpedRectangular_2())
                .ModesFailureAssociated(new com.dynatrace.android.agent.events.eventsapi.format.BloodCountryCervical_2())
                .NowLegacyContained(new com.dynatrace.android.agent.events.eventsapi.format.NodeSensorTransformed_2())
                .DidPassiveAcceptable(new com.dynatrace.android.agent.events.eventsapi.format.DalbeVel_2<>())
                .WeakProtectVertically(new com.dynatrace.android.agent.events.eventsapi.format.DalbeVel_2<>())
                .PairLinkingKilobytes(new com.dynatrace.android.agent.events.eventsapi.format.DalbeVel_2<>())
                .RalbeZo();
    }
}
