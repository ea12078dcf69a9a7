/*
 * Holds one immutable snapshot of update information, as the toString labels show: a package name,
 * version and status codes, an optional staleness count, four byte counts and four optional
 * PendingIntents. TreeJumpedRectangular_2.TreeJumpedRectangular is the factory that creates it.
 * Each abstract accessor of that class is answered here by returning one field unchanged. equals,
 * hashCode and toString cover all fourteen fields, so within this class two snapshots with the
 * same values compare equal and hash alike.
 */
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

final class NikeCosmicCollapsed_2 extends TreeJumpedRectangular_2 {
    private final String packageName;
    private final int availableVersionCode;
    private final int updateAvailability;
    private final int installStatus;
    /**
     * Null when no staleness value is known; equals, hashCode and toString each handle that case
     * without unboxing.
     */
    private final Integer clientVersionStalenessDays;
    private final int updatePriority;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;
    /**
     * Compared against assetPackStorageSize by TreeJumpedRectangular_2 to decide whether a
     * destructive intent may be returned.
     */
    private final long additionalSpaceRequired;
    private final long assetPackStorageSize;
    /**
     * Any of the four intents may be null. TreeJumpedRectangular_2.NowLegacyContained prefers the
     * plain immediate or flexible one and only looks at the matching destructive one when the
     * plain one is null.
     */
    private final PendingIntent immediateUpdateIntent;
    private final PendingIntent flexibleUpdateIntent;
    private final PendingIntent immediateDestructiveUpdateIntent;
    private final PendingIntent flexibleDestructiveUpdateIntent;

    NikeCosmicCollapsed_2(String packageName, int availableVersionCode, int updateAvailability, int installStatus, @Nullable Integer clientVersionStalenessDays,
                          int updatePriority, long bytesDownloaded, long totalBytesToDownload, long additionalSpaceRequired, long assetPackStorageSize,
                          @Nullable PendingIntent immediateUpdateIntent, @Nullable PendingIntent flexibleUpdateIntent,
                          @Nullable PendingIntent immediateDestructiveUpdateIntent, @Nullable PendingIntent flexibleDestructiveUpdateIntent) {
        // Only packageName is checked: a null throws NullPointerException with the message "Null
        // packageName", which lets equals and hashCode call its methods without a guard. The other
        // references may stay null.
        this.packageName = Objects.requireNonNull(packageName, "Null packageName");
        this.availableVersionCode = availableVersionCode;
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.clientVersionStalenessDays = clientVersionStalenessDays;
        this.updatePriority = updatePriority;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.additionalSpaceRequired = additionalSpaceRequired;
        this.assetPackStorageSize = assetPackStorageSize;
        this.immediateUpdateIntent = immediateUpdateIntent;
        this.flexibleUpdateIntent = flexibleUpdateIntent;
        this.immediateDestructiveUpdateIntent = immediateDestructiveUpdateIntent;
        this.flexibleDestructiveUpdateIntent = flexibleDestructiveUpdateIntent;
    }

    /**
     * The accessor names do not follow the field names, so this mapping is the reference: RalbeZo
     * is the immediate intent and GamutPanningComposer the flexible one, while
     * ModesFailureAssociated and WeakProtectVertically return their destructive variants.
     */
    @Override
    @Nullable
    final PendingIntent RalbeZo() {
        return this.immediateUpdateIntent;
    }

    @Override
    public final int BloodCountryCervical() {
        return this.availableVersionCode;
    }

    @Override
    @BandsSharpenInteractions.NodeSensorTransformed_2
    public final int ButEffortComplexity() {
        return this.updateAvailability;
    }

    @Override
    public final int BytesMotionEvaluation() {
        return this.updatePriority;
    }

    /**
     * EastCommonInfinity returns additionalSpaceRequired and NodeSensorTransformed returns
     * assetPackStorageSize; the base class compares exactly these two.
     */
    @Override
    final long EastCommonInfinity() {
        return this.additionalSpaceRequired;
    }

    @Override
    public final long FinDisposeVolatile() {
        return this.totalBytesToDownload;
    }

    @Override
    @Nullable
    final PendingIntent GamutPanningComposer() {
        return this.flexibleUpdateIntent;
    }

