package com.telsavio.handler;

/**
 * Whether the VPN is connected, and to which country, as the app last told the ad layer; the chat
 * widgets open only while connected.
 */
public class ConnectState {
    private static volatile boolean connected;
    private static volatile String country = "";

    public static void NodeSensorTransformed(boolean isConnected) {
        connected = isConnected;
    }

    public static void DalbeVel(String countryCode) {
        country = countryCode;
    }

    public static boolean isConnected() {
        return connected;
    }
}
