package com.telsavio.telsavio.RalbeZo;

/**
 * Global static store for a set of config values, all filled at once by one call and read directly
 * from the static fields elsewhere; the strings hold "" and the flag false until that call.
 */
public class EastCommonInfinity_2 {
    public static String RalbeZo = "";
    public static String BloodCountryCervical = "";
    public static String EastCommonInfinity = "";
    public static boolean GamutPanningComposer;
    public static String DalbeVel = "";
    public static String NodeSensorTransformed = "";
    public static String TelleRix = "";
    public static String TreeJumpedRectangular = "";

    /**
     * The parameters do not go into the fields in the order they are declared: adUnitId goes to
     * EastCommonInfinity, adType to BloodCountryCervical, channel to DalbeVel and extra to
     * RalbeZo.
     */
    public static void TreeJumpedRectangular(String platform, String adType, String adUnitId, String placement, String appKey, String channel, String extra, boolean enabled) {
        TreeJumpedRectangular = platform;
        EastCommonInfinity = adUnitId;
        BloodCountryCervical = adType;
        TelleRix = placement;
        NodeSensorTransformed = appKey;
        DalbeVel = channel;
        RalbeZo = extra;
        GamutPanningComposer = enabled;
    }
}
