/*
 * Holds fixed build and identity constants for the app as compile-time values.
 */
package com.soltanor.vpn.common;

public final class AppConfig {

	/**
	 * Always {@code false}; this is a release build.
	 */
	public static final boolean DEBUG = false;

	public static final String APPLICATION_ID = "com.atschoolfree.unlimited.earth.vpn";

	public static final String BUILD_TYPE = "release";

	public static final String FLAVOR = "gp";
	public static final String SERVER_CONFIG_KEY = "server_config";
	/**
	 * LaunchHelper passes this value to InstallTracker.checkVersion on both cold and hot entry.
	 */
	public static final int VERSION_CODE = 300526;

	public static final String VERSION_NAME = "3.00.526";

	/**
	 * This value differs from APPLICATION_ID and is a separate constant.
	 */
	public static final String PACKAGE_NAME = "com.soltanor.vpn.common";

}
