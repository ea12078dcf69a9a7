/*
 * Implements the analytics facade: most public calls first return early when config?.disabled is
 * true, then either forward straight to the SessionInfo or EventTracker singletons or read
 * SystemClock.elapsedRealtime() on the caller's thread and post the work to TaskQueue. The queued
 * companion helpers check the event name with EventNameChecker, update EventTimerRegistry, and log
 * any exception instead of throwing it. User-profile calls all pass through trackUserOperation
 * with a fixed "#user_" event name. The companion keeps one volatile instance: init must get a
 * non-null context and config and starts async setup, and getAnalytics returns a NoOpAnalytics
 * while AnalyticsConfig.instance.disabled is set.
 */
package app.analytics

import android.content.Context
import android.os.SystemClock
import analytics.config.AnalyticsConfig
import analytics.data.EventDataAdapter
import analytics.listener.OnDataTowerIDListener
import analytics.timing.EventTimer
import analytics.timing.EventTimerRegistry
import analytics.timing.EventTracker
import analytics.timing.SessionInfo
import analytics.validation.EventNameChecker
import app.queue.MonitorQueue
import app.queue.TaskQueue
import app.queue.launchAsync
import com.zalmevio.analytics.utils.LogUtil
import com.zalmevio.quality.EventAction
import com.zalmevio.quality.QualityReporter
import com.zalmevio.quality.QualityTracker
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.json.JSONObject

class AnalyticsImp : AbstractAnalytics() {

    override fun timeEvent(eventName: String) {
        // A null config gives null, which is not equal to true, so tracking goes ahead when no
        // config is set.
        if (config?.disabled == true) return
        // The time is read before posting, so the timer holds the moment of this call and any
        // delay in the queue is not counted.
        val startTime = SystemClock.elapsedRealtime()
        TaskQueue.get().post {
            runStartTimer(eventName, startTime)
        }
    }

    override fun pauseTimer(eventName: String) {
        if (config?.disabled == true) return
        val addTime = SystemClock.elapsedRealtime()
        TaskQueue.get().post {
            runAddTimer(eventName, addTime)
        }
    }

    override fun login(loginId: String?) {
        if (config?.disabled == true) return
        SessionInfo.instance.setLoginId(loginId)
    }

    override fun userUniqAppend(properties: JSONObject?) {
        if (config?.disabled == true) return
        trackUserOperation("#user_uniq_append", properties)
    }

    override fun userDelete() {
        if (config?.disabled == true) return
        trackUserOperation("#user_delete", JSONObject())
    }

    override fun removeTimer(eventName: String) {
        if (config?.disabled == true) return
        TaskQueue.get().post {
            runRemoveTimer(eventName)
        }
    }

    override fun registerSuperProperties(superProperties: String?) {
        if (config?.disabled == true) return
        SessionInfo.instance.setSuperProperties(superProperties)
    }

    override fun unregisterSuperProperty(name: String?) {
        if (config?.disabled == true) return
        SessionInfo.instance.removeSuperProperty(name)
    }

    override fun userSetOnce(properties: JSONObject?) {
        if (config?.disabled == true) return
        trackUserOperation("#user_set_once", properties)
    }

    override fun setDistinctId(id: String?) {
        // A null id is ignored; unlike most methods here, this one does not check the disabled
        // flag.
        id?.let {
            SessionInfo.instance.setDistinctId(it)
        }
    }

    override fun userAdd(properties: JSONObject?) {
        if (config?.disabled == true) return
        trackUserOperation("#user_add", properties)
    }

    override fun trackEvent(eventName: String, properties: JSONObject) {
        if (config?.disabled == true) return
        val endTime = SystemClock.elapsedRealtime()
        TaskQueue.get().post {
            // Passes this instance so the static helper can call trackInternal after it records
            // the end time.
            runTrackEvent(eventName, endTime, this, properties)
        }
    }

    override fun trackInternal(eventName: String?, timed: Boolean, eventProperties: JSONObject?) {
        if (config?.disabled == true) return
        // This timestamp is read at the moment trackInternal runs; when it is reached through
        // runTrackEvent, that is on the queue thread, not at the original trackEvent call.
        val startTime = SystemClock.elapsedRealtime()
        // timed chooses between EventTracker's timed and plain tracking paths, with the same time
        // and properties passed to either.
        if (timed) {
            EventTracker.instance.trackTimedEvent(eventName, startTime, eventProperties)
        } else {
            EventTracker.instance.trackEvent(eventName, startTime, eventProperties)
        }
    }

    override fun userAppend(properties: JSONObject?) {
        if (config?.disabled == true) return
        trackUserOperation("#user_append", properties)
    }

    override fun userSet(properties: JSONObject?) {
        if (config?.disabled == true) return
        trackUserOperation("#user_set", properties)
    }

    override fun setUploadEnabled(enabled: Boolean?) {
        // Null leaves the setting as it is; otherwise the value goes to the data adapter, if one
        // exists, and to config, without checking the disabled flag.
        enabled?.let {
            EventDataAdapter.instance?.setUploadEnabled(it)
            config?.uploadEnabled = it
        }
    }

    override fun requestDataTowerId(listener: OnDataTowerIDListener) {
        if (config?.disabled == true) return
        SessionInfo.instance.requestDataTowerId(listener)
    }

    override fun setAnonymousId(anonymousId: String?) {
        if (config?.disabled == true) return
        SessionInfo.instance.setAnonymousId(anonymousId)
    }

    override fun trackTimerEnd(eventName: String) {
        if (config?.disabled == true) return
        val endTime = SystemClock.elapsedRealtime()
        TaskQueue.get().post {
            runStopTimer(eventName, endTime)
        }
    }

