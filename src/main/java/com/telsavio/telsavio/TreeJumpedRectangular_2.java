package com.telsavio.telsavio;

/**
 * Whether ads may be loaded and shown at all: the app's server config says so
 * (showAdAvailable), and unusual clicking turns it off. BloodCountryCervical makes the cloud config
 * fall back to the built-in one.
 */
public class TreeJumpedRectangular_2 {
    public static boolean BloodCountryCervical;
    private static volatile boolean adAvailable = true;

    public static void DidPassiveAcceptable(boolean available) {
        adAvailable = available;
    }

    public static boolean ModesFailureAssociated() {
        return adAvailable;
    }
}
