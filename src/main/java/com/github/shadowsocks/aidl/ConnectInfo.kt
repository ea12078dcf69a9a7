/*
 * Carries transmit and receive totals and a connection duration across a Binder boundary as a
 * Parcelable, with CREATOR rebuilding instances on the receiving side.
 */
package com.github.shadowsocks.aidl

import android.os.Parcel
import android.os.Parcelable

data class ConnectInfo(
        var txTotal: Long = 0L,
        var rxTotal: Long = 0L,
        var connectDuration: Long = 0L
) : Parcelable  {
    /**
     * Starts from the zero defaults, then reads the three longs in exactly the order writeToParcel
     * writes them; any mismatch would silently swap fields.
     */
    constructor(parcel: Parcel) : this() {
        txTotal = parcel.readLong()
        rxTotal = parcel.readLong()
        connectDuration = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(txTotal)
        parcel.writeLong(rxTotal)
        parcel.writeLong(connectDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConnectInfo> {
        override fun createFromParcel(parcel: Parcel): ConnectInfo {
            return ConnectInfo(parcel)
        }

        override fun newArray(size: Int): Array<ConnectInfo?> {
            return arrayOfNulls(size)
        }
    }

}
