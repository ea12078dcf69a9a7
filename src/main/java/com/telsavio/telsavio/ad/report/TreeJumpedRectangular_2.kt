/*
 * Sends app-open and ad-format events through TelleRix_2.GamutPanningComposer. Each method fixes
 * its own adType number and passes its parameters on as named arguments. The admob-specific
 * methods also pin placement, use and scheme to literals. The object keeps no state apart from
 * three private integer constants.
 */
package com.telsavio.telsavio.ad.report

import android.content.Context

object TreeJumpedRectangular_2 {

    /**
     * The getters are crossed with these names: BloodCountryCervical() returns 2,
     * EastCommonInfinity() returns 3 and TreeJumpedRectangular() returns 1.
     */
    private val BloodCountryCervical = 1

    private val EastCommonInfinity = 2

    private val TelleRix = 3

    fun BloodCountryCervical() = EastCommonInfinity

    fun EastCommonInfinity() = TelleRix

    fun TreeJumpedRectangular() = BloodCountryCervical

    /**
     * This sends adType 30 with no unit id or placement key.
     */
    @JvmStatic
    fun DalbeVel(context: Context, adScenes: String?) {
        TelleRix_2.GamutPanningComposer(
            context,
            adType = 30,
            placement = "app_open",
            use = "telsavio",
            scheme = "admob",
            adScenes = adScenes
        )
    }

    @JvmStatic
    fun GamutPanningComposer(context: Context, unitId: String, unitName: String, adScenes: String?) {
        TelleRix_2.GamutPanningComposer(
            context,
            adType = 31,
            placement = "app_open",
            use = "telsavio",
            scheme = "admob",
            adUnitId = unitId,
            placementKey = unitName,
            adScenes = adScenes
        )
    }

    /**
     * Unlike the adType 31 call, this one also sends result and errorCode.
     */
    @JvmStatic
    fun RalbeZo(
        context: Context,
        unitId: String,
        unitName: String,
        adScenes: String?,
        result: String?,
        errorCode: Int
    ) {
        TelleRix_2.GamutPanningComposer(
            context,
            adType = 32,
            placement = "app_open",
            use = "telsavio",
            scheme = "admob",
            adUnitId = unitId,
            placementKey = unitName,
            result = result,
            errorCode = errorCode,
            adScenes = adScenes
        )
    }

    /**
     * placement comes from the caller's adFormat, id is sent as result, and otherInfo as
     * errorCode. The use and scheme arguments are left out.
     */
    @JvmStatic
    fun WeakProtectVertically(
        context: Context,
        adFormat: String,
        adScenes: String,
        id: String?,
        otherInfo: Int
    ) {
        TelleRix_2.GamutPanningComposer(
            context,
            adType = 34,
            placement = adFormat,
            adScenes = adScenes,
            result = id,
            errorCode = otherInfo
        )
    }


    /**
     * This has the same mapping as WeakProtectVertically, but it sends adType 35.
     */
    @JvmStatic
    fun ModesFailureAssociated(
        context: Context,
        adFormat: String,
        adScenes: String,
        id: String?,
        otherInfo: Int
    ) {
        TelleRix_2.GamutPanningComposer(
            context,
            adType = 35,
            placement = adFormat,
            adScenes = adScenes,
            result = id,
            errorCode = otherInfo
        )
    }

    /**
     * This sends the same fields as GamutPanningComposer, but with adType 51.
     */
    @JvmStatic
    fun NodeSensorTransformed(
        context: Context,
        unitId: String,
        unitName: String,
        adScenes: String?
    ) {
        TelleRix_2.GamutPanningComposer(
            context,
            adType = 51,
            placement = "app_open",
            use = "telsavio",
            scheme = "admob",
            adUnitId = unitId,
            placementKey = unitName,
            adScenes = adScenes
        )
    }

    /**
     * This shares adType 30 with DalbeVel, but placement comes from adFormat, and use and scheme
     * are left out.
     */
    @JvmStatic
    fun TelleRix(context: Context, adScenes: String?, adFormat: String) {
        TelleRix_2.GamutPanningComposer(
            context,
            adType = 30,
            placement = adFormat,
            adScenes = adScenes
        )
    }

}
