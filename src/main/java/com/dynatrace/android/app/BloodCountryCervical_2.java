/*
 * Lazily creates one shared instance that holds a single TreeJumpedRectangular_2, whose callbacks
 * do nothing, and always reports false from EastCommonInfinity.
 */
package com.dynatrace.android.app;

@Deprecated
public final class BloodCountryCervical_2 {
    /**
     * Volatile so that a caller passing the unlocked null test sees a fully constructed instance.
     */
    private static volatile BloodCountryCervical_2 BloodCountryCervical;
    private TreeJumpedRectangular_2 TreeJumpedRectangular = new TreeJumpedRectangular_2();

    private BloodCountryCervical_2() {
    }

    static public BloodCountryCervical_2 BloodCountryCervical() {
        if (BloodCountryCervical == null) {
            synchronized (BloodCountryCervical_2.class) {
                // Checked again under the class lock so that concurrent first callers create only
                // one instance.
                if (BloodCountryCervical == null) {
                    BloodCountryCervical = new BloodCountryCervical_2();
                }
            }
        }
        return BloodCountryCervical;
    }

    public TreeJumpedRectangular_2 TreeJumpedRectangular() {
        return TreeJumpedRectangular;
    }

    public boolean EastCommonInfinity() {
        return false;
    }
}
