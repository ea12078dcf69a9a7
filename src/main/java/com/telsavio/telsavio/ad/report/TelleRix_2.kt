package com.telsavio.telsavio.ad.report

import android.content.Context
import android.os.Bundle

/**
 * The ad event sink: each report is one numbered event (adType) of an ad format ("interstitial",
 * "rewarded", ...), platform and source, with the unit, name, ids, value and error it carries. It
 * goes to AppsFlyer as an "adaction" event through DalbeVel_2, when the ad layer sends reports.
 */
object TelleRix_2 {

    @JvmStatic
    fun GamutPanningComposer(
        context: Context,
        adType: Int,
        placement: String?,
        use: String? = null,
        scheme: String? = null,
        adUnitId: String? = null,
        placementKey: String? = null,
        result: String? = null,
        tag: String? = null,
        adScenes: String? = null,
        errorCode: Int? = null
    ) {
        send(context, adType, placement, use, scheme, "ad_unit_id" to adUnitId, "placement_key" to placementKey,
            "result" to result, "tag" to tag, "ad_scenes" to adScenes, "error_code" to errorCode)
    }

    @JvmStatic
    fun PairLinkingKilobytes(context: Context, adType: Int, placement: String?, use: String?, scheme: String?,
                             adUnitId: String?, placementKey: String?, result: String?, tag: String?) {
        GamutPanningComposer(context, adType, placement, use, scheme, adUnitId, placementKey, result, tag)
    }

    @JvmStatic
    fun MostMagentaInherently(context: Context, adType: Int, placement: String?, use: String?, scheme: String?,
                              adUnitId: String?, placementKey: String?, value: Long?, result: String?, tag: String?) {
        send(context, adType, placement, use, scheme, "ad_unit_id" to adUnitId, "placement_key" to placementKey,
            "value" to value, "result" to result, "tag" to tag)
    }

    @JvmStatic
    fun TreeJumpedRectangular(context: Context, adType: Int, placement: String?, use: String?, scheme: String?,
                              adUnitId: String?, placementKey: String?, result: String?, tag: String?,
                              value: Long?, adScenes: String?) {
        send(context, adType, placement, use, scheme, "ad_unit_id" to adUnitId, "placement_key" to placementKey,
            "result" to result, "tag" to tag, "value" to value, "ad_scenes" to adScenes)
    }

    @JvmStatic
    fun TelleRix(context: Context, adType: Int, placement: String?, use: String?, scheme: String?,
                 adUnitId: String?, placementKey: String?, result: String?, tag: String?, value: Long?, adScenes: String?) {
        TreeJumpedRectangular(context, adType, placement, use, scheme, adUnitId, placementKey, result, tag, value, adScenes)
    }

    @JvmStatic
    fun DalbeVel(context: Context, adType: Int, placement: String?, use: String?, scheme: String?,
                 adUnitId: String?, placementKey: String?, result: String?, tag: String?, value: Long?, adScenes: String?) {
        TreeJumpedRectangular(context, adType, placement, use, scheme, adUnitId, placementKey, result, tag, value, adScenes)
    }

    @JvmStatic
    fun ModesFailureAssociated(context: Context, adType: Int, placement: String?, use: String?, scheme: String?,
                               adUnitId: String?, placementKey: String?, value: Long?, result: String?, tag: String?,
                               errorCode: Int, adScenes: String?) {
        send(context, adType, placement, use, scheme, "ad_unit_id" to adUnitId, "placement_key" to placementKey,
            "value" to value, "result" to result, "tag" to tag, "error_code" to errorCode, "ad_scenes" to adScenes)
    }

    @JvmStatic
    fun NowLegacyContained(context: Context, adType: Int, placement: String?, use: String?, scheme: String?,
                           adUnitId: String?, placementKey: String?, value: Long?, result: String?, tag: String?,
                           errorCode: Int, adScenes: String?) {
        ModesFailureAssociated(context, adType, placement, use, scheme, adUnitId, placementKey, value, result, tag, errorCode, adScenes)
    }

    @JvmStatic
    fun RalbeZo(context: Context, adType: Int, placement: String?, use: String?, scheme: String?,
                adUnitId: String?, placementKey: String?, result: String?, tag: String?, adScenes: String?,
                errorCode: Int, errorMsg: String?) {
        send(context, adType, placement, use, scheme, "ad_unit_id" to adUnitId, "placement_key" to placementKey,
            "result" to result, "tag" to tag, "ad_scenes" to adScenes, "error_code" to errorCode, "error_msg" to errorMsg)
    }

    private fun send(context: Context, adType: Int, placement: String?, use: String?, scheme: String?,
                     vararg fields: Pair<String, Any?>) {
        if (!GamutPanningComposer_2.TreeJumpedRectangular) return
        val bundle = Bundle()
        bundle.putInt("ad_type", adType)
        bundle.putString("ad_format", placement)
        bundle.putString("ad_platform", use)
        bundle.putString("ad_source", scheme)
        for ((key, value) in fields) {
            when (value) {
                is String -> bundle.putString(key, DalbeVel_2.truncate(value))
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
            }
        }
        DalbeVel_2.reportAdAction(context, bundle)
    }
}
