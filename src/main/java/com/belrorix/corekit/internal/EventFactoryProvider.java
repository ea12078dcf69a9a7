/*
 * Static factory that builds a new EventFactory from the given TreeJumpedRectangular_2 and client
 * id string on each call.
 */
package com.belrorix.corekit.internal;

public abstract class EventFactoryProvider implements dagger.internal.GamutPanningComposer_2 {

    public static EventFactory create(com.belrorix.corekit.metrics.business.TreeJumpedRectangular_2 treeJumpedRectangular_2, String str) {
        return new EventFactory(treeJumpedRectangular_2, str);
    }
}