    @Override
    @Nullable
    public final Integer DalbeVel() {
        return this.clientVersionStalenessDays;
    }

    @Override
    @Nullable
    final PendingIntent ModesFailureAssociated() {
        return this.immediateDestructiveUpdateIntent;
    }

    @Override
    @NonNull
    public final String NeedTransitSelection() {
        return this.packageName;
    }

    @Override
    final long NodeSensorTransformed() {
        return this.assetPackStorageSize;
    }

    @Override
    @BandsSharpenInteractions.TelleRix
    public final int PairLinkingKilobytes() {
        return this.installStatus;
    }

    @Override
    public final long TelleRix() {
        return this.bytesDownloaded;
    }

    @Override
    @Nullable
    final PendingIntent WeakProtectVertically() {
        return this.flexibleDestructiveUpdateIntent;
    }

    /**
     * Accepts any TreeJumpedRectangular_2, not just this class, and reads the other side only
     * through its accessors, so a different implementation with the same values compares equal.
     * Checks run from the package name and int codes, to the nullable staleness, to the longs, to
     * the four intents in accessor order, returning false at the first mismatch.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof TreeJumpedRectangular_2) {
                TreeJumpedRectangular_2 other = (TreeJumpedRectangular_2) o;
                if (this.packageName.equals(other.NeedTransitSelection())
                        && this.availableVersionCode == other.BloodCountryCervical()
                        && this.updateAvailability == other.ButEffortComplexity()
                        && this.installStatus == other.PairLinkingKilobytes()) {
                    // Two nulls count as equal and a null on one side only is a mismatch.
                    // Integer.equals compares by value, so boxed values outside the small cache
                    // still match.
                    Integer staleness = this.clientVersionStalenessDays;
                    Integer otherStaleness = other.DalbeVel();
                    if (staleness == null) {
                        if (otherStaleness != null) {
                            return false;
                        }
                    } else if (!staleness.equals(otherStaleness)) {
                        return false;
                    }

                    if (this.updatePriority == other.BytesMotionEvaluation()
                            && this.bytesDownloaded == other.TelleRix()
                            && this.totalBytesToDownload == other.FinDisposeVolatile()
                            && this.additionalSpaceRequired == other.EastCommonInfinity()
                            && this.assetPackStorageSize == other.NodeSensorTransformed()) {
                        // Each intent goes through the same null-safe pattern as staleness,
                        // delegating to PendingIntent.equals when this side is non-null.
                        PendingIntent intent = this.immediateUpdateIntent;
                        PendingIntent otherIntent = other.RalbeZo();
                        if (intent == null) {
                            if (otherIntent != null) {
                                return false;
                            }
                        } else if (!intent.equals(otherIntent)) {
                            return false;
                        }

                        intent = this.flexibleUpdateIntent;
                        otherIntent = other.GamutPanningComposer();
                        if (intent == null) {
                            if (otherIntent != null) {
                                return false;
                            }
                        } else if (!intent.equals(otherIntent)) {
                            return false;
                        }

                        intent = this.immediateDestructiveUpdateIntent;
                        otherIntent = other.ModesFailureAssociated();
                        if (intent == null) {
                            if (otherIntent != null) {
                                return false;
                            }
                        } else if (!intent.equals(otherIntent)) {
                            return false;
                        }

                        intent = this.flexibleDestructiveUpdateIntent;
                        otherIntent = other.WeakProtectVertically();
                        if (intent == null) {
                            if (otherIntent != null) {
                                return false;
                            }
                        } else if (!intent.equals(otherIntent)) {
                            return false;
                        }

                        return true;
                    }
                }
            }

            // Reached when o is null or of another type, or when the package name or an int or
            // long field differs.
            return false;
        }
    }

    /**
     * Mixes the fields in the same order equals compares them: the running value is multiplied by
     * 1000003 and each field's hash is XOR-ed in, with overflow wrapping as int arithmetic does. A
     * null staleness or null intent contributes 0.
     */
    @Override
    public final int hashCode() {
        int result = this.packageName.hashCode();
        int value = this.availableVersionCode;
        int availability = this.updateAvailability;
        int status = this.installStatus;
        Integer staleness = this.clientVersionStalenessDays;
        int stalenessHash = staleness == null ? 0 : staleness.hashCode();
        int priority = this.updatePriority;
        long downloaded = this.bytesDownloaded;
        // Each long is folded into an int by XOR-ing its upper 32 bits onto the lower 32 before
        // the cast. For example, a bytesDownloaded of 4294967301 (2^32 + 5) gives 1 ^ 5 = 4.
        result = ((((((result ^ 1000003) * 1000003 ^ value) * 1000003 ^ availability) * 1000003 ^ status) * 1000003 ^ stalenessHash) * 1000003 ^ priority) * 1000003 ^ (int) (downloaded >>> 32 ^ downloaded);
        long size = this.totalBytesToDownload;
        result = result * 1000003 ^ (int) (size >>> 32 ^ size);
        size = this.additionalSpaceRequired;
        result = result * 1000003 ^ (int) (size >>> 32 ^ size);
        size = this.assetPackStorageSize;
        result = result * 1000003 ^ (int) (size >>> 32 ^ size);
        PendingIntent intent = this.immediateUpdateIntent;
        int zero = 0;
        value = intent == null ? 0 : intent.hashCode();
        // From here the next multiplication follows right after the XOR instead of opening the
        // following step. The sequence of operations, and so the result, is the same as the
        // pattern above.
        result = (result * 1000003 ^ value) * 1000003;
        intent = this.flexibleUpdateIntent;
        value = intent == null ? 0 : intent.hashCode();
        result = (result ^ value) * 1000003;
        intent = this.immediateDestructiveUpdateIntent;
        value = intent == null ? 0 : intent.hashCode();
        result = (result ^ value) * 1000003;
        intent = this.flexibleDestructiveUpdateIntent;
        // zero is a plain 0, so a null flexible destructive intent adds nothing, as with the other
        // null cases.
        value = zero;
        if (intent != null) {
            value = intent.hashCode();
        }

        return result ^ value;
    }

