package DigitPublishAccurate;

/**
 * What the app tells the ad SDK about itself at init: its id, key, version code and whether it
 * runs in test mode (test mode uses the built-in config with test ad units).
 */
public class TelleRix_2 {
    public static String TreeJumpedRectangular = "";
    public static String BloodCountryCervical = "";
    public static int EastCommonInfinity;
    public static boolean TelleRix;
}
