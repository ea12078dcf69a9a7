/*
 * Wraps an event store and a string key-value config behind a process-wide singleton, sending
 * every read and write as a task to the shared AsyncTaskQueue instance and handing the caller a
 * QueuedTask, Deferred or Job to await. Booleans and longs are saved as strings and parsed back by
 * the private get helpers, which turn missing, empty or literal "null" values into defaults. The
 * account id also lives in an in-memory field that getAccountId fills and setAccountId compares
 * against before writing.
 */
package analytics.data

import android.content.Context
import app.queue.AsyncTaskQueue
import app.queue.QueuedTask
import app.queue.queueAsync
import app.queue.queueDeferred
import app.queue.queueDeferredResult
import app.queue.queueLaunch
import com.zalmevio.quality.EventAction
import com.zalmevio.quality.QualityReporter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import org.json.JSONObject

class EventDataAdapter private constructor(context: Context) {
    /**
     * Nullable but assigned in init, so after construction the ?. calls reach the store.
     */
    private var store: EventDataStore? = null

    private var accountId: String = ""

    init {
        // The singleton keeps the application context, not the caller's context.
        store = EventDataStore(context.applicationContext)
    }


    companion object {

        private var instance : EventDataAdapter? = null

        /**
         * Synchronized so concurrent first calls build one instance; the context passed on later
         * calls is ignored.
         */
        @Synchronized
        fun getInstance(context: Context): EventDataAdapter? {
            if(instance == null) {
                instance = EventDataAdapter(context)
            }
            return instance
        }

        /**
         * Not synchronized; throws until getInstance has run once, so despite the nullable type it
         * never returns null.
         */
        fun requireInstance(): EventDataAdapter? {
            if (instance == null) {
                throw IllegalStateException("Call ZalmeVioSDK.init first")
            }
            return instance
        }
    }

    fun cleanupBatchEvents(eventSyns: List<String>): Deferred<Result<Unit?>> = queueDeferredResult(AsyncTaskQueue.getInstance()) {
        store?.cleanupBatchEvents(eventSyns)
    }


    fun addJSON(jsonObject: JSONObject?, eventSyn: String): QueuedTask<Int?> = queueAsync(AsyncTaskQueue.getInstance()) {
        // The start and end timings bracket the write, and because runCatching swallows exceptions
        // the end report is sent even when the write throws.
        QualityReporter.reportTimeEventStart(EventAction.WRITEEVENTTODBBEGIN, System.currentTimeMillis())
        // Any failure while writing falls back to -4
        val res = runCatching {
            store?.addJSON(jsonObject, eventSyn) ?: -4
        }.getOrNull() ?: -4
        QualityReporter.reportTimeEventEnd(EventAction.WRITEEVENTTODBEND, System.currentTimeMillis())
        res
    }

    fun queryDataCount(): QueuedTask<Int?> = queueAsync(AsyncTaskQueue.getInstance()) {
        store?.queryDataCount()
    }


    /**
     * Returns nothing to the caller; it only loads the cached field while that field is empty, so
     * once set it is not reread from the store.
     */
    fun getAccountId(): QueuedTask<Unit> = queueAsync(AsyncTaskQueue.getInstance()) {
        if(accountId.isEmpty()) {
            accountId = getStringConfig("account_id")
        }
    }

    fun setIsUploadEnabled(enabled: Boolean): Deferred<Unit> = queueDeferred(AsyncTaskQueue.getInstance()) {
        setBooleanConfig("enable_upload", enabled)
    }

    fun isUploadEnabled(): QueuedTask<Boolean> = queueAsync(AsyncTaskQueue.getInstance()) {
        // Defaults to true, so uploading stays enabled until it is explicitly turned off.
        getBooleanConfig("enable_upload", true)
    }

    fun setLatestNetTime(latestTime: Long): Job = queueLaunch(AsyncTaskQueue.getInstance()) {
        setLongConfig("latest_net_time" , latestTime)
    }

