/*
 * Reports ad revenue for six ad formats: rewarded interstitial, banner, interstitial, native,
 * rewarded and app open. Each format method takes an AdValue and an optional ResponseInfo and
 * follows one sequence. RalbeZo_2.TreeJumpedRectangular runs first, and its result goes with the
 * AdValue to DalbeVel_2.NowLegacyContained. RalbeZo_2.GamutPanningComposer then receives the first
 * call's arguments again. Banner, interstitial, native and rewarded also send event 33 through
 * TelleRix_2, and interstitial and rewarded make further RalbeZo_2 calls. A separate helper turns
 * a Bundle into URL-encoded JSON.
 */
package com.telsavio.telsavio.ad.report

import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import com.google.gson.Gson
import java.net.URLEncoder
import java.util.LinkedHashMap
import java.util.UUID

object EastCommonInfinity {

    /**
     * 激励插屏广告收益埋点
     * @param context
     * @param adValue  广告收益
     * @param info     ResponseInfo
     */
    @JvmStatic
    fun WeakProtectVertically(adSource: String,
        context: Context,
        exParam: String? = "",
        exParam1: String? = "",
        exParam2: String? = "",
        placementId: String? = "",
        tag: String? = "",
        adValue: AdValue,
        info: ResponseInfo?,
    ) {
        // The value returned here is the only link between this report and the DalbeVel_2
        // call that follows, so this call must run first.
        val uuid = RalbeZo_2.TreeJumpedRectangular(
            context,
            placementId,
            exParam1,
            exParam2,
            exParam,
            adValue.valueMicros,
            "rewarded_interstitial",
            adValue.precisionType,
            info,
            adSource
        )
        // Receives the AdValue whole. The surrounding RalbeZo_2 calls get its valueMicros and
        // precisionType split out, together with the label "rewarded_interstitial".
        DalbeVel_2.NowLegacyContained(context, adValue, uuid)

        // Uses the same arguments as the first call, in the same order: placementId, exParam1,
        // exParam2, exParam, then the value fields. Its return value is not used.
        RalbeZo_2.GamutPanningComposer(
            context,
            placementId,
            exParam1,
            exParam2,
            exParam,
            adValue.valueMicros,
            "rewarded_interstitial",
            adValue.precisionType,
            info, adSource
        )
    }

    /**
     * 横幅广告收益埋点
     * @param context
     * @param placementId 广告平台
     * @param adValue  广告收益
     * @param info     ResponseInfo
     */
    @JvmStatic
    fun TelleRix(
        context: Context,
        exParam: String? = "",
        exParam1: String? = "",
        exParam2: String? = "",
        placementId: String? = "",
        adValue: AdValue,
        info: ResponseInfo?,
    ) {
        // Banner callers supply no placement id to key the event on, so a fresh random UUID stands
        // in for it. The same value is passed to both RalbeZo_2 calls below so that
        // the two reports match each other.
        val sourceUuid = UUID.randomUUID().toString()
        // placementId goes into the adSource slot here, while the random UUID takes the position
        // that other formats fill with placementId.
        val uuid = RalbeZo_2.TreeJumpedRectangular(
            context,
            sourceUuid,
            exParam1,
            exParam2,
            exParam,
            adValue.valueMicros,
            "banner",
            adValue.precisionType,
            info,
            placementId
        )
        // The value returned by the call above is the link between the two reports, and the
        // AdValue is passed unchanged.
        DalbeVel_2.NowLegacyContained(context, adValue, uuid)
        RalbeZo_2.GamutPanningComposer(
            context,
            sourceUuid,
            exParam1,
            exParam2,
            exParam,
            adValue.valueMicros,
            "banner",
            adValue.precisionType,
            info,
            placementId
        )
        // Event 33 for banners puts placementId in the adSource slot and sends null where other
        // formats pass placementId and tag. Only exParam, exParam2 and exParam1 carry caller data.
        TelleRix_2.GamutPanningComposer(
            context,
            33,
            "banner",
            "telsavio",
            placementId,
            exParam,
            exParam2,
            null,
            null,
            exParam1
        )
    }

    /**
     * 插屏广告收益埋点
     * @param context
     * @param adValue  广告收益
     * @param info     ResponseInfo
     */
    @JvmStatic
    fun DalbeVel(
        adSource: String,
        context: Context,
        exParam: String? = "",
        exParam1: String? = "",
        exParam2: String? = "",
        placementId: String? = "",
        tag: String? = "",
        adValue: AdValue,
        info: ResponseInfo?,
    ) {
        // Interstitial sends the most reports of any format. It makes the usual three-call
        // sequence, a separate valueMicros report, event 33 and then five calls that take only the
        // context.
        val uuid = RalbeZo_2.TreeJumpedRectangular(
            context,
            placementId,
            exParam1,
            exParam2,
            exParam,
            adValue.valueMicros,
            "interstitial",
            adValue.precisionType,
            info,
            adSource
        )
        DalbeVel_2.NowLegacyContained(context, adValue, uuid)

        RalbeZo_2.GamutPanningComposer(
            context,
            placementId,
            exParam1,
            exParam2,
            exParam,
            adValue.valueMicros,
            "interstitial",
            adValue.precisionType,
            info, adSource
        )
        // Only valueMicros is passed here, without precision, ResponseInfo or placement details.
        RalbeZo_2.RalbeZo(context, adValue.valueMicros)
        // tag.toString() turns a null tag into the text "null", whereas the native path passes a
        // null tag on as null.
        TelleRix_2.GamutPanningComposer(
            context,
            33,
            "interstitial",
            "telsavio",
            adSource,
            exParam,
            exParam2,
            placementId,
            tag.toString(),
            exParam1
        )

        // These five calls take only the context and run after every revenue report of this method
        // has been sent.
        RalbeZo_2.EastCommonInfinity(context)
        RalbeZo_2.TelleRix(context)
        RalbeZo_2.NodeSensorTransformed(context)
        RalbeZo_2.DalbeVel(context)
        RalbeZo_2.BloodCountryCervical(context)
    }

