/*
 * Implements AnalyticsApi with tracking, property, identity and configuration calls that do
 * nothing, while inheriting the full startup sequence from AbstractAnalytics. Only isEnabled and
 * getAccountId return values, and those are fixed.
 */
package app.analytics

import analytics.api.listener.OnDataTowerIdListener
import org.json.JSONObject

/**
 * 空实现版本
 */
class NoopAnalytics : AbstractAnalytics() {

    /**
     * Reports enabled even though no event is ever recorded.
     */
    override fun isEnabled(): Boolean? {
        return true
    }

    override fun setDebugMode(debugMode: Boolean?) {
    }

    /**
     * Returns an empty string rather than null, even though the declared type allows null.
     */
    override fun getAccountId(): String? {
        return ""
    }

    override fun setChannel(channel: String?) {
    }

    override fun setDistinctId(distinctId: String?) {
    }

    /**
     * Events passed here and to every other track method are dropped without any validation of
     * name or properties.
     */
    override fun track(eventName: String, properties: JSONObject) {
    }

    override fun trackOnce(eventName: String) {
    }

    override fun trackStart(eventName: String) {
    }

    override fun trackWithFlag(eventName: String?, registerWithTime: Boolean, properties: JSONObject?) {
    }

    override fun trackWithMap(
        eventName: String?,
        registerWithTime: Boolean,
        properties: kotlin.collections.Map<String, Any?>?
    ) {
    }

    override fun setUserId(id: String?) {
    }

    override fun setUserProperties(properties: JSONObject?) {
    }

    override fun updateProperties(properties: JSONObject?) {
    }

    override fun setDynamicProperties(properties: JSONObject?) {
    }

    override fun ignoreProperties(vararg properties: String) {
    }

    override fun login(loginId: String?) {
    }

    override fun reset() {
    }

    /**
     * The listener is neither stored nor invoked.
     */
    override fun setDataTowerIdListener(onDataTowerIDListener: OnDataTowerIdListener) {
    }

    override fun setAccountId(accountId: String?) {
    }

    override fun flush() {
    }

    override fun setSuperProperties(superProperties: JSONObject?) {
    }


    override fun setCommonProperties(commonProperties: JSONObject?) {
    }

    override fun trackSimple(eventName: String) {
    }

    override fun trackEventWithProperties(eventName: String, properties: JSONObject?) {
    }

    override fun trackInternal(eventName: String) {
    }

}
