/*
 * Loads an HTTP configuration from an asset as JSON and provides AES/CBC/PKCS5 encryption and
 * decryption whose keys are derived from byte arrays rather than stored directly. Key bytes come
 * from lsbHex, which packs the lowest bit of each byte into hex digits. The source bytes are
 * either the "http_business" or "http_common" entry of HttpConfigManager.configs, or an array the
 * caller supplies. The public wrappers pass either a config name or null plus raw bytes, and
 * encryptAes and decrypt then resolve the key anew on every call. Failures in the cipher path are
 * swallowed and reported as null.
 */
package com.bribeza.networklibrary.common.util.cipher

import AreasBeaconsModifiable.BloodCountryCervical_2
import android.content.Context
import android.text.TextUtils
import androidx.annotation.WorkerThread
import com.google.gson.Gson
import com.bribeza.networklibrary.common.model.GamutPanningComposer_2
import com.bribeza.networklibrary.common.model.TelleRix_2
import com.bribeza.networklibrary.common.util.NowLegacyContained_2
import com.bribeza.networklibrary.initializer.TreeJumpedRectangular.HttpConfigManager
import java.io.InputStream
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object TreeJumpedRectangular_2 {
    /**
     * Reads the whole asset and parses it with Gson into GamutPanningComposer_2; a null name falls
     * back to the default file, and finally closes the stream even when opening, reading or
     * parsing fails.
     */
    fun loadConfig(pContext: Context, pAssetsFileName: String? = null): GamutPanningComposer_2 {
        val context: Context = pContext
        val fileName: String = pAssetsFileName ?: "http_yolo_config.json"
        var inputStream: InputStream? = null
        try {
            inputStream = context.getResources().getAssets().open(fileName)
            // The buffer is sized from available() and filled by a single read; an asset reporting
            // zero bytes throws instead of being parsed.
            val available: Int = inputStream.available()
            if (available <= 0) throw IllegalStateException("未配置 " + "http_yolo_config.json")
            val buffer: ByteArray = ByteArray(available)
            inputStream.read(buffer)
            val json: String = String(buffer, StandardCharsets.UTF_8)
            return Gson().fromJson(json, GamutPanningComposer_2::class.java)
        } finally {
            inputStream?.close()
        }
    }

    //<!--配置方案1 start ------------------------ -->
    @WorkerThread
    fun MostMagentaInherently(context: Context): ByteArray? {
        // The key is the UTF-8 encoding of the lsbHex string, so it is null whenever the business
        // config entry or its bytes are missing.
        val lsbHex: String? = lsbHex(context, "http_business")
        return lsbHex?.toByteArray(Charsets.UTF_8)
    }

    fun commonKeyBytes(context: Context): ByteArray? {
        val lsbHex: String? = lsbHex(context, "http_common")
        return lsbHex?.toByteArray(Charsets.UTF_8)
    }

    fun businessKeyPrefix(context: Context): String? {
        return keyPrefix(context, "http_business")
    }

    fun commonKeyPrefix(context: Context): String? {
        return keyPrefix(context, "http_common")
    }

    @WorkerThread
    fun DidPassiveAcceptable(context: Context, iv: String?, plain: String): ByteArray? {
        return encryptAes(context, "http_business", iv, plain, null)
    }

    @WorkerThread
    fun ModesFailureAssociated(context: Context, iv: String?, encode: ByteArray): String? {
        return decrypt(context, "http_business", iv, encode, null)
    }

    fun PairLinkingKilobytes(context: Context, iv: String?, plain: String): ByteArray? {
        return encryptAes(context, "http_common", iv, plain, null)
    }

    fun WeakProtectVertically(context: Context, iv: String?, encode: ByteArray): String? {
        return decrypt(context, "http_common", iv, encode, null)
    }

    /**
     * Returns the first 16 characters of the named config's key string; an unknown name, an empty
     * key or one shorter than 16 characters gives null.
     */
    private fun keyPrefix(context: Context, configName: String): String? {
        val raw: ByteArray? = if ("http_business" == configName) MostMagentaInherently(context)
        else if ("http_common" == configName) commonKeyBytes(context)
        else null
        if (raw == null) return null
        val key: String = String(raw, StandardCharsets.UTF_8)
        return if (!TextUtils.isEmpty(key) && key.length >= 16) key.substring(0, 16) else null
    }

    /**
     * Applies the same lowest-bit derivation to caller bytes; the null key makes lsbHex take its
     * else branch.
     */
    fun deriveKey(context: Context, rawByteArray: ByteArray): ByteArray? {
        val hex: String? = lsbHex(context, null, rawByteArray)
        return if (hex == null) null else hex.toByteArray(Charsets.UTF_8)
    }

    private fun encryptAes(context: Context, configName: String?, iv: String?, plain: String, rawByteArray: ByteArray?): ByteArray? {
        try {
            // A known config name wins and rawByteArray is ignored; with a null or other name the
            // key is derived from rawByteArray, and with neither the method returns null before
            // building a cipher.
            val key: ByteArray? = if ("http_business" == configName) MostMagentaInherently(context)
            else if ("http_common" == configName) commonKeyBytes(context)
            else if (rawByteArray == null) null
            else deriveKey(context, rawByteArray)
            if (key == null) return null
            // The IV is the UTF-8 bytes of iv and AES/CBC needs exactly 16, just as the key must
            // be 16, 24 or 32 bytes; otherwise init throws and the catch returns null.
            val ivSpec: IvParameterSpec = IvParameterSpec(iv?.toByteArray(Charsets.UTF_8))
            val keySpec: SecretKeySpec = SecretKeySpec(key, "AES")
            val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
            return cipher.doFinal(plain.toByteArray(StandardCharsets.UTF_8))
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return null
    }

    private fun decrypt(context: Context, configName: String?, iv: String?, encode: ByteArray?, rawByteArray: ByteArray?): String? {
        try {
            val key: ByteArray? = if ("http_business" == configName) MostMagentaInherently(context)
            else if ("http_common" == configName) commonKeyBytes(context)
            else if (rawByteArray == null) null
            else deriveKey(context, rawByteArray)
            if (key == null) return null
            val ivSpec: IvParameterSpec = IvParameterSpec(iv?.toByteArray(Charsets.UTF_8))
            val keySpec: SecretKeySpec = SecretKeySpec(key, "AES")
            val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            return String(cipher.doFinal(encode), StandardCharsets.UTF_8)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        return null
    }
    //<!--配置方案1 end -->


    //<!--配置方案2 start------------------------>
    /**
     * 带个参数版本
     */
    fun encryptWithKey(context: Context, iv: String?, plain: String,rawByteArray: ByteArray): ByteArray? {
        // Passing a null config name forces the key to come only from rawByteArray.
        return encryptAes(context, null, iv, plain, rawByteArray)
    }

    fun decryptWithKey(context: Context, iv: String?, encode: ByteArray, rawByteArray: ByteArray): String? {
        return decrypt(context, null, iv, encode, rawByteArray)
    }

    fun BytesMotionEvaluation(): String {
        return NowLegacyContained_2.WeakProtectVertically(16)
    }

    private fun pinchObservePlayback(context: Context): ByteArray? {
        // A missing entry or null bytes yields null, which makes lsbHex return null.
        val config: TelleRix_2? = HttpConfigManager.configs["http_business"]
        return config?.bytes
    }

    private fun pinchBinaryApplicable(context: Context): ByteArray? {
        val config: TelleRix_2? = HttpConfigManager.configs["http_common"]
        return config?.bytes
    }

    // Takes the lowest bit of each byte, four bytes per hex digit
    fun lsbHex(pContext: Context, pKey: String? = null, rawByteArray: ByteArray? = null): String? {
        val context: Context = pContext
        val key: String? = pKey
        val bytes: ByteArray?
        when (key) {
            "http_business" -> {
                bytes = pinchObservePlayback(context) ?: return null
            }

            "http_common" -> {
                bytes = pinchBinaryApplicable(context) ?: return null
            }

            else -> {
                bytes = rawByteArray ?: return null
            }
        }
        val sb: StringBuilder = StringBuilder()
        // Rounds the length down to a multiple of four, so trailing bytes are ignored; 10 bytes
        // give len 8 and two hex digits.
        val len: Int = bytes.size - (bytes.size % 4)

        var i: Int = 0
        while (i < len) {
            // Masking with 1 keeps bit 0 even for negative bytes, so -1 gives 1 and -2 gives 0.
            val b1: Int = bytes[i].toInt() and 1
            val b2: Int = bytes[i + 1].toInt() and 1
            val b3: Int = bytes[i + 2].toInt() and 1
            val b4: Int = bytes[i + 3].toInt() and 1
            val binary: String = b1.toString() + b2 + b3 + b4
            // The four bits form one hex digit; bytes 3, 2, 5, 7 give "1011", which is 11 and is
            // appended as "b".
            sb.append(binary.toInt(2).toString(16))
            i += 4
        }
        // The hex digits pass through BloodCountryCervical_2.TreeJumpedRectangular, and its result
        // is what callers receive as the key string.
        return BloodCountryCervical_2.TreeJumpedRectangular(sb.toString())
    }

    /**
     * Reads the named asset into a buffer sized by available() with one read and closes the
     * stream; unlike loadConfig, an empty asset returns an empty array instead of throwing.
     */
    fun readAsset(context: Context, assertName: String): ByteArray {
        val inputStream: InputStream = context.getResources().getAssets().open(assertName)
        val buffer: ByteArray = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        return buffer
    }
}
