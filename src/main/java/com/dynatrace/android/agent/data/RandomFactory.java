/*
 * Supplies each new session's random generator, seeded with the current wall-clock milliseconds.
 */
package com.dynatrace.android.agent.data;

import java.util.Random;

public class RandomFactory {
    public Random createRandom() {
        return new Random(System.currentTimeMillis());
    }

}
