package com.dynatrace.android.agent.conf;

/**
 * Tells whether or not this version of the agent includes session replay capabilities.
 */
public final class ReplayStatus {

    /**
     * Returns whether or not this version of the agent includes session replay functionality.  This
     * always returns "false".
     *
     * @return Whether or not this version of the agent includes session replay.
     */
    public static boolean isEnabled() {
        // Constant result, so callers can branch on it without checking any configuration.
        return false;
    }

}
