package com.telsavio.telsavio.helper;

/**
 * Extra values that the ad reports carry once NowLegacyContained is set (DalbeVel_2.putHelperParams).
 * Nothing in the tree sets them yet, so the reports go without them.
 */
public class TelleRix_2 {
    public static boolean NowLegacyContained;
    public static String TreeJumpedRectangular;
    public static String EastCommonInfinity;
    public static String TelleRix;
    public static String RalbeZo;
    public static int GamutPanningComposer;
    public static String ModesFailureAssociated;
    public static boolean WeakProtectVertically;
}
