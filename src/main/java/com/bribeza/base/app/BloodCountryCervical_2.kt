/*
 * Keeps one process-wide set of network settings in a singleton: hosts, tokens, raw resource ids,
 * a channel, an AppsFlyer key and two flags. Each value has a getter, and some also have a setter.
 * PairLinkingKilobytes overwrites most of them in one call. The token and host fields start from
 * values read from LoopsFormulaAnnouncement.TreeJumpedRectangular_2 when the object is first
 * accessed, and the rest start from literal defaults.
 */
package com.bribeza.base.app

import androidx.annotation.RawRes

import com.bribeza.base.R

@Deprecated(message = "网络初始化的配置，不再使用这套逻辑")
object BloodCountryCervical_2 {

    /**
     * No method other than PairLinkingKilobytes assigns this, so calling NodeSensorTransformed
     * first throws UninitializedPropertyAccessException.
     */
    private lateinit var authorizationHmacMd5Key: String
    private var xToken: String = LoopsFormulaAnnouncement.TreeJumpedRectangular_2.DalbeVel().BloodCountryCervical()
    private var commonXToken: String = LoopsFormulaAnnouncement.TreeJumpedRectangular_2.GamutPanningComposer().BloodCountryCervical()
    private var businessHost: String = LoopsFormulaAnnouncement.TreeJumpedRectangular_2.NodeSensorTransformed()
    private var commonHost: String = LoopsFormulaAnnouncement.TreeJumpedRectangular_2.RalbeZo()
    private var channel: String = "gp"
    private var enabled: Boolean = false
    @RawRes
    private var businessRawRes: Int = 0
    @RawRes
    private var commonRawRes: Int = 0
    /**
     * Declared nullable, yet the only writer, PairLinkingKilobytes, always stores a non-null
     * String.
     */
    private var appsflyerKey: String? = ""
    private var rawRes: Int = R.raw.zz123
    /**
     * Only HooksRotorsCentimeter changes this, and PairLinkingKilobytes does not set it.
     */
    private var extraFlag: Boolean? = false

    fun NodeSensorTransformed() = authorizationHmacMd5Key


    fun DidPassiveAcceptable() = xToken
    fun PinchBinaryApplicable(string: String){
        xToken = string
    }


    fun ModesFailureAssociated() = commonXToken
    fun ButEffortComplexity(string: String){
        commonXToken = string
    }


    fun DalbeVel() = businessHost
    fun NeedTransitSelection(string: String){
        businessHost = string
    }

    fun GamutPanningComposer() = commonHost
    fun FinDisposeVolatile(string: String) {
        commonHost = string
    }

    fun EastCommonInfinity() = businessRawRes

    fun TreeJumpedRectangular() = commonRawRes

    fun BloodCountryCervical() = rawRes
    fun MostMagentaInherently(int: Int){
        rawRes = int
    }


    fun WeakProtectVertically() = enabled
    fun BytesMotionEvaluation(boolean: Boolean){
        enabled = boolean
    }

    fun NowLegacyContained() = extraFlag
    fun HooksRotorsCentimeter(boolean: Boolean){
        extraFlag = boolean
    }

    fun TelleRix() = appsflyerKey

    fun RalbeZo() = channel

    @Deprecated("网络初始化的配置，不再使用这套逻辑")
    fun PairLinkingKilobytes(
        authorizationHmacMd5Key: String, xToken: String, commonXToken: String, businessRawRes: Int,
        commonRawRes: Int, businessHost: String, commonHost: String, appsflyerKey: String, rawRes: Int, enabled: Boolean) {
        // The bulk setter leaves channel and extraFlag as they were.
        this.authorizationHmacMd5Key = authorizationHmacMd5Key
        this.xToken = xToken
        this.businessRawRes = businessRawRes
        this.commonRawRes = commonRawRes
        this.businessHost = businessHost
        this.commonHost = commonHost
        this.commonXToken = commonXToken
        this.appsflyerKey = appsflyerKey
        this.rawRes = rawRes
        this.enabled = enabled
    }

}
