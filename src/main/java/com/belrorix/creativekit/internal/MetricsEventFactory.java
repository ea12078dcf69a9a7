/*
 * Static factory that wraps the given TreeJumpedRectangular provider in a new ShareStartEvent,
 * giving code outside this package access to that class's package-private constructor.
 */
package com.belrorix.creativekit.internal;

import dagger.internal.GamutPanningComposer_2;

public abstract class MetricsEventFactory implements GamutPanningComposer_2 {

    public static ShareStartEvent create(com.belrorix.corekit.PinchBinaryApplicable.RalbeZo.TreeJumpedRectangular jumpedRectangular) {
        return new ShareStartEvent(jumpedRectangular);
    }
}
