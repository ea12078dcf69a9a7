/*
 * Provides one of four objects through a(), picked by the constructor used. Type 0 returns the
 * RalbeZo_2 from its provider after passing it to MealArraysParticipants_2.NowLegacyContained.
 * Types 1 to 3 take a Context from the provider and build a new NodeSensorTransformed_2,
 * PinchBinaryApplicable_2 or BandsSharpenInteractions_2 on every call.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.internal.MealArraysParticipants_2;
import com.google.android.play.core.internal.SoundMarkupImmediately_2;
import com.google.android.play.core.splitinstall.BandsSharpenInteractions_2;

public final class WeakProtectVertically_2 implements SoundMarkupImmediately_2 {
    // Chosen by constructor; the unused array parameters only select which object a() provides.
    private final int type;
    private final SoundMarkupImmediately_2 delegate;

    public WeakProtectVertically_2(SoundMarkupImmediately_2<RalbeZo_2> provider) {
        this.type=0;
        this.delegate = provider;
    }

    public WeakProtectVertically_2(SoundMarkupImmediately_2<Context> contextProvider, byte[] marker) {
        this.type=1;
        delegate = contextProvider;
    }

    public WeakProtectVertically_2(SoundMarkupImmediately_2<Context> contextProvider, char[] marker) {
        this.type=2;
        delegate = contextProvider;
    }

    public WeakProtectVertically_2(SoundMarkupImmediately_2<Context> contextProvider, short[] marker) {
        this.type=3;
        delegate = contextProvider;
    }

    public static WeakProtectVertically_2 TreeJumpedRectangular(SoundMarkupImmediately_2<Context> contextProvider) {
        // The cast picks the short[] constructor, and so type 3; a bare null would match the
        // byte[], char[] and short[] overloads alike and not compile.
        return new WeakProtectVertically_2 (contextProvider,(short[]) null);
    }

    @Override
    public final Object a() {
        switch (this.type) {
            case 1: {
                // Types 1 and 2 cast the provider to NowLegacyContained_2, so any other provider
                // class here throws ClassCastException; type 3 accepts any Context provider.
                Context context = ((NowLegacyContained_2) delegate).a();
                return new NodeSensorTransformed_2(context);
            }
            case 2: {
                Context context = ((NowLegacyContained_2) delegate).a();
                return new PinchBinaryApplicable_2(context);
            }
            case 3: {
                Context context = (Context) delegate.a();
                return new BandsSharpenInteractions_2(context);
            }
            // Type 0 also catches any other value, though the constructors only ever set 0 to 3.
            default: {
                RalbeZo_2 code = (RalbeZo_2) delegate.a();
                MealArraysParticipants_2.NowLegacyContained(code);
                return code;
            }
        }
    }
}
