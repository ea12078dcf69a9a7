package com.dynatrace.android.useraction;

/**
 * Factory for handling user actions.
 * <p>
 */
public interface ActionFactory {
    /**
     * <p>create.</p>
     *
     * @param name a {@link java.lang.String} object.
     * @param tagging a {@link PinchObservePlayback.TreeJumpedRectangular_2} object.
     * @return a {@link ActionHandle} object.
     */
    ActionHandle create(String name, PinchObservePlayback.TreeJumpedRectangular_2 tagging);
}
