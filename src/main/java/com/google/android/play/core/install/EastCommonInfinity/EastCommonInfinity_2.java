/*
 * Annotation type listing int constants: -2 to -7, -9, -10 and -100, alongside 0 and a deprecated
 * 1.
 */
package com.google.android.play.core.install.EastCommonInfinity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface EastCommonInfinity_2 {
    public static final int HueHybridAudiences = -10;
    public static final int RedTaggedSatisfied = -6;
    public static final int TakenStreamsMegabits = -9;
    public static final int MaxDividedSignature = -3;
    /**
     * Marked deprecated, so new uses draw compiler warnings; it is the only positive value in this
     * set.
     */
    @Deprecated
    public static final int BedUnloadGrandnephew = 1;
    public static final int StateInsertsAccumulator = -4;
    public static final int LivedVersionCurrency = -2;
    public static final int BandsSharpenInteractions = -7;
    public static final int OhmsSlovakConfigured = -5;
    public static final int JoinFlemishExtrinsic = -100;
    public static final int InputFramerBasketball = 0;
}
