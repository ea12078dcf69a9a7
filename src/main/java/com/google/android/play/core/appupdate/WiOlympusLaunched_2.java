/*
 * Immutable TelleRix implementation holding an update type and the asset pack deletion flag. The
 * two accessors return these unchanged, and equals, hashCode and toString treat the pair as a
 * value.
 */
package com.google.android.play.core.appupdate;

final class WiOlympusLaunched_2 extends TelleRix {
    private final int updateType;
    private final boolean allowAssetPackDeletion;

    WiOlympusLaunched_2(int updateType, boolean allowAssetPackDeletion) {
        this.updateType = updateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    @Override
    @BandsSharpenInteractions.BloodCountryCervical_2
    public final int BloodCountryCervical() {
        return this.updateType;
    }

    @Override
    public final boolean TreeJumpedRectangular() {
        return this.allowAssetPackDeletion;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            // Compares with any TelleRix through its accessors, so other
            // implementations with equal values compare equal.
            if (o instanceof TelleRix) {
                TelleRix other = (TelleRix)o;
                if (this.updateType == other.BloodCountryCervical() && this.allowAssetPackDeletion == other.TreeJumpedRectangular()) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Follows the same multiply-and-XOR pattern as the update information hash. The type is
        // XOR-ed with 1000003 and multiplied by it, then XOR-ed with 1231 for true or 1237 for
        // false, the values Boolean.hashCode uses.
        return (this.updateType ^ 1000003) * 1000003 ^ (true != this.allowAssetPackDeletion ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        int type = this.updateType;
        boolean allowDeletion = this.allowAssetPackDeletion;
        // Capacity 73 is the 57 characters of fixed text plus 11 for the longest int and 5 for
        // "false", so the builder never grows.
        return (new StringBuilder(73)).append("AppUpdateOptions{appUpdateType=").append(type).append(", allowAssetPackDeletion=").append(allowDeletion).append("}").toString();
    }
}
