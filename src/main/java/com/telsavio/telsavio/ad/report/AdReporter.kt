/*
 * Forwards rewarded-ad lifecycle events to static methods of TelleRix_2, adding a fixed numeric
 * code and the strings "rewarded" and "telsavio" to each call. The object keeps no state, so its
 * methods can be called in any order and each call stands alone. Which TelleRix_2 method is used
 * depends on the extra data an event carries: a timestamp, an error code, or an error code with a
 * message. The caller's other arguments are passed through without being checked.
 */
package com.telsavio.telsavio.ad.report

import android.content.Context

/**
 * Forwards rewarded-ad events of the "telsavio" platform to the event reporter,
 * each event tagged with its numeric event code.
 */
object AdReporter {
    @JvmStatic
    fun reportAdShown(
        adSource: String,
        context: Context,
        unitId: String? = "",
        unitName: String? = "",
        adId: String? = "",
        extraOne: String? = "",
        extraTwo: String? = ""
    ) {
        // Every overload passes "rewarded" as the format and "telsavio" as the platform, so events
        // from this object cannot be told apart by those fields; only the numeric code (62 here,
        // for a shown ad) separates event kinds.
        TelleRix_2.GamutPanningComposer(context,
            62,
            "rewarded",
            "telsavio",
            adSource,
            unitId,
            unitName,
            adId,
            extraOne,
            extraTwo)
    }

    @JvmStatic
    fun reportAdLoaded(
        adSource: String,
        context: Context,
        unitId: String? = "",
        unitName: String? = "",
        adId: String? = "",
        extraOne: String? = "",
        extraTwo: String? = ""
    ) {
        // Same argument layout as reportAdShown, but with code 60.
        TelleRix_2.GamutPanningComposer(context,
            60,
            "rewarded",
            "telsavio",
            adSource,
            unitId,
            unitName,
            adId,
            extraOne,
            extraTwo)
    }

    /**
     * Every identifying argument here is non-null and the timestamp is required.
     */
    @JvmStatic
    fun reportAdClicked(
        adSource: String,
        context: Context,
        unitId: String,
        unitName: String,
        timestamp: Long,
        adId: String,
        extraOne: String?,
        extraTwo: String?,
        errorCode: Int
    ) {

        // The order here differs from the parameter list: errorCode goes before extraTwo, so a
        // change to either list must keep the positions in step.
        TelleRix_2.NowLegacyContained(
            context,
            13,
            "rewarded",
            "telsavio",
            adSource,
            unitId,
            unitName,
            timestamp,
            adId,
            extraOne,
            errorCode,
            extraTwo
        )
    }

    @JvmStatic
    fun reportAdFailed(
        adSource: String,
        context: Context,
        unitId: String? = "",
        unitName: String? = "",
        adId: String? = "",
        extraOne: String? = "",
        extraTwo: String? = ""
    ) {
        // Code 41, forwarded in the same layout as the shown event.
        TelleRix_2.GamutPanningComposer(context,
            41,
            "rewarded",
            "telsavio",
            adSource,
            unitId,
            unitName,
            adId,
            extraOne,
            extraTwo)
    }

    @JvmStatic
    fun reportAdRequest(
        adSource: String,
        context: Context,
        unitId: String? = "",
        unitName: String? = "",
        adId: String? = "",
        extraOne: String? = "",
        extraTwo: String? = ""
    ) {
        // Code 31, forwarded in the same layout as the shown event.
        TelleRix_2.GamutPanningComposer(context,
            31,
            "rewarded",
            "telsavio",
            adSource,
            unitId,
            unitName,
            adId,
            extraOne,
            extraTwo)
    }

    /**
     * Unlike most of the other methods, this one takes no extraTwo.
     */
    @JvmStatic
    fun reportAdStart(
        adSource: String,
        context: Context,
        unitId: String,
        unitName: String,
        timestamp: Long,
        adId: String,
        extraOne: String?
    ) {
        // Code 11; the timestamp goes between unitName and adId.
        TelleRix_2.MostMagentaInherently(context,
            11,
            "rewarded",
            "telsavio",
            adSource,
            unitId,
            unitName,
            timestamp,
            adId,
            extraOne)
    }