    /**
     * 将非空参数转为JSON并进行URL编码
     */
    fun TreeJumpedRectangular(params: Bundle): String {
        // LinkedHashMap keeps keys in the order the bundle's key set yields them, so the JSON
        // fields appear in that order.
        val map = LinkedHashMap<String, Any>()
        for (key in params.keySet()) {
            // Keys whose value is null are left out, so a bundle {a=1, b=null} becomes {"a":1}.
            params[key]?.let { map[key] = it }
        }
        // Gson writes the map as a JSON object and URLEncoder form-encodes it in UTF-8. For
        // example, {"a":1} becomes %7B%22a%22%3A1%7D, and an empty bundle gives %7B%7D.
        return URLEncoder.encode(Gson().toJson(map), "UTF-8")
    }

    /**
     * 原生广告收益埋点
     * @param context
     * @param adValue  广告收益
     * @param info     ResponseInfo
     */
    @JvmStatic
    fun GamutPanningComposer(
        adSource: String,
        context: Context,
        exParam: String? = "",
        exParam1: String? = "",
        exParam2: String? = "",
        placementId: String? = "",
        tag: String? = "",
        adValue: AdValue,
        info: ResponseInfo?,
    ) {
        // Native follows the interstitial pattern with the label "native". It has no separate
        // value report and no context-only calls.
        val uuid = RalbeZo_2.TreeJumpedRectangular(
            context,
            placementId,
            exParam1,
            exParam2,
            exParam,
            adValue.valueMicros,
            "native",
            adValue.precisionType,
            info,
            adSource
        )
        DalbeVel_2.NowLegacyContained(context, adValue, uuid)

        RalbeZo_2.GamutPanningComposer(
            context,
            placementId,
            exParam1,
            exParam2,
            exParam,
            adValue.valueMicros,
            "native",
            adValue.precisionType,
            info, adSource
        )
        // tag is passed as given, so a null tag stays null here.
        TelleRix_2.GamutPanningComposer(
            context,
            33,
            "native",
            "telsavio",
            adSource,
            exParam,
            exParam2,
            placementId,
            tag,
            exParam1
        )
    }

    /**
     * 激励广告收益埋点
     * @param context
     * @param adValue  广告收益
     * @param info     ResponseInfo
     */
    @JvmStatic
    fun DidPassiveAcceptable(
        adSource: String,
        context: Context,
        exParam: String? = "",
        exParam1: String? = "",
        exParam2: String? = "",
        placementId: String? = "",
        tag: String? = "",
        adValue: AdValue,
        info: ResponseInfo?,
    ) {
        // Rewarded uses the same three-call sequence with the label "rewarded", followed by event
        // 33 and one call that takes only the context.
        val uuid = RalbeZo_2.TreeJumpedRectangular(
            context,
            placementId,
            exParam1,
            exParam2,
            exParam,
            adValue.valueMicros,
            "rewarded",
            adValue.precisionType,
            info,
            adSource
        )
        DalbeVel_2.NowLegacyContained(context, adValue, uuid)

        RalbeZo_2.GamutPanningComposer(
            context,
            placementId,
            exParam1,
            exParam2,
            exParam,
            adValue.valueMicros,
            "rewarded",
            adValue.precisionType,
            info, adSource
        )
        // As with interstitials, a null tag is sent as the text "null".
        TelleRix_2.GamutPanningComposer(
            context,
            33,
            "rewarded",
            "telsavio",
            adSource,
            exParam,
            exParam2,
            placementId,
            tag.toString(),
            exParam1
        )
        // This call runs last, after event 33 has been sent.
        RalbeZo_2.ModesFailureAssociated(context)
    }

    /**
     * 开屏广告收益埋点
     * @param context
     * @param adValue  广告收益
     * @param info     ResponseInfo
     */
    @JvmStatic
    fun BloodCountryCervical(
        adSource: String,
        context: Context,
        exParam: String? = "",
        exParam1: String? = "",
        exParam2: String? = "",
        adValue: AdValue,
        info: ResponseInfo?,
        pkg: String?
    ) {
        // App open has no placementId parameter, so pkg takes its position in both RalbeZo_2
        // calls. No event 33 is sent for this format.
        val uuid = RalbeZo_2.TreeJumpedRectangular(
            context,
            pkg,
            exParam1,
            exParam2,
            exParam,
            adValue.valueMicros,
            "app_open",
            adValue.precisionType,
            info,
            adSource
        )
        DalbeVel_2.NowLegacyContained(context, adValue, uuid)

        // Repeats the first call's arguments with pkg in the placement position, and its result is
        // not used.
        RalbeZo_2.GamutPanningComposer(
            context,
            pkg,
            exParam1,
            exParam2,
            exParam,
            adValue.valueMicros,
            "app_open",
            adValue.precisionType,
            info, adSource
        )
    }
}
