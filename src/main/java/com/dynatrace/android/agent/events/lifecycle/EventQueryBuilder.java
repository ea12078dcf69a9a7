/*
 * Serialises a LifecycleEvent into an ampersand-separated key=value string. Fixed fields come
 * first: the event type's protocol id, the na value passed through
 * SwipeInputsSelected.EastCommonInfinity.PinchBinaryApplicable, the calling thread's id, ca, pa,
 * and the event's own name and time as s0 and t0. Up to four ancestor actions follow as s1/t1
 * through s4/t4, and the fw flag comes last.
 */
package com.dynatrace.android.agent.events.lifecycle;

public class EventQueryBuilder {
    private static final String EQUALS = "=";
    private static final String SEPARATOR = "&";
    /**
     * Only this key has EQUALS inside the constant; every other key gets EQUALS appended where it
     * is used, so the output has the same key=value form throughout.
     */
    private static final String EVENT_TYPE_PARAM = "et" + EQUALS;
    private static final String APP_NAME_PARAM = "na";
    private static final String THREAD_ID_PARAM = "it";
    private static final String ACTION_ID_PARAM = "ca";
    private static final String DATA_PARAM = "pa";
    private static final String ACTION_NAME_0_PARAM = "s0";
    private static final String ACTION_TIME_0_PARAM = "t0";
    private static final String ACTION_NAME_1_PARAM = "s1";
    private static final String ACTION_TIME_1_PARAM = "t1";
    private static final String ACTION_NAME_2_PARAM = "s2";
    private static final String ACTION_TIME_2_PARAM = "t2";
    private static final String ACTION_NAME_3_PARAM = "s3";
    private static final String ACTION_TIME_3_PARAM = "t3";
    private static final String ACTION_NAME_4_PARAM = "s4";
    private static final String ACTION_TIME_4_PARAM = "t4";
    private static final String FLAG_PARAM = "fw";

    /**
     * Returns the builder rather than a String so callers can keep appending. The it value is the
     * id of whichever thread calls this method, not of the thread that recorded the event.
     */
    public  StringBuilder buildQuery(LifecycleEvent lifecycleEvent) {
        PinchObservePlayback.TreeJumpedRectangular_2 ownAction = lifecycleEvent.ownAction();
        PinchObservePlayback.TreeJumpedRectangular_2 parentAction = lifecycleEvent.parentAction();
        PinchObservePlayback.TreeJumpedRectangular_2 grandparentAction = lifecycleEvent.grandparentAction();
        PinchObservePlayback.TreeJumpedRectangular_2 parentparentparentAction = lifecycleEvent.greatGrandparentAction();
        PinchObservePlayback.TreeJumpedRectangular_2 parentparentparentparentAction = lifecycleEvent.greatGreatGrandparentAction();


        // ownAction() always builds a new pair, so s0 and t0 are always written. Values are
        // appended as they are, with no escaping of EQUALS or SEPARATOR inside them. Example with
        // one parent: et=..&na=..&it=..&ca=..&pa=..&s0=open&t0=500&s1=launch&t1=200&fw=0.
        final StringBuilder builder = new StringBuilder()
            .append(EVENT_TYPE_PARAM).append(lifecycleEvent.ButEffortComplexity().getProtocolId()).append(SEPARATOR)
            .append(APP_NAME_PARAM).append(EQUALS).append(SwipeInputsSelected.EastCommonInfinity.PinchBinaryApplicable(lifecycleEvent.PinchBinaryApplicable())).append(SEPARATOR)
            .append(THREAD_ID_PARAM).append(EQUALS).append(Thread.currentThread().getId()).append(SEPARATOR)
            .append(ACTION_ID_PARAM).append(EQUALS).append(lifecycleEvent.MostPendingPresence()).append(SEPARATOR)
            .append(DATA_PARAM).append(EQUALS).append(lifecycleEvent.MemFactoryDecompress()).append(SEPARATOR)
            .append(ACTION_NAME_0_PARAM).append(EQUALS).append(ownAction.TreeJumpedRectangular()).append(SEPARATOR)
            .append(ACTION_TIME_0_PARAM).append(EQUALS).append(ownAction.BloodCountryCervical());

        // Each ancestor level is checked on its own, so a null level is skipped without stopping
        // later ones: a null grandparent with a non-null great-grandparent gives s1 and s3 but no
        // s2.
        if (parentAction != null) {
            builder.append(SEPARATOR)
                    .append(ACTION_NAME_1_PARAM).append(EQUALS).append(parentAction.TreeJumpedRectangular()).append(SEPARATOR)
                    .append(ACTION_TIME_1_PARAM).append(EQUALS).append(parentAction.BloodCountryCervical());
        }

        if (grandparentAction != null) {
            builder.append(SEPARATOR)
                    .append(ACTION_NAME_2_PARAM).append(EQUALS).append(grandparentAction.TreeJumpedRectangular()).append(SEPARATOR)
                    .append(ACTION_TIME_2_PARAM).append(EQUALS).append(grandparentAction.BloodCountryCervical());
        }

        if (parentparentparentAction != null) {
            builder.append(SEPARATOR)
                    .append(ACTION_NAME_3_PARAM).append(EQUALS).append(parentparentparentAction.TreeJumpedRectangular()).append(SEPARATOR)
                    .append(ACTION_TIME_3_PARAM).append(EQUALS).append(parentparentparentAction.BloodCountryCervical());
        }

        if (parentparentparentparentAction != null) {
            builder.append(SEPARATOR)
                    .append(ACTION_NAME_4_PARAM).append(EQUALS).append(parentparentparentparentAction.TreeJumpedRectangular()).append(SEPARATOR)
                    .append(ACTION_TIME_4_PARAM).append(EQUALS).append(parentparentparentparentAction.BloodCountryCervical());
        }

        // Every block starts with SEPARATOR, so no trailing ampersand is left. The flag is always
        // written, as 1 or 0.
        builder.append(SEPARATOR)
                .append(FLAG_PARAM).append(EQUALS).append(lifecycleEvent.isFlagged() ? "1" : "0");

        return builder;

    }
}
