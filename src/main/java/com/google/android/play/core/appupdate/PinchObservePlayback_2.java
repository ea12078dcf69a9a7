/*
 * Keeps one FlushWritingSeventeen_2 for the process. It is created on the first call from a
 * builder given a ModesFailureAssociated_2 that wraps what FinDisposeVolatile_2.EastCommonInfinity
 * returns for the given context.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class PinchObservePlayback_2 {
    private static FlushWritingSeventeen_2 instance;

    static synchronized FlushWritingSeventeen_2 TreeJumpedRectangular(Context context) {
        // The method is synchronized, so concurrent first calls build only one instance; after
        // that the context argument is ignored.
        if (instance == null) {
            SwipeInputsSelected_2 builder = new SwipeInputsSelected_2(null);
            builder.BloodCountryCervical(new ModesFailureAssociated_2(com.google.android.play.core.splitcompat.FinDisposeVolatile_2.EastCommonInfinity(context)));
            instance = builder.TreeJumpedRectangular();
        }

        return instance;
    }
}
