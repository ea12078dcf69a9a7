/*
 * Forwards interstitial ad tracking events to TelleRix_2, with one method per numeric event code:
 * 10, 11, 12, 13, 31, 32, 41, 51 and 71. Each method takes adSource before context but passes
 * context first. After context it sends the event code, the fixed format label "interstitial", the
 * fixed source "telsavio" and adSource, then its own fields. The object holds no state, so the
 * methods can be called in any order. Optional string parameters default to an empty string, but a
 * caller that passes null explicitly sends null onward.
 */
package com.telsavio.telsavio.ad.report

import android.content.Context

/**
 * 插屏广告埋点
 *
 */
object BloodCountryCervical_2 {
    /**
     * 广告单元事件（12）
     *
     * @param context  上下文对象
     * @param adSource 广告平台
     * @param unitId  广告id
     * @param unitName 广告名称
     */
    @JvmStatic
    fun RalbeZo(
        adSource: String,
        context: Context,
        unitId: String,
        unitName: String,
        value: Long,
        adId: String,
        adNetWorkName: String?,
        revenuePrecision: String?,
        adType: Int
    ) {
        // Revenue event 12 for interstitials. The format label "interstitial" and source "telsavio"
        // are fixed here. Note that revenuePrecision moves to the end of the argument list when
        // passed on.
        TelleRix_2.ModesFailureAssociated(
            context,
            12,
            "interstitial",
            "telsavio",
            adSource,
            unitId,
            unitName,
            value,
            adId,
            adNetWorkName,
            adType,
            revenuePrecision
        )
    }

    /**
     * 值事件（71）
     *
     * @param context     上下文对象
     * @param adSource    广告平台
     */
    @JvmStatic
    fun TreeJumpedRectangular(
        adSource: String,
        context: Context,
        content: String? = "",
        page: String? = "",
        screen: String? = "",
        extra: String? = "",
        extraValue: String? = "",
        value: Long? = 0L
    ) {
        // Value is sent before extraValue, the reverse of this method's own parameter order, so a
        // call with value = 5 and extraValue = "x" arrives as (..., extra, 5, "x"). A value left
        // out goes on as 0L, not null.
        TelleRix_2.TreeJumpedRectangular(
            context,
            71,
            "interstitial",
            "telsavio",
            adSource,
            content,
            page,
            screen,
            extra,
            value,
            extraValue
        )
    }

    /**
     * 编码事件（32）
     *
     * @param context     上下文对象
     * @param adSource    广告平台
     * @param errorCode  错误码
     * @param errorMsg   错误信息
     */
    @JvmStatic
    fun NowLegacyContained(
        adSource: String,
        context: Context,
        content: String? = "",
        page: String? = "",
        screen: String? = "",
        extra: String? = "",
        adtype: String? = "",
        errorCode: Int = -9999,
        errorMsg: String? = ""
    ) {
        // adtype is placed before the error fields and errorMsg goes last. When the caller gives
        // no errorCode, -9999 is sent in its place, so a missing code is never sent as 0.
        TelleRix_2.RalbeZo(
            context,
            32,
            "interstitial",
            "telsavio",
            adSource,
            content,
            page,
            screen,
            extra,
            adtype,
            errorCode,
            errorMsg
        )
    }

    /**
     * 数量事件（41）
     *
     * @param context     上下文对象
     * @param adSource    广告平台
     * @param value     值
     */
    @JvmStatic
    fun EastCommonInfinity(
        adSource: String,
        context: Context,
        content: String? = "",
        page: String? = "",
        screen: String? = "",
        eventId: String? = "",
        value: Long? = 0L,
        action: String? = ""
    ) {
        // Parameters are forwarded in the order they are declared here, with eventId, value and
        // action after the three page fields. A missing value is sent as 0L.
        TelleRix_2.TelleRix(
            context,
            41,
            "interstitial",
            "telsavio",
            adSource,
            content,
            page,
            screen,
            eventId,
            value,
            action
        )
    }

    /**
     * 具有大小的事件（51）
     *
     * @param context     上下文对象
     * @param adSource    广告平台
     */
    @JvmStatic
    fun NodeSensorTransformed(
        adSource: String,
        context: Context,
        content: String? = "",
        page: String? = "",
        screen: String? = "",
        adSize: String? = "",
        adtype: Long? = 0L,
        adUnitId: String? = ""
    ) {
        // Unlike events 31 and 32, adtype is a Long here and defaults to 0L. It sits between
        // adSize and adUnitId in the forwarded list.
        TelleRix_2.DalbeVel(
            context,
            51,
            "interstitial",
            "telsavio",
            adSource,
            content,
            page,
            screen,
            adSize,
            adtype,
            adUnitId
        )
    }

    /**
     * 带有组放的事件（31）
     *
     * @param context     上下文对象
     * @param adSource    广告平台
     */
    @JvmStatic
    fun PairLinkingKilobytes(
        adSource: String,
        context: Context,
        content: String? = "",
        page: String? = "",
        screen: String? = "",
        group: String? = "",
        adtype: String? = ""
    ) {
        // Event 31 carries only group and adtype after the page fields, and both default to empty
        // strings.
        TelleRix_2.GamutPanningComposer(
            context,
            31,
            "interstitial",
            "telsavio",
            adSource,
            content,
            page,
            screen,
            group,
            adtype
        )
    }

    /**
     * 短广告事件（10），没有valueMicros
     *
     * @param context    上下文对象
     * @param adSource   广告平台
     * @param unitId     广告id
     * @param unitName   广告名称
     */
    @JvmStatic
    fun ModesFailureAssociated(
        adSource: String,
        context: Context,
        unitId: String,
        unitName: String,
        adId: String,
        adNetWorkName: String?
    ) {
        // Event 10 sends no monetary amount. A null adNetWorkName is passed through as null.
        TelleRix_2.PairLinkingKilobytes(
            context,
            10,
            "interstitial",
            "telsavio",
            adSource,
            unitId,
            unitName,
            adId,
            adNetWorkName
        )
    }

    /**
     * 广告事件（11），有valueMicros
     *
     * @param context    上下文对象
     * @param adSource   广告平台
     * @param unitId     广告id
     * @param unitName   广告名称
     * @param valueMicros     微单位价格
     */
    @JvmStatic
    fun WeakProtectVertically(
        adSource: String,
        context: Context,
        unitId: String,
        unitName: String,
        valueMicros: Long,
        adId: String,
        adNetWorkName: String?
    ) {
        // Event 11 differs from event 10 only by valueMicros, which is placed between unitName and
        // adId.
        TelleRix_2.MostMagentaInherently(
            context,
            11,
            "interstitial",
            "telsavio",
            adSource,
            unitId,
            unitName,
            valueMicros,
            adId,
            adNetWorkName
        )
    }

    /**
     * 广告单元事件（13）
     */
    @JvmStatic
    fun GamutPanningComposer(
        adSource: String,
        context: Context,
        unitId: String,
        unitName: String,
        value: Long,
        adId: String,
        adNetWorkName: String?,
        revenuePrecision: String?,
        adType: Int
    ) {
        // Takes the same arguments as RalbeZo and forwards them in the same order, with
        // revenuePrecision moved to the end. It uses event code 13 and goes through
        // TelleRix_2.NowLegacyContained instead.
        TelleRix_2.NowLegacyContained(
            context,
            13,
            "interstitial",
            "telsavio",
            adSource,
            unitId,
            unitName,
            value,
            adId,
            adNetWorkName,
            adType,
            revenuePrecision
        )
    }
}
