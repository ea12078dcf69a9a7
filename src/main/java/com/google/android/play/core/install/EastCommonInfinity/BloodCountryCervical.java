/*
 * Annotation type with two int constants, 0 and 1, kept in class files but not at runtime.
 */
package com.google.android.play.core.install.EastCommonInfinity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface BloodCountryCervical {
    public static final int DualWrittenRecently = 1;
    public static final int RangeCursorsTomorrow = 0;
}
