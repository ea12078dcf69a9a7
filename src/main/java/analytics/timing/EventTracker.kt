/*
 * Records analytics events by validating them, stamping a calibrated time, wrapping them in a JSON
 * envelope and handing them to a dispatcher. The four public track methods all go through
 * dispatchEvent, which stops if the SDK is disabled. Next, scheduleEvent rejects empty names and
 * queues buildAndDispatch on TaskManager. That queued step validates (unless skipped), computes
 * the time, adds session data and, for "track" events only, device metrics and a timer duration,
 * then calls dispatch and flushPending. initialize must run first to set dispatcher; until then,
 * events are still built, but the null-safe calls send nothing and the callback is not invoked.
 */
package analytics.timing

import app.analytics.AnalyticsImp
import app.queue.TaskManager
import analytics.data.EventDataAdapter
import com.zalmevio.analytics.utils.LogUtils
import com.zalmevio.quality.QualityReporter
import config.SdkConfig
import util.DeviceInfo
import util.EventSyncUtils
import util.EventValidator
import n.TimeCalibration
import org.json.JSONObject
import java.util.concurrent.ThreadFactory

class EventTracker {
    companion object {
        /**
         * The singleton is created once, on first access, by EventTrackerFactory, under a
         * synchronized lazy initializer.
         */
        val instance: EventTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED, EventTrackerFactory)
    }

    /**
     * 生成事件信息时发生异常
     */
    private fun reportGenerationError(eventName: String?) {
        // Uses the same code, 2001, that the exception paths pass to callbacks.
        QualityReporter.instance.report(
            2001,
            eventName,
            " throw exception when generate event info "
        )
    }

    /**
     * 根据时间校准状态计算最终时间戳
     * @param eventName 事件名称
     * @param nowEpochMillis 事件时间戳
     * @return Pair<最终时间戳, 是否已校准>
     */
    private fun calibrateTime(eventName: String?, nowEpochMillis: Long): Pair<Long, Boolean> {
        val timeCalibration = TimeCalibration.instance
        val elapsedBase = timeCalibration.elapsedBase
        val calibratedBase = timeCalibration.calibratedBase
        // Calibration counts as available only when both bases are non-zero.
        val hasCalibration = elapsedBase != 0L && calibratedBase != 0L

        val adjustedTime = when (eventName) {
            "#app_install" -> {
                // Install events use the last server time, or one second before the given time
                // when that is null; for example, 5000 becomes 4000.
                AnalyticsImp.instance.getLastServerTime() ?: (nowEpochMillis - 1000)
            }

            else -> {
                if (hasCalibration) {
                    // Shifts by elapsedBase minus calibratedBase; for example, now 10000,
                    // calibratedBase 4000 and elapsedBase 5000 give 11000.
                    nowEpochMillis - calibratedBase + elapsedBase
                } else {
                    nowEpochMillis
                }
            }
        }
        // 安装事件始终视为未校准
        return Pair(adjustedTime, eventName != "#app_install" && hasCalibration)
    }

    /**
     * 验证事件有效性
     */
    private fun isValidEvent(eventName: String?, eventProperties: JSONObject? = null): Boolean {
        return with(EventValidator) {
            // Both the name and the properties must pass.
            isEventNameValid(eventName) && isPropertiesValid(eventProperties)
        }
    }

    /**
     * 事件分发器，在 initialize 中赋值
     */
    var dispatcher: EventDispatcher? = null

    /**
     * 重新校准时间并激活事件适配器
     */
    private fun recalibrateAndActivate() {
        TimeCalibration.instance.recalibrate()
        // Activation is skipped when the adapter instance is null.
        EventDataAdapter.instance?.setActive(true)
    }

    /**
     * 方法说明: 跟踪用户事件，不做事件合法性校验
     */
    fun trackUserEvent(eventName: String?, nowEpochMillis: Long, properties: JSONObject? = JSONObject()) {
        dispatchEvent(eventName, nowEpochMillis, "user", skipValidation = true, properties)
    }

    fun trackUserEventIfValid(
        eventName: String?,
        nowEpochMillis: Long,
        properties: JSONObject? = JSONObject()
    ) {
        // Only the properties are checked here; the name is never validated, because dispatchEvent
        // is called with skipValidation true.
        if (!EventValidator.isPropertiesValid(properties)) {
            return
        }
        dispatchEvent(eventName, nowEpochMillis, "user", skipValidation = true, properties)
    }

    /**
     * 方法说明: 创建并跟踪事件，支持完整的事件信息构建
     */
    fun trackEvent(eventName: String?, nowEpochMillis: Long, properties: JSONObject? = JSONObject()) {
        dispatchEvent(eventName, nowEpochMillis, "track", skipValidation = false, properties)
    }

    fun trackEventUnvalidated(
        eventName: String?, nowEpochMillis: Long,
        properties: JSONObject? = JSONObject(), callback: ((code: Int, msg: String) -> Unit)? = null
    ) {
        dispatchEvent(eventName, nowEpochMillis, "track", skipValidation = true, properties, callback)
    }

    /**
     * 内部使用同一路径的统一入口
     * @param skipValidation 为true时跳过事件合法性校验
     * @param eventType "user" 或 "track"，决定附加属性
     */
    private fun dispatchEvent(
        eventName: String?,
        nowEpochMillis: Long,
        eventType: String,
        skipValidation: Boolean,
        properties: JSONObject?,
        callback: ((code: Int, msg: String) -> Unit)? = null
    ) {
        // A disabled SDK reports 2012, the same code used for an illegal event.
        if (SdkConfig.instance.isSdkDisabled) {
            callback?.invoke(2012, "sdk is disable")
            return
        }
        scheduleEvent(eventName, nowEpochMillis, eventType, skipValidation, properties, callback)
    }

    private fun scheduleEvent(
        eventName: String?,
        nowEpochMillis: Long,
        eventType: String,
        skipValidation: Boolean,
        properties: JSONObject?,
        callback: ((code: Int, msg: String) -> Unit)? = null
    ) {
        try {
            // This check runs before queuing, so an empty or null name gets 2011 at once and never
            // reaches the worker.
            if (eventName.isNullOrEmpty()) {
                callback?.invoke(2011, "event name isNullOrEmpty")
                return
            }
            // Validation, time calibration and dispatch all run inside the submitted task, not on
            // the caller's thread.
            TaskManager.instance.submit {
                buildAndDispatch(eventName, nowEpochMillis, eventType, skipValidation, properties, callback)
            }
        } catch (e: Exception) {
            // Covers failures during submission itself; they are reported with code 2001 to both
            // the quality reporter and the callback.
            LogUtils.printStackTrace(e)
            QualityReporter.instance.report(
                2001,
                "event name: $eventName ",
            )
            callback?.invoke(2001, "trackEvent Exception")
        }

    }

    private fun buildAndDispatch(
        eventName: String?,
        nowEpochMillis: Long,
        eventType: String,
        skipValidation: Boolean,
        properties: JSONObject? = null,
        callback: ((code: Int, msg: String) -> Unit)? = null
    ) {
        try {
            // With skipValidation true, both the name check and the properties check are bypassed;
            // every user event takes this path.
            if (!skipValidation && !isValidEvent(eventName, properties)) {
                callback?.invoke(2012, "event illegal")
                return
            }

            val (adjustedTime, isTimeCalibrated) = calibrateTime(eventName, nowEpochMillis)
            // Starts from the session's common event info and adds the per-event keys.
            val eventInfo = JSONObject(SessionInfo.instance.commonEventInfo).apply {
                put("#event_time", adjustedTime)
                put("#event_name", eventName)
                put("#event_type", eventType)
                put("#event_syn", EventSyncUtils.generateEventSyn())
            }

            // Only "track" events get extra session properties, device metrics and duration merged
            // in; "user" events send the caller's properties as given, even null.
            val finalProperties = if (eventType == "track") {
                JSONObject(SessionInfo.instance.extraProperties).apply {
                    addDeviceProperties(eventName, this)
                }.also { mergedAttrs ->
                    EventSyncUtils.mergeProperties(properties, mergedAttrs, null)
                }
            } else {
                properties
            }

            eventInfo.put("properties", finalProperties)
            val eventObjectWrapper = JSONObject().apply {
                put("body", eventInfo)
                // This is false for install events and whenever calibration is missing;
                // time_device records when the envelope was built, separate from #event_time.
                put("time_calibrated", isTimeCalibrated)
                put("time_device", System.currentTimeMillis())
                put("time_session_id", TimeCalibration.instance.sessionId)
            }


            // Reads back the sync id written above, so the dispatcher gets the same value that is
            // in the body.
            val trackEventSyncId = eventInfo.optString("#event_syn")
            dispatcher?.dispatch(eventName, eventObjectWrapper, trackEventSyncId, callback)
            // flushPending is called after every single dispatch.
            dispatcher?.flushPending()
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
            // The message joins "trackEvent", the event name and the exception message with "&&".
            reportGenerationError("trackEvent&&$eventName&& ${e.message}")
            callback?.invoke(2001, " throw exception when generate event info ")
        }
    }


    /**
     * 方法说明: 为跟踪事件增加动态属性信息
     * 主要添加帧率、存储使用情况和内存使用情况等设备信息
     */
    private fun addDeviceProperties(eventName: String?, attributes: JSONObject) {
        val sessionInfo = SessionInfo.instance

        // 预置属性中已包含的键不再重复添加
        if (!sessionInfo.presetKeys.contains("#fps")) attributes.put("#fps", DeviceInfo.fps())
        if (!sessionInfo.presetKeys.contains("#storage_used")) attributes.put(
            "#storage_used",
            DeviceInfo.storageUsed(
                SdkConfig.instance.context,
                false
            )
        )
        if (!sessionInfo.presetKeys.contains("#memory_used")) attributes.put(
            "#memory_used",
            DeviceInfo.memoryUsed(
                SdkConfig.instance.context
            )
        )

        // 事件时长
        EventTimerRegistry.instance.takeTimer(eventName)?.let { timer ->
            val duration = timer.duration
            // takeTimer runs for every track event, but only a positive duration is added, so a
            // zero duration leaves the key out.
            if (duration > 0) {
                attributes.put("#event_duration", duration)
            }
        }
    }

    /**
     * 初始化事件追踪器
     * 获取事件分发器，重新校准时间并激活事件适配器
     */
    fun initialize() {
        // This must be called before tracking, otherwise dispatch and flushPending are skipped.
        dispatcher = EventDispatcher.instance
        recalibrateAndActivate()
    }

    /**
     * Names each thread "DT.TrackTaskManager" and logs only the message of any uncaught exception.
     */
    class TrackThreadFactory : ThreadFactory {
        override fun newThread(runnable: Runnable): Thread {
            return Thread(runnable, "DT.TrackTaskManager").apply {
                // 添加异常处理程序
                uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e ->
                    // 记录异常信息
                    LogUtils.e(e?.message)
                }
            }
        }

    }
}
