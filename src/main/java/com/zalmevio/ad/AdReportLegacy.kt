/*
 * Gives callers a static, enum-typed entry point for reporting ad lifecycle events. Each method
 * turns its AdType, AdPlatform or AdMediation arguments into their value fields and hands
 * everything else, in the same order, to the matching method on the shared DTAdReport.Reporter
 * instance. The methods keep no state of their own and require no call order among themselves, so
 * any ordering of load, show, click, close or revenue events is left to the caller and to the
 * reporter. A separate version lookup reads from AdReportConstants.
 */
package com.zalmevio.ad

import org.json.JSONException

/**
 * this class will be remove, Replace With 'DTAdReport'
 */
@Deprecated("this class will be remove, Replace With 'DTAdReport'", ReplaceWith("DTAdReport"))
open class AdReportLegacy {

    /**
     * Every member lives in this companion and is marked JvmStatic, so Java code calls them as
     * static methods on AdReportLegacy without creating an instance; the open class itself
     * declares no fields or instance methods.
     */
    companion object {

        /**
         * JvmOverloads generates Java overloads that drop trailing defaulted arguments, so
         * reportLoadBegin can be called from Java with four or five arguments. The default map is
         * a new empty one built on each call rather than a shared instance, and a caller may still
         * pass null because the parameter type is nullable.
         */
        @JvmStatic
        @JvmOverloads
        @Throws(JSONException::class)
        fun reportLoadBegin(id: String, type: AdType, platform: AdPlatform, seq: String, extraStatus: MutableMap<String, Any>? = mutableMapOf()) {
            DTAdReport.Reporter.getInstance().reportLoadBegin(id, type.value, platform.value, seq, extraStatus)
        }

        // errorCode and errorMessage describe a failed load
        @JvmStatic
        @JvmOverloads
        @Throws(JSONException::class)
        fun reportLoadEnd(id: String, type: AdType, platform: AdPlatform, durationMs: Long, isSuccess: Boolean, seq: String, errorCode: Int = 0, errorMessage: String = "", errorExtra: MutableMap<String, Any>? = mutableMapOf()) {
            // A successful load can omit the three error arguments, which then reach the reporter
            // as 0, an empty string and a new empty map, so only failing loads need to fill them
            // in.
            DTAdReport.Reporter.getInstance().reportLoadEnd(id, type.value, platform.value, durationMs, isSuccess, seq, errorCode, errorMessage, errorExtra)
        }

        /**
         * reportDismiss, reportShow, reportImpression, reportClick, reportRewardEarned and
         * reportClose share one shape: location and seq pass through unchanged, the status map
         * defaults to a new empty map and extra defaults to an empty string.
         */
        @JvmStatic
        @JvmOverloads
        @Throws(JSONException::class)
        fun reportDismiss(id: String, type: AdType, platform: AdPlatform, location: String, seq: String, extraStatus: MutableMap<String, Any>? = mutableMapOf(), extra: String? = "") {
            DTAdReport.Reporter.getInstance().reportDismiss(id, type.value, platform.value, location, seq, extraStatus, extra)
        }

        @JvmStatic
        @JvmOverloads
        @Throws(JSONException::class)
        fun reportShow(id: String, type: AdType, platform: AdPlatform, location: String, seq: String, extraStatus: MutableMap<String, Any>? = mutableMapOf(), extra: String? = "") {
            DTAdReport.Reporter.getInstance().reportShow(id, type.value, platform.value, location, seq, extraStatus, extra)
        }

        @JvmStatic
        @JvmOverloads
        @Throws(JSONException::class)
        fun reportImpression(id: String, type: AdType, platform: AdPlatform, location: String, seq: String, extraStatus: MutableMap<String, Any>? = mutableMapOf(), extra: String? = "") {
            DTAdReport.Reporter.getInstance().reportImpression(id, type.value, platform.value, location, seq, extraStatus, extra)
        }

        /**
         * Unlike the other show-side calls, errorCode and errorMessage have no defaults here, so
         * every caller, Java or Kotlin, must supply both.
         */
        @JvmStatic
        @JvmOverloads
        @Throws(JSONException::class)
        fun reportShowFailed(id: String, type: AdType, platform: AdPlatform, location: String, seq: String, errorCode: Int, errorMessage: String, errorExtra: MutableMap<String, Any>? = mutableMapOf(), extra: String? = "") {
            DTAdReport.Reporter.getInstance().reportShowFailed(id, type.value, platform.value, location, seq, errorCode, errorMessage, errorExtra, extra)
        }

        @JvmStatic
        @JvmOverloads
        @Throws(JSONException::class)
        fun reportClick(id: String, type: AdType, platform: AdPlatform, location: String, seq: String, extraStatus: MutableMap<String, Any>? = mutableMapOf(), extra: String? = "") {
            DTAdReport.Reporter.getInstance().reportClick(id, type.value, platform.value, location, seq, extraStatus, extra)
        }

        @JvmStatic
        @JvmOverloads
        @Throws(JSONException::class)
        fun reportRewardEarned(id: String, type: AdType, platform: AdPlatform, location: String, seq: String, extraStatus: MutableMap<String, Any>? = mutableMapOf(), extra: String? = "") {
            DTAdReport.Reporter.getInstance().reportRewardEarned(id, type.value, platform.value, location, seq, extraStatus, extra)
        }

        @JvmStatic
        @JvmOverloads
        @Throws(JSONException::class)
        fun reportClose(id: String, type: AdType, platform: AdPlatform, location: String, seq: String, extraStatus: MutableMap<String, Any>? = mutableMapOf(), extra: String? = "") {
            DTAdReport.Reporter.getInstance().reportClose(id, type.value, platform.value, location, seq, extraStatus, extra)
        }

        @JvmStatic
        @JvmOverloads
        @Throws(JSONException::class)
        fun reportConversionByClick(id: String, type: AdType, platform: AdPlatform, location: String, seq: String, extraStatus: MutableMap<String, Any>? = mutableMapOf(), extra: String? = "") {
            // The three conversion methods share one reporter call, reportConversion, and differ
            // only in the fixed reason string passed before the status map, here by_click.
            DTAdReport.Reporter.getInstance().reportConversion(id, type.value, platform.value, location, seq, "by_click", extraStatus, extra)
        }

        @JvmStatic
        @JvmOverloads
        @Throws(JSONException::class)
        fun reportConversionByLeftApp(id: String, type: AdType, platform: AdPlatform, location: String, seq: String, extraStatus: MutableMap<String, Any>? = mutableMapOf(), extra: String? = "") {
            // Same as the click variant, with the reason fixed to by_left_app.
            DTAdReport.Reporter.getInstance().reportConversion(id, type.value, platform.value, location, seq, "by_left_app", extraStatus, extra)
        }

        @JvmStatic
        @JvmOverloads
        @Throws(JSONException::class)
        fun reportConversionByRewarded(id: String, type: AdType, platform: AdPlatform, location: String, seq: String, extraStatus: MutableMap<String, Any>? = mutableMapOf(), extra: String? = "") {
            // Same again, with the reason fixed to by_rewarded.
            DTAdReport.Reporter.getInstance().reportConversion(id, type.value, platform.value, location, seq, "by_rewarded", extraStatus, extra)
        }

        @JvmStatic
        @JvmOverloads
        @Throws(JSONException::class)
        fun reportRevenueDetail(id: String, type: AdType, platform: AdPlatform, location: String, seq: String, value: String, currency: String, precision: String, errorExtra: MutableMap<String, Any>? = mutableMapOf(), extra: String? = "") {
            // value, currency and precision are forwarded as strings with no parsing or checking
            // in this wrapper, and the data goes to reportRevenue.
            DTAdReport.Reporter.getInstance().reportRevenue(id, type.value, platform.value, location, seq, value, currency, precision, errorExtra, extra)
        }

        @JvmStatic
        @JvmOverloads
        @Throws(JSONException::class)
        fun reportRevenueFull(id: String, type: AdType, platform: String, adgroupName: String, adgroupType: String, location: String, seq: String, mediation: AdMediation, mediationId: String, value: String, currency: String, precision: String, country: String, errorExtra: MutableMap<String, Any>? = mutableMapOf(), extra: String? = "") {
            // platform is a plain String here rather than an AdPlatform, so it is passed through
            // unconverted, while type and mediation are still reduced to their value fields before
            // reaching reportAdInfo.
            DTAdReport.Reporter.getInstance().reportAdInfo(id, type.value, platform, adgroupName, adgroupType, location, seq, mediation.value, mediationId, value, currency, precision, country, errorExtra, extra)
        }

        @JvmStatic
        @JvmOverloads
        @Throws(JSONException::class)
        fun reportPaid(id: String, type: AdType, platform: AdPlatform, location: String, seq: String, mediation: AdMediation, mediationId: String, value: String, precision: String, country: String, errorExtra: MutableMap<String, Any>? = mutableMapOf()) {
            // reportPaid carries mediation and country like reportRevenueFull but takes no
            // currency and no extra string, so neither is sent to the reporter.
            DTAdReport.Reporter.getInstance().reportPaid(id, type.value, platform.value, location, seq, mediation.value, mediationId, value, precision, country, errorExtra)
        }

        @JvmStatic
        fun version(): String {
            // Returns whatever AdReportConstants.getVersion() gives; unlike the report methods it
            // touches no reporter and declares no JSONException.
            return AdReportConstants.getVersion()
        }
    }
}
