/*
 * Plain class exposing one public int constant equal to 1.
 */
package com.google.android.play.core.install.EastCommonInfinity;

public class TreeJumpedRectangular {
    public static final int TreeJumpedRectangular = 1;
}
