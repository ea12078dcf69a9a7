package com.telsavio.telsavio.RalbeZo;

/**
 * Package-private holder of two fixed long values and one changeable static long.
 */
class TreeJumpedRectangular {
    static final long BloodCountryCervical = 1000L;
    static long EastCommonInfinity;
    static final long TreeJumpedRectangular = 3000L;
}
