/*
 * Immutable value object for one install state snapshot: a status code, downloaded and total byte
 * counts, an error code and a package name. The accessors return the fields unchanged, and equals,
 * hashCode and toString are built from all five values.
 */
package com.google.android.play.core.install;

import com.google.android.play.core.install.EastCommonInfinity.EastCommonInfinity_2;
import com.google.android.play.core.install.EastCommonInfinity.TelleRix_2;

import java.util.Objects;

final class BloodCountryCervical extends InstallState {
    private final int installStatus;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;
    private final int installErrorCode;
    private final String packageName;

    BloodCountryCervical(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode, String packageName) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
        // A null name fails here with NullPointerException, so packageName is never null and later
        // methods call it without checks.
        this.packageName = Objects.requireNonNull(packageName, "Null packageName");
    }

    @Override
    @TelleRix_2
    public final int TelleRix() {
        return this.installStatus;
    }

    @Override
    public final long BloodCountryCervical() {
        return this.bytesDownloaded;
    }

    @Override
    public final long DalbeVel() {
        return this.totalBytesToDownload;
    }

    @Override
    @EastCommonInfinity_2
    public final int EastCommonInfinity() {
        return this.installErrorCode;
    }

    @Override
    public final String NodeSensorTransformed() {
        return this.packageName;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against the InstallState accessors rather than fields, so another InstallState
        // subclass with the same five values is equal.
        if (o instanceof InstallState) {
            InstallState installState = (InstallState) o;
            if (this.installStatus == installState.TelleRix() && this.bytesDownloaded == installState.BloodCountryCervical() && this.totalBytesToDownload == installState.DalbeVel() && this.installErrorCode == installState.EastCommonInfinity() && this.packageName.equals(installState.NodeSensorTransformed())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int status = this.installStatus;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        // Each long is folded to an int by XORing its high and low 32 bits, and fields are chained
        // by XOR and multiplying by 1000003; for example, status 2 starts as 2 ^ 1000003 =
        // 1000001.
        return (((((status ^ 1000003) * 1000003 ^ (int) (downloaded ^ (downloaded >>> 32))) * 1000003 ^ (int) ((total >>> 32) ^ total)) * 1000003
                ^ this.installErrorCode) * 1000003) ^ this.packageName.hashCode();
    }

    @Override
    public final String toString() {
        int status = this.installStatus;
        long downloaded = this.bytesDownloaded;
        long total = this.totalBytesToDownload;
        int errorCode = this.installErrorCode;
        String name = this.packageName;
        // 164 is the 102 label characters plus the widest int (11) and long (20) text for the four
        // numbers, so only the name can grow the buffer.
        StringBuilder stringBuilder = new StringBuilder(164 + name.length());
        stringBuilder.append("InstallState{installStatus=");
        stringBuilder.append(status);
        stringBuilder.append(", bytesDownloaded=");
        stringBuilder.append(downloaded);
        stringBuilder.append(", totalBytesToDownload=");
        stringBuilder.append(total);
        stringBuilder.append(", installErrorCode=");
        stringBuilder.append(errorCode);
        stringBuilder.append(", packageName=");
        stringBuilder.append(name);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