    override fun trackUserOperation(eventName: String, propertiesJson: JSONObject?) {
        if (config?.disabled == true) return
        val startTime = SystemClock.elapsedRealtime()
        EventTracker.instance.trackUserEvent(eventName, startTime, propertiesJson)
    }

    override fun track(eventName: String?, timed: Boolean, properties: Map<String, Any?>?) {
        if (config?.disabled == true) return
        try {
            // A null map becomes an empty JSONObject. Any exception from building the JSON or from
            // trackInternal is reported under code 2001 with its stack trace and is not rethrown.
            trackInternal(eventName, timed, JSONObject((properties ?: mutableMapOf()).toMap()))
        } catch (e: Exception) {
            QualityReporter.instance.reportError(
                2001,
                "event name: $eventName, properties map to json error${e.stackTraceToString()}"
            )
        }
    }

    override fun userUnset(vararg names: String) {
        if (config?.disabled == true) return
        val properties = JSONObject()
        // Each name is stored with the value 0, so a repeated name gives only one key:
        // userUnset("a", "b", "a") sends {"a":0,"b":0}.
        for (propKey in names) {
            try {
                properties.put(propKey, 0)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // With no names, or if every put fails, no "#user_unset" event is sent.
        if (properties.length() > 0) {
            trackUserOperation("#user_unset", properties)
        }
    }

    override fun enableUpload(): Boolean? {
        // runBlocking blocks the calling thread until the storage answers. The result is null when
        // the adapter, its upload queue or its storage is null, and the disabled flag is not
        // checked.
        return runBlocking {
            EventDataAdapter.instance?.uploadQueue()?.storage?.isUploadEnabled()
        }
    }

    override fun getDistinctId(): String? {
        return SessionInfo.instance.getDistinctId()
    }

    override fun flush() {
        if (config?.disabled == true) return
        TaskQueue.get().post {
            runFlushTimers()
        }
    }

    companion object {
        @Volatile
        private var instance: AnalyticsImp? = null

        fun getAnalytics(): AbstractAnalytics {
            // The disabled flag is read on every call, so callers get a new no-op object each time
            // while it is set and never the shared instance.
            if (AnalyticsConfig.instance.disabled) {
                return NoOpAnalytics()
            } else {
                // Double-checked locking: the volatile read skips the lock once the instance
                // exists, and the second check under the lock stops two threads from each creating
                // one.
                return instance ?: synchronized(this) {
                    instance ?: AnalyticsImp().also {
                        instance = it
                    }
                }
            }
        }

        fun init(context: Context?, configOptions: AnalyticsConfig?) {
            // Fails fast on the calling thread, before the quality-begin record or any queued
            // work.
            if (context == null || configOptions == null) {
                throw IllegalStateException("Context and configOptions can not be null")
            }

            // The begin mark is taken here, and the matching end mark is taken only after the
            // async setup and the monitor start have finished.
            QualityTracker.recordBegin(EventAction.SDKINITBEGIN)
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = AnalyticsImp()
                    }
                }
            }
            // Asynchronous setup; the monitor starts even if no instance is set
            TaskQueue.get().launchAsync {
                instance?.initAsync(context)
                MonitorQueue.instance?.start()
                QualityTracker.recordEnd(EventAction.SDKINITEND)
            }
        }

        /**
         * Reached from pauseTimer: registers a new EventTimer stamped with the time of the pause
         * call. An invalid name is dropped without a log entry.
         */
        private fun runAddTimer(eventName: String, addTime: Long) {
            try {
                if (!EventNameChecker.isValid(eventName)) {
                    return
                }

                EventTimerRegistry.instance.addTimer(eventName, EventTimer(addTime))
            } catch (e: Exception) {
                LogUtil.printException(e)
            }
        }

        private fun runTrackEvent(
            eventName: String,
            endTime: Long,
            analytics: AnalyticsImp,
            properties: JSONObject
        ) {
            try {
                if (!EventNameChecker.isValid(eventName)) {
                    return
                }
                // The end time is written to the registry before the event is tracked, so the
                // timer data for this name is up to date when trackInternal runs.
                EventTimerRegistry.instance.updateEndTime(eventName, endTime)
                analytics.trackInternal(eventName, false, properties)
            } catch (e: Exception) {
                LogUtil.printException(e)
            }
        }

        private fun runStartTimer(eventName: String, startTime: Long) {
            try {
                if (!EventNameChecker.isValid(eventName)) {
                    return
                }
                // false marks the start of the timer; runStopTimer calls the same method with true
                // for the end.
                EventTimerRegistry.instance.markTimer(eventName, startTime, false)
            } catch (e: Exception) {
                LogUtil.printException(e)
            }
        }

        private fun runFlushTimers() {
            try {
                // Works on the whole registry, so no event name is checked here.
                EventTimerRegistry.instance.flush()
            } catch (e: Exception) {
                LogUtil.printException(e)
            }
        }

        private fun runRemoveTimer(eventName: String) {
            try {
                if (!EventNameChecker.isValid(eventName)) {
                    return
                }
                EventTimerRegistry.instance.removeTimer(eventName)
            } catch (e: Exception) {
                LogUtil.printException(e)
            }
        }

        private fun runStopTimer(eventName: String, endTime: Long) {
            try {
                if (!EventNameChecker.isValid(eventName)) {
                    return
                }
                // Called from trackTimerEnd with the end time read before posting; like the other
                // helpers, it only logs exceptions.
                EventTimerRegistry.instance.markTimer(eventName, endTime, true)
            } catch (e: Exception) {
                LogUtil.printException(e)
            }
        }
    }
}
