/*
 * Supplies a Context on each a() call. It asks the held ModesFailureAssociated_2 for one through
 * TreeJumpedRectangular, passes it to MealArraysParticipants_2.NowLegacyContained and then returns
 * it. WeakProtectVertically_2 relies on this class as the provider in its types 1 and 2.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.internal.MealArraysParticipants_2;
import com.google.android.play.core.internal.SoundMarkupImmediately_2;

public final class NowLegacyContained_2 implements SoundMarkupImmediately_2<Context> {
    private final ModesFailureAssociated_2 associated;

    public NowLegacyContained_2(ModesFailureAssociated_2 associated) {
        this.associated = associated;
    }

    @Override
    public final Context a() {
        Context context = this.associated.TreeJumpedRectangular();
        MealArraysParticipants_2.NowLegacyContained(context);
        return context;
    }
}
