/*
 * Builds a RageTapEvent from tap data, a resolved action name, event data and a priority. Every
 * event it makes is flagged true and gets its id from
 * SwipeInputsSelected.EastCommonInfinity.EastCommonInfinity().
 */
package com.dynatrace.android.agent.events.ragetap;

import com.dynatrace.android.agent.data.BloodCountryCervical_2;
import com.dynatrace.android.ragetap.detection.TreeJumpedRectangular_2;

public class RageTapEventFactory {
    // Times are made relative to the base time taken from the event data.
    public RageTapEvent create(TreeJumpedRectangular_2 taps, String actionName, BloodCountryCervical_2 data, int priority) {
        long baseTime = data.ModesFailureAssociated();
        long startOffset = taps.TreeJumpedRectangular().TreeJumpedRectangular().BloodCountryCervical() - baseTime;
        // Example: with base 1000, a start value of 1300 and an end value of 1800, startOffset is
        // 300 and elapsed is 1800 - 300 - 1000 = 500, which is end minus start. Duration receives
        // startOffset and otherTime receives elapsed.
        long elapsed = taps.BloodCountryCervical().BloodCountryCervical().BloodCountryCervical() - startOffset - baseTime;
        return new RageTapEvent.Builder().userActionName(actionName).data(data).priority(priority).eventId(SwipeInputsSelected.EastCommonInfinity.EastCommonInfinity()).duration(startOffset).otherTime(elapsed).sequence(taps.EastCommonInfinity()).flagged(true).build();
    }
}
