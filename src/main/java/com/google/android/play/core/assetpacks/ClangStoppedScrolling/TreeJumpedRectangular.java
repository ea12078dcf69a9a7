/*
 * Annotation type grouping eleven distinct int constants: zero, every negative value from -1 to
 * -7, then -10, -13 and -100.
 */
package com.google.android.play.core.assetpacks.ClangStoppedScrolling;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface TreeJumpedRectangular {
    /**
     * Values are unordered in source, and -8, -9, -11 and -12 are not declared, so switches over
     * these constants must not assume a contiguous range.
     */
    public static final int BytesMotionEvaluation = -5;
    public static final int FinDisposeVolatile = -3;
    public static final int PinchBinaryApplicable = -6;
    public static final int ButEffortComplexity = -4;
    public static final int MostMagentaInherently = -1;
    public static final int WiOlympusLaunched = -13;
    public static final int NeedTransitSelection = -2;
    public static final int MemFactoryDecompress = -10;
    public static final int NikeCosmicCollapsed = -7;
    public static final int PinchObservePlayback = -100;
    public static final int HooksRotorsCentimeter = 0;
}
