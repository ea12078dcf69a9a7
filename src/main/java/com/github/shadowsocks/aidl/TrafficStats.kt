/*
 * Holds transmit and receive rates and totals as a Parcelable so they can cross process
 * boundaries, and lets two snapshots be added with the plus operator.
 */
package com.github.shadowsocks.aidl

import androidx.annotation.Keep

import android.os.Parcel
import android.os.Parcelable

@Keep
data class TrafficStats(var txRate: Long = 0, var rxRate: Long = 0, var txTotal: Long = 0,
                        var rxTotal: Long = 0) : Parcelable {
    /**
     * Sums field by field, so combining stats from several sources gives aggregate rates and
     * totals; Long addition wraps on overflow rather than throwing.
     */
    operator fun plus(other: TrafficStats): TrafficStats {
        return TrafficStats(txRate + other.txRate, rxRate + other.rxRate, txTotal + other.txTotal,
                rxTotal + other.rxTotal)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(txRate)
        out.writeLong(rxRate)
        out.writeLong(txTotal)
        out.writeLong(rxTotal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrafficStats> {
        override fun createFromParcel(parcel: Parcel): TrafficStats {
            // The positional arguments must follow writeToParcel's order: txRate, rxRate, txTotal,
            // rxTotal.
            return TrafficStats(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong())
        }

        override fun newArray(size: Int): Array<TrafficStats?> {
            return arrayOfNulls(size)
        }
    }
}
