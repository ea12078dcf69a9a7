/*
 * Package-private contract: a single test over an arbitrary object that returns a boolean.
 */
package com.dynatrace.android.agent.events.eventsapi;

interface PairLinkingKilobytes_2 {
    boolean TreeJumpedRectangular(Object object);
}
