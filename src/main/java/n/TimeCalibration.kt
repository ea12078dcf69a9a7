/*
 * Keeps an estimate of server time for analytics events, anchored to the monotonic
 * elapsed-realtime clock. A background sync posts a request, and updateServerTime records the
 * returned server time with the elapsed realtime at that moment, persisting both through
 * EventDataAdapter. When syncing is not allowed, loadStoredTimes restores the persisted pair
 * instead. Readers extrapolate from that anchor under a read lock, while writers take the write
 * lock. Zero marks any time as not yet known.
 */
package n

import analytics.upload.policy.ReportPolicy
import android.os.SystemClock
import config.AnalyticsConfig
import analytics.data.EventDataAdapter
import http.HttpMethod
import http.HttpRequest
import identity.IdGenerator
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import timing.TimeStore

internal class TimeCalibration {
    
    companion object {
        const val ZERO_TIME: Long = 0L
        
        /**
         * Single shared instance, built once even under concurrent first access.
         */
        val instance: TimeCalibration by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TimeCalibration() }
    }
    
    private val uuid: String = IdGenerator.generateUUID()
    @Volatile
    private var serverTime: Long = ZERO_TIME
    private var systemTimeMillis: Long = ZERO_TIME
    private val lock = ReentrantReadWriteLock()
    @Volatile
    private var elapsedRealtimeAtSync: Long = ZERO_TIME
    /**
     * Lets only one performSync run its request at a time; it is cleared after the request or the
     * stored-times load.
     */
    private var syncing = AtomicBoolean(false)
    
    init {
        // When syncing is allowed, persisted times are zeroed so a fresh sync is needed instead of
        // reusing old values.
        if (SyncPolicy.shouldSync(AnalyticsConfig.instance.getContext())) {
            EventDataAdapter.instance?.setServerTime(ZERO_TIME)
            EventDataAdapter.instance?.setElapsedRealtime(ZERO_TIME)
        }
    }
    

    fun isRecentlySynced(): Boolean {
        lock.read {
            if (elapsedRealtimeAtSync == ZERO_TIME) {
                return false
            }
            // True only when the synced server time and the wall clock read at that sync differ by
            // less than 300000 ms.
            return abs(serverTime - systemTimeMillis) < 300000L
        }
    }
    
    fun readUuid(): String {
        return uuid
    }
    
    fun readServerTime(): Long {
        lock.read { return serverTime }
    }
    
    fun readSystemTime(): Long {
        lock.read { return systemTimeMillis }
    }
    
    fun readElapsedAtSync(): Long {
        lock.read { return elapsedRealtimeAtSync }
    }
    
    fun startSync() {
        Thread { performSync(this) }.start()
    }
    
    /**
     * Converts an elapsed-realtime timestamp into server time; 0 stands for now.
     */
    fun calibrateTime(elapsedtime: Long): Long {
        lock.read {
            var result: Long
            var reference = elapsedtime
            var syncElapsed = elapsedRealtimeAtSync
            if (syncElapsed == ZERO_TIME) {
                syncElapsed = getCurrentElapsedRealtime()
            }
            if (reference == ZERO_TIME) {
                reference = getCurrentElapsedRealtime()
            }
            // Back-dates from the anchor: with serverTime 1,000,000, syncElapsed 50,000 and
            // reference 40,000, the result is 990,000. A reference at or after the anchor, or an
            // unknown server time, falls back to the current estimate.
            if (serverTime != ZERO_TIME && syncElapsed - reference > ZERO_TIME) {
                result = serverTime - (syncElapsed - reference)
            } else {
                result = fetchCurrentServerTime()
            }
            return result
        }
    }

    fun updateServerTime(incomingTime: Long) {
        lock.write {
            // Only the first known server time is recorded; later calls leave the anchor
            // unchanged.
            if (serverTime == ZERO_TIME) {
                val dbTime = runBlocking { EventDataAdapter.instance?.serverTimeEntry()?.worker?.readValue() } ?: ZERO_TIME
                val dbElapsed = runBlocking { EventDataAdapter.instance?.elapsedTimeEntry()?.worker?.readValue() } ?: ZERO_TIME
                
                // The incoming value wins only if it is more than 5000 ms ahead of the stored one;
                // for example, a stored 0 accepts any value above 5000. Otherwise the stored pair
                // is reused.
                if (incomingTime - dbTime > 5000) {
                    serverTime = incomingTime
                    systemTimeMillis = System.currentTimeMillis()
                    elapsedRealtimeAtSync = getCurrentElapsedRealtime()
                    EventDataAdapter.instance?.setServerTime(serverTime)
                    EventDataAdapter.instance?.setElapsedRealtime(elapsedRealtimeAtSync)
                } else {
                    serverTime = dbTime
                    elapsedRealtimeAtSync = dbElapsed
                }
            }
        }
    }
    
    fun fetchCurrentServerTime(): Long {
        lock.read {
            var result: Long = ZERO_TIME
            // Stays zero until a server time is known.
            if (serverTime != ZERO_TIME) {
                if (elapsedRealtimeAtSync == ZERO_TIME) {
                    result = serverTime
                } else {
                    // Adds the time elapsed since the anchor: serverTime 1,000,000, anchor 50,000
                    // and now 53,000 give 1,003,000.
                    val elapsedDelta = getCurrentElapsedRealtime() - elapsedRealtimeAtSync
                    result = serverTime + elapsedDelta
                }
            }
            return result
        }
    }
    
    fun loadStoredTimes() {
        lock.write {
            // A missing adapter or entry yields zero, leaving the instance unsynced.
            serverTime = runBlocking { EventDataAdapter.instance?.serverTimeEntry()?.worker?.readValue() } ?: ZERO_TIME
            elapsedRealtimeAtSync = runBlocking { EventDataAdapter.instance?.elapsedTimeEntry()?.worker?.readValue() } ?: ZERO_TIME
        }
    }

    fun getCurrentElapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }
    
    private fun performSync(timeCalibration: TimeCalibration) {
        // Does nothing once a server time is known.
        if (timeCalibration.serverTime == ZERO_TIME) {
            // Another thread is already syncing.
            if (!timeCalibration.syncing.compareAndSet(false, true)) {
                return
            }
            
            if (!SyncPolicy.shouldSync(AnalyticsConfig.instance.getContext())) {
                timeCalibration.loadStoredTimes()
                timeCalibration.syncing.set(false)
                return
            }
            
            val request = HttpRequest.TimeRequest(HttpMethod.POST_SYNC, TimeStore.instance?.getUrl())
            request.body = "[]"
            request.retryCount = 3
            
            request.execute()?.let { response ->
                if (response.serverTime != 0L) {
                    timeCalibration.updateServerTime(response.serverTime)
                    if (ReportPolicy.shouldReport()) TimeStore.instance?.flush()
                }
            }
            
            timeCalibration.syncing.set(false)
        }
    }
}