    /**
     * String.valueOf turns a null staleness or intent into the text "null", so absent values print
     * rather than fail.
     */
    @Override
    public final String toString() {
        String name = this.packageName;
        int versionCode = this.availableVersionCode;
        int availability = this.updateAvailability;
        int status = this.installStatus;
        String staleness = String.valueOf(this.clientVersionStalenessDays);
        int priority = this.updatePriority;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        long additional = this.additionalSpaceRequired;
        long assetPackSize = this.assetPackStorageSize;
        String immediate = String.valueOf(this.immediateUpdateIntent);
        String flexible = String.valueOf(this.flexibleUpdateIntent);
        String immediateDestructive = String.valueOf(this.immediateDestructiveUpdateIntent);
        String flexibleDestructive = String.valueOf(this.flexibleDestructiveUpdateIntent);
        int nameLength = name.length();
        int stalenessLength = staleness.length();
        int immediateLength = immediate.length();
        int flexibleLength = flexible.length();
        int immediateDestructiveLength = immediateDestructive.length();
        int flexibleDestructiveLength = flexibleDestructive.length();
        // The capacity 463 is 339 characters of fixed labels and braces plus room for the longest
        // possible numbers. That room is 11 characters for each of the four ints and 20 for each
        // of the four longs (44 + 80 = 124). Only the variable strings are measured, so the
        // builder never needs to grow.
        return (new StringBuilder(nameLength + 463 + stalenessLength + immediateLength + flexibleLength + immediateDestructiveLength + flexibleDestructiveLength)).append("AppUpdateInfo{packageName=").append(name).append(", availableVersionCode=").append(versionCode).append(", updateAvailability=").append(availability).append(", installStatus=").append(status).append(", clientVersionStalenessDays=").append(staleness).append(", updatePriority=").append(priority).append(", bytesDownloaded=").append(downloaded).append(", totalBytesToDownload=").append(total).append(", additionalSpaceRequired=").append(additional).append(", assetPackStorageSize=").append(assetPackSize).append(", immediateUpdateIntent=").append(immediate).append(", flexibleUpdateIntent=").append(flexible).append(", immediateDestructiveUpdateIntent=").append(immediateDestructive).append(", flexibleDestructiveUpdateIntent=").append(flexibleDestructive).append("}").toString();
    }
}
