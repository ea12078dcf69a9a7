package DigitPublishAccurate;

/**
 * Where the ad cloud config comes from: its URL, the header that carries the config key, and the
 * raw resource the app ships. Hosts come from settings: the default points at the local backend.
 */
public class TreeJumpedRectangular_2 {
    public static String NodeSensorTransformed = "http://127.0.0.1:8866";
    public static String TelleRix = "";
    public static int DalbeVel;
    public static String EastCommonInfinity = "X-Config-Key";
    public static String WeakProtectVertically = NodeSensorTransformed + "/ad/cloud/config";
}
