/*
 * Tracks cumulative traffic and derives per-second rates from it. A listener, started on
 * construction, reads frames of sent and received totals from a local socket into totalStats and
 * sets changed. updateRates turns the difference from the previous snapshot into rates and clears
 * changed, and flushToProfile adds the totals to the stored profile with the given id.
 */
package com.github.shadowsocks.bg

import android.net.LocalSocket
import android.os.SystemClock

import com.github.shadowsocks.aidl.TrafficStats
import com.github.shadowsocks.database.ProfileManager
import com.github.shadowsocks.net.LocalSocketListener
import com.github.shadowsocks.preference.DataStore
import com.github.shadowsocks.utils.DirectBoot

import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

class TrafficMonitor(statFile: File) {
    val listener = object : LocalSocketListener("TrafficMonitor-${statFile.name}", statFile) {
        private val buffer = ByteArray(16)
        // Views the same array that read fills, in little-endian order, so bytes 0–7 give tx and
        // bytes 8–15 give rx.
        private val byteBuffer = ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN)

        override fun accept(socket: LocalSocket) {
            socket.inputStream.apply {
                var read = read(buffer)
                // End of stream leaves the stats untouched; any read other than exactly 16 bytes
                // throws.
                if (read == -1) return
                if (read != buffer.size) throw IOException("Unexpected traffic stat length $read")

                val tx = byteBuffer.getLong(0)
                val rx = byteBuffer.getLong(8)
                // Only a real change sets changed, which lets updateRates tell new totals apart
                // from idle intervals.
                if (totalStats.txTotal != tx) {
                    totalStats.txTotal = tx
                    changed = true
                }
                if (totalStats.rxTotal != rx) {
                    totalStats.rxTotal = rx
                    changed = true
                }
            }
        }
    }.apply { start() }

    val totalStats = TrafficStats()
    var rates = TrafficStats()
    private var lastStats: TrafficStats? = null
    private var changed = false
    private var lastElapsed = SystemClock.elapsedRealtime()

    fun updateRates(): Pair<TrafficStats, Boolean> {
        val now = SystemClock.elapsedRealtime()
        val delta = now - lastElapsed
        lastElapsed = now
        var result = false
        // Two calls in the same millisecond skip the division by zero and return false.
        if (delta != 0L) {
            if (changed) {
                // Inside apply, rates still refers to the previous snapshot, so tx going from 5000
                // to 7000 over 500 ms gives 2000 * 1000 / 500 = 4000 per second.
                rates = totalStats.copy().apply {
                    txRate = (txTotal - rates.txTotal) * 1000 / delta
                    rxRate = (rxTotal - rates.rxTotal) * 1000 / delta
                }
                changed = false
                result = true
            } else {
                // With no new data, each rate is zeroed, and result is true only when a nonzero
                // rate was cleared.
                if (rates.txRate != 0L) {
                    rates.txRate = 0
                    result = true
                }
                if (rates.rxRate != 0L) {
                    rates.rxRate = 0
                    result = true
                }
            }
        }
        return Pair(rates, result)
    }

    fun flushToProfile(id: Long) {
        val stats = totalStats
        check(lastStats === null || lastStats == stats) { "Data loss occurred" }
        lastStats = stats
        try {
            ProfileManager.getProfile(id)?.apply {
                tx += stats.txTotal
                rx += stats.rxTotal
                ProfileManager.updateProfile(this)
            }
        } catch (e: IOException) {
            if (!DataStore.isDirectBootAware) throw e
            // fall back to the direct boot copy of the profile
            val currentProfile = DirectBoot.profilePair()!!.toList().filterNotNull().single { it.id == id }
            currentProfile.tx += stats.txTotal
            currentProfile.rx += stats.rxTotal
            currentProfile.dirty = true
            DirectBoot.saveProfile(currentProfile)
            DirectBoot.flush()
        } catch (t: Throwable) {
            // Any other failure is only printed, and the caller is not told that the totals were
            // not saved.
            t.printStackTrace()
        }
    }
}