    @JvmStatic
    fun reportAdClosed(
        adSource: String,
        context: Context,
        unitId: String? = "",
        unitName: String? = "",
        adId: String? = "",
        extraOne: String? = "",
        extraTwo: String? = ""
    ) {
        // Code 61, forwarded in the same layout as the shown event.
        TelleRix_2.GamutPanningComposer(context,
            61,
            "rewarded",
            "telsavio",
            adSource,
            unitId,
            unitName,
            adId,
            extraOne,
            extraTwo)
    }

    /**
     * If errorCode is left out, -9999 is sent with code 32. Both it and errorMessage are appended
     * after extraTwo.
     */
    @JvmStatic
    fun reportAdError(
        adSource: String,
        context: Context,
        unitId: String? = "",
        unitName: String? = "",
        adId: String? = "",
        extraOne: String? = "",
        extraTwo: String? = "",
        errorCode: Int = -9999,
        errorMessage: String? = ""
    ) {
        TelleRix_2.RalbeZo(context,
            32,
            "rewarded",
            "telsavio",
            adSource,
            unitId,
            unitName,
            adId,
            extraOne,
            extraTwo,
            errorCode,
            errorMessage)
    }

    @JvmStatic
    fun reportAdReward(
        adSource: String,
        context: Context,
        unitId: String? = "",
        unitName: String? = "",
        adId: String? = "",
        extraOne: String? = "",
        timestamp: Long? = 0,
        extraTwo: String? = ""
    ) {
        // Code 51; the timestamp is forwarded between extraOne and extraTwo. Because it is
        // nullable, a null from a Kotlin caller reaches the target unchanged. When it is omitted,
        // 0 is sent.
        TelleRix_2.DalbeVel(context,
            51,
            "rewarded",
            "telsavio",
            adSource,
            unitId,
            unitName,
            adId,
            extraOne,
            timestamp,
            extraTwo)
    }

    /**
     * Same parameters as reportAdClicked but a different target method.
     */
    @JvmStatic
    fun reportAdImpression(
        adSource: String,
        context: Context,
        unitId: String,
        unitName: String,
        timestamp: Long,
        adId: String,
        extraOne: String?,
        extraTwo: String?,
        errorCode: Int
    ) {

        // Code 12, with errorCode again placed before extraTwo.
        TelleRix_2.ModesFailureAssociated(
            context,
            12,
            "rewarded",
            "telsavio",
            adSource,
            unitId,
            unitName,
            timestamp,
            adId,
            extraOne,
            errorCode,
            extraTwo
        )
    }

    @JvmStatic
    fun reportAdInit(
        adSource: String,
        context: Context,
        unitId: String,
        unitName: String,
        adId: String,
        extraOne: String?
    ) {
        // Code 10; no timestamp or extraTwo is sent.
        TelleRix_2.PairLinkingKilobytes(
            context,
            10,
            "rewarded",
            "telsavio",
            adSource,
            unitId,
            unitName,
            adId,
            extraOne)
    }

    /**
     * The signature puts extraTwo before timestamp, which is the reverse of reportAdReward, so
     * positional callers must not assume the two methods line up.
     */
    @JvmStatic
    fun reportAdEvent(
        adSource: String,
        context: Context,
        unitId: String? = "",
        unitName: String? = "",
        adId: String? = "",
        extraOne: String? = "",
        extraTwo: String? = "",
        timestamp: Long? = 0
    ) {
        // Code 71; forwarded as extraOne, timestamp, extraTwo, matching reportAdReward's
        // forwarding order but not its own signature order.
        TelleRix_2.TreeJumpedRectangular(context,
            71,
            "rewarded",
            "telsavio",
            adSource,
            unitId,
            unitName,
            adId,
            extraOne,
            timestamp,
            extraTwo)
    }
}
