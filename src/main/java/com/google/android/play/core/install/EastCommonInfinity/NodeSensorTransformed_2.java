/*
 * Annotation type declaring four consecutive int constants, 0 through 3, each distinct, retained
 * only in class files.
 */
package com.google.android.play.core.install.EastCommonInfinity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NodeSensorTransformed_2 {
    public static final int CaseExposeExported = 1;
    public static final int SkipsPresentEmbedded = 2;
    public static final int StarObserveCropping = 0;
    public static final int HairVisitsInternet = 3;
}
