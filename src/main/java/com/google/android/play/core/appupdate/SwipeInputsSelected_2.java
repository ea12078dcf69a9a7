/*
 * Builds a FlushWritingSeventeen_2. BloodCountryCervical must be called before
 * TreeJumpedRectangular, which hands the stored ModesFailureAssociated_2 and its class to
 * MealArraysParticipants_2.ModesFailureAssociated and then constructs the result from it.
 */
package com.google.android.play.core.appupdate;

import com.google.android.play.core.internal.MealArraysParticipants_2;

public final class SwipeInputsSelected_2 {
    private ModesFailureAssociated_2 associated;

    private SwipeInputsSelected_2() {
    }

    /**
     * The no-argument constructor is private, so this one is how code in the package creates the
     * builder; its array argument is ignored.
     */
    SwipeInputsSelected_2(byte[] unused) {
    }

    public final void BloodCountryCervical(ModesFailureAssociated_2 associated) {
        this.associated = associated;
    }

    public final FlushWritingSeventeen_2 TreeJumpedRectangular() {
        MealArraysParticipants_2.ModesFailureAssociated(this.associated, ModesFailureAssociated_2.class);
        return new FlushWritingSeventeen_2(this.associated);
    }
}
