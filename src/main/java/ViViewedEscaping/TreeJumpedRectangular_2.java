package ViViewedEscaping;

/**
 * Whether the user's consent lets ads be requested, as the last consent flow answered.
 */
public class TreeJumpedRectangular_2 {
    private static volatile boolean canRequestAds;

    public static void TreeJumpedRectangular(boolean granted) {
        canRequestAds = granted;
    }
}
