/*
 * Provides a lazily created, synchronized singleton that hashes a string with SHA-1 and returns
 * the digest as lowercase hex. Any failure is reported to QualityReporter and yields an empty
 * string.
 */
package n

import com.zalmevio.quality.QualityReporter
import java.security.MessageDigest

class Sha1Hasher private constructor() {

    companion object {

        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Sha1Hasher() }

        val instance : Sha1Hasher
            get() = lazyInstance.value
    }


    private fun toHex(bytes: ByteArray): String {
        val buffer = StringBuilder()
        for (b in bytes) {
            // Masking with 0xFF maps negative bytes to 0..255. Single-digit results get a leading
            // zero so that every byte takes two characters, for example 0x0a becomes "0a".
            val temp = Integer.toHexString(b.toInt() and 0xFF)
            if (temp.length == 1) {
                buffer.append("0")
                buffer.append(temp)
            } else {
                buffer.append(temp)
            }
        }
        return buffer.toString()
    }

    fun sha1(data: String): String {
        try {
            val digest: MessageDigest = MessageDigest.getInstance("SHA-1")
            // Kotlin's toByteArray encodes as UTF-8 by default.
            val result: ByteArray = digest.digest(data.toByteArray())
            return toHex(result)
        } catch (e: Exception) {
            QualityReporter.instance.reportQualityMessage(1005, e.message, "throw exception when sdk init ")
        }
        return ""
    }
}
