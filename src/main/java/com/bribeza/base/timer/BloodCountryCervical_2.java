package com.bribeza.base.timer;

import android.view.View;

/**
 * Callbacks of a countdown bound to a view.
 */
public interface BloodCountryCervical_2 {

    interface EastCommonInfinity {
        /** Each tick, with the milliseconds left. */
        void BloodCountryCervical(View view, long millisUntilFinished);

        /** The end time was reached. */
        void TreeJumpedRectangular(View view);
    }
}
