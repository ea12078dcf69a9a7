/*
 * Declares one method that hands out a StringBuilder for callers to append to.
 */
package com.dynatrace.android.agent;

public interface StringBuilderSource {
    StringBuilder getStringBuilder();
}
