/*
 * Wraps a newly created action on each call, never the current one, and uses the name without
 * formatting.
 */
package com.dynatrace.android.useraction;

import androidx.annotation.NonNull;

public class DirectActionFactory implements ActionFactory {

    @NonNull
    @Override
    public ActionHandle create(@NonNull String name, @NonNull PinchObservePlayback.TreeJumpedRectangular_2 tagging) {
        return new ActionWrapper(UserActionFactory.createAction(name, tagging));
    }
}
