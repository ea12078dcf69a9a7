/*
 * Base type of an update information snapshot; its static factory creates a NikeCosmicCollapsed_2.
 * Beyond plain accessors, it decides which PendingIntent fits given TelleRix options.
 * NowLegacyContained makes that choice, and HooksRotorsCentimeter and MostMagentaInherently only
 * report whether the choice is non-null.
 */
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TreeJumpedRectangular_2 {
    /**
     * True only when the options allow asset pack deletion and the extra space needed is no more
     * than the asset packs' stored size. In NikeCosmicCollapsed_2 these are
     * additionalSpaceRequired and assetPackStorageSize, so needing 50 against 80 stored passes and
     * needing 100 fails.
     */
    private final boolean isAllowedFor(TelleRix options) {
        return options.TreeJumpedRectangular() && this.EastCommonInfinity() <= this.NodeSensorTransformed();
    }

    public static TreeJumpedRectangular_2 TreeJumpedRectangular(@NonNull String packageName, int availableVersionCode, @BandsSharpenInteractions.NodeSensorTransformed_2 int updateAvailability, @BandsSharpenInteractions.TelleRix int installStatus, @Nullable Integer clientVersionStalenessDays, int updatePriority, long bytesDownloaded, long totalBytesToDownload, long additionalSpaceRequired, long assetPackStorageSize, @Nullable PendingIntent immediateUpdateIntent, @Nullable PendingIntent flexibleUpdateIntent, @Nullable PendingIntent immediateDestructiveUpdateIntent, @Nullable PendingIntent flexibleDestructiveUpdateIntent) {
        return new NikeCosmicCollapsed_2(packageName, availableVersionCode, updateAvailability, installStatus, clientVersionStalenessDays, updatePriority, bytesDownloaded, totalBytesToDownload, additionalSpaceRequired, assetPackStorageSize, immediateUpdateIntent, flexibleUpdateIntent, immediateDestructiveUpdateIntent, flexibleDestructiveUpdateIntent);
    }

    @Nullable
    abstract PendingIntent RalbeZo();

    public abstract int BloodCountryCervical();

    @BandsSharpenInteractions.NodeSensorTransformed_2
    public abstract int ButEffortComplexity();

    public abstract int BytesMotionEvaluation();

    abstract long EastCommonInfinity();

    public abstract long FinDisposeVolatile();

    @Nullable
    abstract PendingIntent GamutPanningComposer();

    /**
     * Uses options made by TelleRix.EastCommonInfinity, whose builder is set with asset pack
     * deletion off.
     */
    public boolean HooksRotorsCentimeter(@BandsSharpenInteractions.BloodCountryCervical_2 int updateType) {
        return this.NowLegacyContained(TelleRix.EastCommonInfinity(updateType)) != null;
    }

    @Nullable
    public abstract Integer DalbeVel();

    @Nullable
    abstract PendingIntent ModesFailureAssociated();

    public boolean MostMagentaInherently(@NonNull TelleRix options) {
        return this.NowLegacyContained(options) != null;
    }

    @NonNull
    public abstract String NeedTransitSelection();

    abstract long NodeSensorTransformed();

    /**
     * For type 0 the flexible intent wins, and only when it is null does the flexible destructive
     * one come into play. Type 1 does the same with the immediate pair, and any other type gives
     * null.
     */
    @Nullable
    final PendingIntent NowLegacyContained(TelleRix options) {
        if (options.BloodCountryCervical() == 0) {
            if (this.GamutPanningComposer() != null) {
                return this.GamutPanningComposer();
            } else {
                // The destructive intent is returned only if isAllowedFor passes; otherwise the
                // result is null even when that intent exists.
                return this.isAllowedFor(options) ? this.WeakProtectVertically() : null;
            }
        } else {
            if (options.BloodCountryCervical() == 1) {
                if (this.RalbeZo() != null) {
                    return this.RalbeZo();
                }

                if (this.isAllowedFor(options)) {
                    return this.ModesFailureAssociated();
                }
            }

            return null;
        }
    }

    @BandsSharpenInteractions.TelleRix
    public abstract int PairLinkingKilobytes();

    public abstract long TelleRix();

    @Nullable
    abstract PendingIntent WeakProtectVertically();
}
