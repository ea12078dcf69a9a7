package com.telsavio.telsavio.ad.report;

/**
 * Whether the ad layer sends its ad reports; set at SDK setup.
 */
public class GamutPanningComposer_2 {
    public static boolean TreeJumpedRectangular = true;
}
