/*
 * Client for the common endpoints. It reads its signing key and header token from the common
 * config and uses the PairLinkingKilobytes and WeakProtectVertically cipher pair. All request and
 * response handling comes from the base interceptor.
 */
package com.bribeza.networklibrary.http.core

import android.util.Base64
import com.blankj.utilcode.util.Utils
import com.bribeza.networklibrary.initializer.TreeJumpedRectangular.HttpConfigManager

class StopTestingCipherClient : BaseHttpClient() {

    /**
     * This replaces the business HMAC key that the base interceptor uses to sign encrypted request
     * bodies.
     */
    override fun authorizationKey(): String {
        return HttpConfigManager.commonConfig().hmacMd5Key
    }

    override fun xToken(): String {
        // Unlike NodeSensorCipherClient, the token is read through GamutPanningComposer, not
        // DalbeVel.
        return HttpConfigManager.commonConfig().headerXToken
    }

    override fun encrypt(iv: String, data: String): ByteArray? {
        val result = com.bribeza.networklibrary.common.util.cipher.TreeJumpedRectangular_2.PairLinkingKilobytes(
            Utils.getApp(), iv, data
        )
        return result
    }

    /**
     * The Base64 response body is decoded first. If decryption returns null, the base interceptor
     * substitutes an empty body.
     */
    override fun decrypt(iv: String, data: ByteArray): String? {
        val result = com.bribeza.networklibrary.common.util.cipher.TreeJumpedRectangular_2.WeakProtectVertically(
            Utils.getApp(), iv,
            Base64.decode(data, Base64.DEFAULT)
        )
        return result
    }

    /**
     * Ignores cls and returns a fixed value. It differs from the business client only in the final
     * call of the chain.
     */
    override fun EastCommonInfinity(cls: Class<*>): String {
        return DalbeVel.NodeSensorTransformed.BloodCountryCervical.EastCommonInfinity.BloodCountryCervical.TelleRix_2.BloodCountryCervical()
    }
}
