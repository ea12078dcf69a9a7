package com.bribeza.live.event;

/**
 * Build configuration constants for event library
 */
public final class EventBuildConfig {
    /**
     * Constants are compile-time, so callers inline them and need recompiling after a change.
     */
    public static final boolean DEBUG_ENABLED = true;
    public static final String PACKAGE_NAME = "com.bribeza.live.event";
    public static final String BUILD_TYPE = "debug";
}
