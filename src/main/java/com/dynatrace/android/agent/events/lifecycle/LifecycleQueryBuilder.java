/*
 * Serializes a LifecycleEvent into an ampersand-separated key=value string in a fixed order: et,
 * an optional na, then it, ca, pa, s0, t0, s1, t1 and fw.
 */
package com.dynatrace.android.agent.events.lifecycle;

public class LifecycleQueryBuilder {
    /**
     * Unlike the other keys, this one already contains the equals sign, because it opens the
     * string and never follows an ampersand.
     */
    private static final String ET_KEY = "et=";
    private static final String EQUALS = "=";
    private static final String NA_KEY = "na";
    private static final String IT_KEY = "it";
    private static final String CA_KEY = "ca";
    private static final String PA_KEY = "pa";
    private static final String AMPERSAND = "&";
    private static final String S0_KEY = "s0";
    private static final String T0_KEY = "t0";
    private static final String S1_KEY = "s1";
    private static final String T1_KEY = "t1";
    private static final String FW_KEY = "fw";

    /**
     * Both getFirst() and getSecond() must be non-null, since their values are appended
     * unconditionally.
     */
    public StringBuilder buildQuery(LifecycleEvent event) {
        PinchObservePlayback.TreeJumpedRectangular_2 first = event.getFirst();
        PinchObservePlayback.TreeJumpedRectangular_2 second = event.getSecond();
        final StringBuilder builder = new StringBuilder();
        builder.append(ET_KEY)
                .append(event.ButEffortComplexity()
                        .getProtocolId());
        // The na pair appears only when the event has a name. Its value comes from
        // PinchBinaryApplicable applied to event.PinchBinaryApplicable(), not from getName()
        // directly.
        if (event.getName() != null) {
            builder.append(AMPERSAND)
                    .append(NA_KEY)
                    .append(EQUALS)
                    .append(SwipeInputsSelected.EastCommonInfinity.PinchBinaryApplicable(event.PinchBinaryApplicable()));
        }
        // it records the id of whichever thread calls buildQuery. fw is 1 for an enabled event and
        // 0 otherwise; for example, an unnamed enabled event built on thread 12 gives
        // et=...&it=12&...&fw=1.
        return builder.append(AMPERSAND)
                .append(IT_KEY)
                .append(EQUALS)
                .append(Thread.currentThread()
                        .getId())
                .append(AMPERSAND)
                .append(CA_KEY)
                .append(EQUALS)
                .append(event.MostPendingPresence())
                .append(AMPERSAND)
                .append(PA_KEY)
                .append(EQUALS)
                .append(event.MemFactoryDecompress())
                .append(AMPERSAND)
                .append(S0_KEY)
                .append(EQUALS)
                .append(first.TreeJumpedRectangular())
                .append(AMPERSAND)
                .append(T0_KEY)
                .append(EQUALS)
                .append(first.BloodCountryCervical())
                .append(AMPERSAND)
                .append(S1_KEY)
                .append(EQUALS)
                .append(second.TreeJumpedRectangular())
                .append(AMPERSAND)
                .append(T1_KEY)
                .append(EQUALS)
                .append(second.BloodCountryCervical())
                .append(AMPERSAND)
                .append(FW_KEY)
                .append(EQUALS)
                .append(event.isEnabled() ? "1" : "0");
    }
}
