/*
 * Static factory that builds a new NowLegacyContained_2 from the given SharedPreferences and
 * Random on each call.
 */
package com.belrorix.corekit.internal;

import android.content.SharedPreferences;

import java.util.Random;

public abstract class NowLegacyContainedFactory implements dagger.internal.GamutPanningComposer_2 {

    public static NowLegacyContained_2 create(SharedPreferences sharedPreferences, Random random) {
        return new NowLegacyContained_2(sharedPreferences, random);
    }
}
