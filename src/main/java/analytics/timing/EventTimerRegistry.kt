/*
 * Keeps one EventTimer per event name in a shared map, and every read and write holds the map's
 * monitor. startTimer registers a timer and replaces any earlier one of the same name. endTimer
 * stops it in place, and updatePauseState pauses or resumes it. takeTimer, removeTimer or clear
 * removes it.
 */
package analytics.timing

import com.zalmevio.analytics.utils.Logger

internal class EventTimerRegistry {
    //  [eventName: EventTimer]
    @JvmField
    var timers: MutableMap<String, EventTimer> = HashMap()

    fun clear() {
        try {
            synchronized(timers) {
                timers.clear()
            }
        } catch (e: Exception) {

        }
    }

    ///根据事件名溢出计时组件
    fun removeTimer(eventName: String) {
        synchronized(timers) {
            timers.remove(eventName)
        }
    }

    // 开始计时
    fun startTimer(eventName: String, eventTimer: EventTimer) {
        synchronized(timers) {
            timers[eventName] = eventTimer
            Logger.debug(TAG, "$eventName start timer")
        }
    }

    //结束事件计时
    fun endTimer(eventName: String, endTime: Long) {
        synchronized(timers) {
            // An unknown name is ignored, although the log line is still written. The stopped
            // timer stays registered until it is taken.
            timers[eventName]?.stop(endTime)
            Logger.debug(TAG, "$eventName end timer")
        }
    }

    //从列表中删除某一制定事件的time组件并返回
    fun takeTimer(eventName: String): EventTimer? {
        synchronized(timers) {
            // Returns null when no timer is registered under the name.
            val timer = timers[eventName]
            timers.remove(eventName)
            return timer
        }
    }

    //修改timer状态
    fun updatePauseState(eventName: String, systemTime: Long, isPause: Boolean) {
        try {
            synchronized(timers) {
                timers[eventName]?.let { timer ->
                    if (timer.isPaused() != isPause) {
                        timer.setPaused(isPause, systemTime)
                        Logger.debug(TAG, "$eventName update Timer State, isPause :$isPause")
                    }
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    companion object {
        const val TAG = "AnalyticsSdk"
        val instance: EventTimerRegistry by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            EventTimerRegistry()
        }
    }
}
