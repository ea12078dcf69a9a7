/*
 * Utility class whose private constructor blocks creating any instance.
 */
package com.dynatrace.android.agent;

public final class AgentUtils {

    private AgentUtils() {
    }
}