    fun getLatestNetTime(): QueuedTask<Long> = queueAsync(AsyncTaskQueue.getInstance()) {
        getLongConfig("latest_net_time")
    }

    fun setLatestGapTime(latestTime: Long): Job = queueLaunch(AsyncTaskQueue.getInstance()) {
        setLongConfig("latest_gap_time" , latestTime)
    }

    fun getLatestGapTime(): QueuedTask<Long> = queueAsync(AsyncTaskQueue.getInstance()) {
        getLongConfig("latest_gap_time")
    }
    fun readEventsDataFromDb(eventCountOfFlush: Int): Deferred<Result<String?>> = queueDeferredResult(AsyncTaskQueue.getInstance()) {
        store?.readEventsDataFromDb(eventCountOfFlush)
    }

    fun deleteAllEvents(): Job = queueLaunch(AsyncTaskQueue.getInstance()) {
        store?.deleteAllEvents()
    }

    fun setIsAppInstallInserted(isFirstStart: Boolean): Deferred<Unit> = queueDeferred(AsyncTaskQueue.getInstance()) {
        setBooleanConfig("app_install_insert_state", isFirstStart)
    }

    fun isAppInstallInserted(): QueuedTask<Boolean> = queueAsync(AsyncTaskQueue.getInstance()) {
        getBooleanConfig("app_install_insert_state")
    }

    fun setIsFirstSessionStartInserted(isFirstStart: Boolean): Deferred<Unit> = queueDeferred(AsyncTaskQueue.getInstance()) {
        setBooleanConfig("first_session_start_insert_state", isFirstStart)
    }

    fun isFirstSessionStartInserted(): QueuedTask<Boolean> = queueAsync(AsyncTaskQueue.getInstance()) {
        getBooleanConfig("first_session_start_insert_state")
    }

    fun getDtId(): QueuedTask<String> = queueAsync(AsyncTaskQueue.getInstance()) {
        getStringConfig("dt_id")
    }

    fun setDtIdIfNeeded(value: String): Deferred<Unit> = queueDeferred(AsyncTaskQueue.getInstance()) {
        // getStringConfig never returns null, so this block always runs; the write happens only
        // when the stored id is missing, empty or "null", so the first value kept wins.
        getStringConfig("dt_id")?.let {
            if(it.isEmpty()) {
                setStringConfig("dt_id", value)
            }
        }

    }

    fun setAccountId(value: String): Job = queueLaunch(AsyncTaskQueue.getInstance()) {
        // Compares with the cached copy, which is "" until getAccountId or an earlier set fills
        // it, so an equal value skips the store write.
        if (accountId == value) {
            return@queueLaunch
        }
        accountId = value
        setStringConfig("account_id", accountId)
    }

    private suspend fun setStringConfig(key: String, value: String) {
        store?.setString(key, value)
    }

    private suspend fun setBooleanConfig(key: String, value: Boolean) {
        store?.setString(key, value.toString())
    }

    private suspend fun setLongConfig(key: String, value: Long) = store?.setString(key, value.toString())

    private suspend fun getStringConfig(key: String): String {
        val res = store?.getString(key)
        // Missing, empty and the literal "null" all read as "", which callers treat as unset.
        if (res == null || res.isEmpty() || "null" == res) {
            return ""
        }
        return res
    }

    private suspend fun getBooleanConfig(key: String, defaultValue: Boolean = false): Boolean {
        val res = store?.getString(key)
        // Case-sensitive: "true" gives true, "TRUE" or "1" give false, and "null" gives the
        // default, e.g. true for enable_upload.
        return if (res == null || res.isEmpty()) {
            defaultValue
        } else
            "true" == res || "null" == res && defaultValue
    }

    private suspend fun getLongConfig(key: String, defaultValue: Long = 0): Long {
        val res = store?.getString(key)
        // Unparseable text falls back too, e.g. "12a" gives the default 0.
        if (res != null && res.isNotEmpty() && "null" != res) {
            val value = res.toLongOrNull()
            if (value != null) {
                return value
            }
        }
        return defaultValue
    }
}
