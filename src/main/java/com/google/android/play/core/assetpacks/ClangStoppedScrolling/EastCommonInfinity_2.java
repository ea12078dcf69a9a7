/*
 * Annotation type declaring two int constants, 0 and 1, kept in class files only.
 */
package com.google.android.play.core.assetpacks.ClangStoppedScrolling;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface EastCommonInfinity_2 {
    public static final int EastSurfingDisables = 1;
    public static final int MealArraysParticipants = 0;
}
