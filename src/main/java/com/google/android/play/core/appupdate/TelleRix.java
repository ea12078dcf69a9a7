/*
 * Describes update options: an update type and whether asset pack deletion is allowed.
 * TelleRix(type) returns a MemFactoryDecompress_2 builder already set to that type with deletion
 * off, and EastCommonInfinity(type) builds that default at once.
 */
package com.google.android.play.core.appupdate;

import androidx.annotation.NonNull;

public abstract class TelleRix {
    @NonNull
    public static TelleRix EastCommonInfinity(@BandsSharpenInteractions.BloodCountryCervical_2 int updateType) {
        return TelleRix(updateType).TreeJumpedRectangular();
    }

    /**
     * Inside this class TreeJumpedRectangular_2 means the nested builder below, not the top-level
     * class of the same name in this package.
     */
    @NonNull
    public static TreeJumpedRectangular_2 TelleRix(@BandsSharpenInteractions.BloodCountryCervical_2 int updateType) {
        MemFactoryDecompress_2 builder = new MemFactoryDecompress_2();
        builder.EastCommonInfinity(updateType);
        // Deletion starts as false, so a caller has to call BloodCountryCervical(true) on the
        // returned builder to allow it.
        builder.BloodCountryCervical(false);
        return builder;
    }

    @BandsSharpenInteractions.BloodCountryCervical_2
    public abstract int BloodCountryCervical();

    public abstract boolean TreeJumpedRectangular();

    public abstract static class TreeJumpedRectangular_2 {
        @NonNull
        public abstract TreeJumpedRectangular_2 EastCommonInfinity(@BandsSharpenInteractions.BloodCountryCervical_2 int updateType);

        @NonNull
        public abstract TreeJumpedRectangular_2 BloodCountryCervical(boolean allowAssetPackDeletion);

        @NonNull
        public abstract TelleRix TreeJumpedRectangular();
    }
}
