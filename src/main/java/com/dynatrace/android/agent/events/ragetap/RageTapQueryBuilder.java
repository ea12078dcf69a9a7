/*
 * Serializes a RageTapEvent into an ampersand-separated key=value string. It starts with et= and
 * the event type's protocol id, then adds an optional na, then s0, t0, t1, nt and fw in a fixed
 * order. The result is returned as a StringBuilder rather than a String.
 */
package com.dynatrace.android.agent.events.ragetap;

public class RageTapQueryBuilder {
    private static final String ACTION_NAME_PARAM = "na";
    private static final String BYTES_PARAM = "s0";
    private static final String DURATION_PARAM = "t0";
    private static final String EQUALS = "=";
    /**
     * Unlike the other keys, this constant already contains '=', so it is appended without EQUALS.
     */
    private static final String EVENT_TYPE_PARAM = "et=";
    private static final String FLAG_PARAM = "fw";
    private static final String OTHER_TIME_PARAM = "t1";
    private static final String PARAM_SEPARATOR = "&";
    private static final String SEQUENCE_PARAM = "nt";

    public StringBuilder buildQuery(RageTapEvent rageTapEvent) {
        StringBuilder sb = new StringBuilder();
        sb.append(EVENT_TYPE_PARAM);
        sb.append(rageTapEvent.ButEffortComplexity().getProtocolId());
        // na is written only when the stored name is non-null. The value written comes from
        // PinchBinaryApplicable(), passed through
        // SwipeInputsSelected.EastCommonInfinity.PinchBinaryApplicable.
        if (rageTapEvent.getUserActionName() != null) {
            sb.append(PARAM_SEPARATOR);
            sb.append(ACTION_NAME_PARAM);
            sb.append(EQUALS);
            sb.append(SwipeInputsSelected.EastCommonInfinity.PinchBinaryApplicable(rageTapEvent.PinchBinaryApplicable()));
        }
        sb.append(PARAM_SEPARATOR);
        sb.append(BYTES_PARAM);
        sb.append(EQUALS);
        sb.append(rageTapEvent.BytesMotionEvaluation());
        sb.append(PARAM_SEPARATOR);
        sb.append(DURATION_PARAM);
        sb.append(EQUALS);
        sb.append(rageTapEvent.getDuration());
        sb.append(PARAM_SEPARATOR);
        sb.append(OTHER_TIME_PARAM);
        sb.append(EQUALS);
        sb.append(rageTapEvent.getOtherTime());
        sb.append(PARAM_SEPARATOR);
        sb.append(SEQUENCE_PARAM);
        sb.append(EQUALS);
        sb.append(rageTapEvent.getSequence());
        sb.append(PARAM_SEPARATOR);
        sb.append(FLAG_PARAM);
        sb.append(EQUALS);
        // Flagged is written as 1 or 0. With the factory example this gives a string ending in
        // &t0=300&t1=500&nt=<sequence>&fw=1, since factory events are always flagged.
        sb.append(rageTapEvent.isFlagged() ? "1" : "0");
        return sb;
    }
}
