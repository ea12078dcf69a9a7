/*
 * Client for the business endpoints. It signs with the base class's default business key, sends
 * the business header token, and encrypts and decrypts through DidPassiveAcceptable and
 * ModesFailureAssociated with the application context.
 */
package com.bribeza.networklibrary.http.core

import android.util.Base64
import com.blankj.utilcode.util.Utils
import com.bribeza.networklibrary.initializer.TreeJumpedRectangular.HttpConfigManager

class NodeSensorCipherClient : BaseHttpClient() {

    override fun xToken(): String {
        return HttpConfigManager.businessConfig().headerXToken
    }

    override fun encrypt(iv: String, data: String): ByteArray? {
        val result = com.bribeza.networklibrary.common.util.cipher.TreeJumpedRectangular_2.DidPassiveAcceptable(
            Utils.getApp(), iv, data
        )
        return result
    }

    /**
     * The response body arrives as Base64 text, mirroring how the base interceptor encodes
     * requests, so it is decoded before being passed to the cipher.
     */
    override fun decrypt(iv: String, data: ByteArray): String? {
        val result = com.bribeza.networklibrary.common.util.cipher.TreeJumpedRectangular_2.ModesFailureAssociated(
            Utils.getApp(), iv,
            Base64.decode(data, Base64.DEFAULT)
        )
        return result
    }

    /**
     * The cls argument is ignored, and the same value is returned for any class.
     */
    override fun EastCommonInfinity(cls: Class<*>): String {
        return DalbeVel.NodeSensorTransformed.BloodCountryCervical.EastCommonInfinity.BloodCountryCervical.TelleRix_2.TreeJumpedRectangular()
    }
}
