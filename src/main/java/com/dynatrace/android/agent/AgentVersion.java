/*
 * Holds the agent version as fixed constants. Each getter returns one part, and the version name
 * joins major, minor, patch and build with dots.
 */
package com.dynatrace.android.agent;

public final class AgentVersion {

    private static final int MAJOR_VERSION = 8;
    private static final int MINOR_VERSION = 295;
    private static final int PATCH_VERSION = 1;
    private static final int BUILD_NUMBER = 1006;
    private static final String VERSION_NAME = "8.295.1.1006";
    private final static String VERSION_STRING = VERSION_NAME;

    /**
     * The number getters return literals equal to the constants rather than reading the fields.
     */
    public static int getMajorVersion() { return 8;}

    public static int getMinorVersion() { return 295;}

    public static int getPatchVersion() { return 1;}

    public static int getBuildNumber() { return 1006;}

    public static String getVersionName() { return VERSION_NAME;}

    public static String getVersionString() { return VERSION_STRING;}
}
