/*
 * Annotation type with int constants 0 through 6 plus 10 and 11; the values 7 to 9 are not
 * declared.
 */
package com.google.android.play.core.install.EastCommonInfinity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface TelleRix_2 {
    /**
     * Deprecated, so compiler warnings flag new references to value 10.
     */
    @Deprecated
    public static final int CfGreaterStatement = 10;
    public static final int AliveWindowsConditioned = 3;
    public static final int MenVideosExemplar = 2;
    public static final int BeenEpisodeExtensions = 6;
    public static final int SoundMarkupImmediately = 5;
    public static final int OrInvalidAccessible = 4;
    public static final int MinOutlineAdvances = 1;
    public static final int CsPolishInterpolated = 11;
    public static final int AngleIgnoredResponder = 0;
}
