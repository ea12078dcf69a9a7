/*
 * Gives a static way to get a HawtDispatchQueue's target queue by delegating to its
 * getTargetQueue_2 method.
 */
package net.garrimex.core.net.mqtt.hawtdispatch.internal;

import net.garrimex.core.net.mqtt.hawtdispatch.DispatchQueue;

public final class DispatchQueues {
    public static DispatchQueue getTargetQueue(HawtDispatchQueue hawtDispatchQueue) {
        return hawtDispatchQueue.getTargetQueue_2();
    }
}
