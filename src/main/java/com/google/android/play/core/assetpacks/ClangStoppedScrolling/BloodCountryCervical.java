/*
 * Annotation type holding nine distinct int constants, 0 through 8, with no gaps.
 */
package com.google.android.play.core.assetpacks.ClangStoppedScrolling;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * CLASS retention keeps the annotation in compiled class files, but reflection cannot read it at
 * runtime.
 */
@Retention(RetentionPolicy.CLASS)
public @interface BloodCountryCervical {
    public static final int EndPolishNecessary = 7;
    public static final int RugbyVisitsDistributing = 5;
    public static final int AdoptAscentDownloaded = 3;
    public static final int EndsNumbersRational = 2;
    public static final int NeedsAscentArbitrary = 6;
    public static final int MostPendingPresence = 1;
    public static final int TrashMattingFlatness = 4;
    public static final int SwipeInputsSelected = 0;
    public static final int FlushWritingSeventeen = 8;
}
