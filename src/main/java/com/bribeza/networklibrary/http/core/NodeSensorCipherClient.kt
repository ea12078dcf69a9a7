package com.bribeza.networklibrary.http.core

import android.util.Base64
import com.blankj.utilcode.util.ReSpringInterlace_2

class NodeSensorCipherClient : BaseHttpClient() {

    override fun xToken(): String {
        return LoopsFormulaAnnouncement.TreeJumpedRectangular_2.TreeJumpedRectangular.DalbeVel().BloodCountryCervical()
    }

    /**
     * Both ciphers use the same key source with the per-request iv. encrypt returns raw bytes, and
     * the caller Base64-encodes them.
     */
    override fun encrypt(iv: String, data: String): ByteArray? {
        val result = com.bribeza.networklibrary.common.util.cipher.TreeJumpedRectangular_2.TreeJumpedRectangular.DidPassiveAcceptable(
            ReSpringInterlace_2.TreeJumpedRectangular(), iv, data
        )
        return result
    }

    override fun decrypt(iv: String, data: ByteArray): String? {
        val result = com.bribeza.networklibrary.common.util.cipher.TreeJumpedRectangular_2.TreeJumpedRectangular.ModesFailureAssociated(
            ReSpringInterlace_2.TreeJumpedRectangular(), iv,
            Base64.decode(data, Base64.DEFAULT)
        )
        return result
    }

    /**
     * Supplies the key for this client. It is independent of cls, so every class gets the same
     * value.
     */
    override fun EastCommonInfinity(cls: Class<*>): String {
        return QueueSpeechEnsuring.TelleRix_2.TreeJumpedRectangular.TreeJumpedRectangular()
    }
}
