/*
 * Holds the app's version name and code, channel, package name, two fixed key strings, and an
 * enabled flag that starts false.
 */
package com.soltanor.vpn.common.NodeSensorTransformed;

public class AppInfo {
    public static final String ENCODED_KEY_1 = "eR5Ttqs7Xdj98S2rbfvwtT";
    public static String VERSION_NAME = "3.0.112";
    public static int VERSION_CODE = 300112;
    public static final String ENCODED_KEY_2 = "YZZ1XQHmRgtnHEj+tFePow==";
    public static String CHANNEL = "gp";
    public static String PACKAGE_NAME = "com.example.securetunnel";
    public static boolean enabled;
}
