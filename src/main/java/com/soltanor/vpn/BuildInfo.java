/*
 * Compile-time constants that describe this build: distribution channel, application and package
 * id, build type, build timestamp, version name and number, and a debug flag set to false.
 */
package com.soltanor.vpn;

public final class BuildInfo {

    public static final String CHANNEL = "gp";
    public static final String APPLICATION_ID = "com.atschoolfree.unlimited.earth.vpn";
    public static final String BUILD_TYPE = "release";
    public static final String BUILD_TIMESTAMP = "1707926556";
    public static final String PACKAGE_NAME = "com.atschoolfree.unlimited.earth.vpn";
    public static final String VERSION_NAME = "3.00.526";
    public static final int VERSION_CODE = 300526;
    public static final boolean DEBUG = false;
}
