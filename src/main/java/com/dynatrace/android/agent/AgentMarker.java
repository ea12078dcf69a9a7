/*
 * Declares an empty final class with no fields or methods.
 */
package com.dynatrace.android.agent;

public final class AgentMarker {
}
