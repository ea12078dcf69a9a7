package com.dynatrace.android.agent.conf;

import com.dynatrace.android.agent.data.TreeJumpedRectangular_2;

/**
 * Calculates the startup offset: a random negative value when startup load balancing
 * is enabled, otherwise a positive default.
 */
public class StartupLoadBalancer {
    /**
     * Positive, so it can never be confused with a balanced offset, which is always -2 or below.
     */
    private static final int DEFAULT_OFFSET = +1;
    /**
     * Package-private and not final, so another random source can be put in its place.
     */
    static TreeJumpedRectangular_2 randomSource = new TreeJumpedRectangular_2();

    /**
     * @return offset in limited range and negative for real values or default positive
     */
    public int calculateOffset(Configuration configuration) {
        // spread within -2 and -(0x7FFF + 1)
        return ((configuration != null) && configuration.startupLoadBalancing)
                ? -2 - randomSource.TreeJumpedRectangular().nextInt(0x7FFF)
                : DEFAULT_OFFSET;
    }
}
