/*
 * Handles the send timestamp inside an already serialized payload string in two steps.
 * BloodCountryCervical swaps a far-future placeholder value for a marker. TreeJumpedRectangular
 * later replaces every marker with the real send time.
 */
package com.dynatrace.android.agent.events.eventsapi;

public final class ModesFailureAssociated_2 {

    private static final String SEND_TIMESTAMP_KEY = SwipeInputsSelected.EastCommonInfinity.PinchBinaryApplicable("\"dt.send_timestamp\":");
    private static final String SEND_NOW_MARKER = "%%SEND_NOW%%";

    private ModesFailureAssociated_2() {

    }

    public static String BloodCountryCervical(String payloadString) {
        final String timeByMarker = SEND_TIMESTAMP_KEY + SEND_NOW_MARKER;
        // The placeholder written by the serializer. After the key it must match this number digit
        // for digit, or nothing is replaced.
        final String timeByValue = SEND_TIMESTAMP_KEY + 1000000000000000000L; // timestamp in the future
        // replaceFirst treats its first argument as a regular expression and changes only the
        // first match. Any later placeholder stays as it is.
        return payloadString.replaceFirst(timeByValue, timeByMarker);
    }

    public static String TreeJumpedRectangular(String payloadString,
                                            long timestamp) {
        final String timeByMarker = SEND_TIMESTAMP_KEY + SEND_NOW_MARKER;
        final String timeByValue = SEND_TIMESTAMP_KEY + timestamp;
        // Replaces every marker. For example, with timestamp 42 each key+%%SEND_NOW%% becomes
        // key+42.
        return payloadString.replaceAll(timeByMarker, timeByValue);
    }
}
