/*
 * Rewrites a JSON array of queued analytics events. Each element first gets a #dt_id from the
 * current session. Its #event_time is then remapped from server-anchor time to device-anchor time
 * using the shared TimeCalibration anchors. Wrapped elements, which carry time_calibrated and
 * body, are unwrapped, so the output holds the inner body; other elements leave correctEvent
 * unchanged. Any element that a step rejects is dropped, and a parse error reports an empty
 * string.
 */
package analytics.timing

import android.os.SystemClock
import n.TimeCalibration
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.abs

class EventTimeCorrector {
    //时间矫正和补全数据
    fun correctEvents(data: String, correctFinish: (finalData: String) -> Unit) {
        try {
            val dataSrc = JSONArray(data)
            val size = dataSrc.length()
            // An empty array reports an empty string, not "[]".
            if (size == 0) {
                correctFinish("")
                return
            }
            val resultArray = JSONArray()
            for (i in 0 until size) {
                // A step returning null drops only this element, but getJSONObject on a non-object
                // element throws, which empties the whole batch through the catch below.
                var event = dataSrc.getJSONObject(i) ?: continue
                event = fillDtId(event) ?: continue
                event = correctEvent(event) ?: continue
                resultArray.put(event)
            }
            val correctString = resultArray.toString()
            correctFinish(correctString)
        } catch (e: JSONException) {
            correctFinish("")
        }
    }

    //时间矫正
    fun correctEvent(json: JSONObject): JSONObject? {
        return try {
            // The full-field check must come first, because any object that passes it also passes
            // hasCalibratedBody.
            return if (hasFullTimeFields(json))
                calibrateTime(json)
            else if(hasCalibratedBody(json)){
                calibrateBody(json)
            }else{
                json
            }
        } catch (e: JSONException) {
            null
        }
    }


    //检查time字段是否完整
    fun hasFullTimeFields(json: JSONObject): Boolean {
        return json.has("time_calibrated") && json.has("body")
                && json.has("time_device") && json.has("time_session_id")
    }

    //检查是否包含校准标记和body
    fun hasCalibratedBody(json: JSONObject): Boolean {
        return json.has("time_calibrated") && json.has("body")
    }


    /**
     * 校准事件发生时间
     */
    fun calibrateTime(json: JSONObject): JSONObject? {
        var deviceTime = json.optLong("time_device", 0L)
        val timeSessionId = json.optString("time_session_id")
        // Without a recorded device time or session id the event cannot be placed, so it is
        // dropped.
        if (deviceTime == 0L || timeSessionId.isEmpty()) {
            return null
        }
        val body = json.optJSONObject("body")
        if (body != null) {
            val eventTimeFromBody =
                body.optLong("#event_time", 0L)
            // Already-calibrated events keep their time, and a missing #event_time is written back
            // as 0.
            if (json.optBoolean("time_calibrated")) {
                body.put("#event_time", eventTimeFromBody)
                return body
            }
            val timeCalibration = TimeCalibration.instance
            val deviceTimeAnchor = timeCalibration.deviceTimeAnchor()
            val serverTimeAnchor = timeCalibration.serverTimeAnchor()
            val offsetTime = serverTimeAnchor - eventTimeFromBody
            // If either anchor is 0, calibration has not happened and the event is dropped.
            if (deviceTimeAnchor != 0L && serverTimeAnchor != 0L) {
                if (timeSessionId == timeCalibration.anchorSessionId) {
                    // When the event is in the same session as the anchors, its time is shifted by
                    // the anchor difference: event 1000, server anchor 900 and device anchor 5000
                    // give 5100.
                    body.put("#event_time", eventTimeFromBody - serverTimeAnchor + deviceTimeAnchor)
                    return body
                }
                // For another session, the time since the event on the local clock is compared
                // with the gap between the server anchor and the event time. The shifted time is
                // used only when both have the same sign and differ by under 300000; for example,
                // offset 1000 and elapsed 1200 pass.
                val elapsedTime = timeCalibration.localTime() - deviceTime
                if (timeCalibration.isServerCalibrated()) {
                    if (offsetTime * elapsedTime > 0 && abs(offsetTime - elapsedTime) < 300000L) {
                        deviceTime = eventTimeFromBody - serverTimeAnchor + deviceTimeAnchor
                    }
                } else if (offsetTime * elapsedTime <= 0 || abs(offsetTime - elapsedTime) >= 300000L) {
                    // If the check fails without server calibration, the raw device time is kept
                    // and the event is flagged untrusted. If it fails with server calibration, the
                    // device time is kept silently.
                    body.optJSONObject("properties")
                        ?.put("time_trusted", false)
                } else {
                    deviceTime = eventTimeFromBody - serverTimeAnchor + deviceTimeAnchor
                }
                body.put(
                    "#event_time",
                    deviceTime
                )
                return body
            }
        }
        return null
    }

    /**
     * 缺失字段，补全
     */
    fun fillDtId(json: JSONObject): JSONObject? {
        return try {
            // An empty session id drops the event.
            val session = SessionInfo.instance.sessionId()
            if (session.isEmpty()) return null
            // For a wrapped event the id goes into body, and a body that is not an object drops
            // the event. The wrapper is returned either way, so correctEvent still sees
            // time_calibrated.
            val body: JSONObject? = if (hasCalibratedBody(json)) {
                json.optJSONObject("body")
            } else {
                json
            }

            if (body != null) {
                if (body.optString("#dt_id").isEmpty()) {
                    body.put("#dt_id", session)
                }
                return json
            }
            null
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * 事件发生时间校准
     */
    fun calibrateBody(json: JSONObject): JSONObject? {
        val body = json.optJSONObject("body")
        if (body != null) {
            // A missing #event_time falls back to milliseconds since boot.
            val eventTimeFromBody = body.optLong(
                "#event_time",
                SystemClock.elapsedRealtime()
            )
            if (json.optBoolean("time_calibrated")) {
                body.put("#event_time", eventTimeFromBody)
                return body
            }
            val timeCalibration = TimeCalibration.instance
            val deviceTimeAnchor = timeCalibration.deviceTimeAnchor()
            val serverTimeAnchor = timeCalibration.serverTimeAnchor()
            // Unlike calibrateTime, there is no session or drift check here, and both anchors must
            // be non-zero or the event is dropped.
            if (deviceTimeAnchor != 0L && serverTimeAnchor != 0L) {
                body.put(
                    "#event_time",
                    eventTimeFromBody - serverTimeAnchor + deviceTimeAnchor
                )
                return body
            }
        }
        return null
    }

    companion object {
        /**
         * One shared instance, created on first access under a lock.
         */
        val instance: EventTimeCorrector by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            EventTimeCorrector()
        }
    }
}
