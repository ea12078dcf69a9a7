package com.github.shadowsocks.database

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

/**
 * One server: where it is, how to reach it, and what the optimizer and the server list know of it.
 * Gson fills it from the server list; ProfileManager stores it; the service connects to it. With
 * proxyApps, the apps listed in individual bypass the VPN when bypass is set, else only they use it.
 */
data class Profile(
    var id: Long = 0,
    var name: String? = "",
    var host: String = "",
    var remotePort: Int = 8388,
    var password: String = "",
    var method: String = SsEncMethod.AES_256_GCM.method,
    var mode: String = SsMode.SS.mode,
    var isoCode: String = "",
    var groupId: String = "",
    var city: String = "",
    var isp: String = "",
    var gip: String = "",
    var weight: Int = 0,
    var score: Long = 0,
    var isVip: Boolean = false,
    var isAuto: Boolean = false,
    var tx: Long = 0,
    var rx: Long = 0,
    var dirty: Boolean = false,
    var proxyApps: Boolean = false,
    var bypass: Boolean = false,
    var individual: String = "",
) : Parcelable, Comparable<Profile> {

    companion object CREATOR : Parcelable.Creator<Profile> {
        private val pattern = """(?i)ss://[-a-zA-Z0-9+&@#/%?=.~*'()|!:,;_\[\]]*[-a-zA-Z0-9+&@#/%=.~*'()|\[\]]""".toRegex()
        private val legacyPattern = """^(.+?):(.*)@(.+?):(\d+?)$""".toRegex()

        /**
         * Every ss:// link in data, as SIP002 (ss://base64(method:password)@host:port#name) or the
         * older ss://base64(method:password@host:port)#name. A link that does not parse is skipped.
         */
        fun parseUrl(data: CharSequence?, feature: Profile?): Sequence<Profile> =
            pattern.findAll(data ?: "").mapNotNull { parse(it.value, feature) }

        private fun decode(s: String) = String(Base64.decode(s, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE))

        private fun parse(url: String, feature: Profile?): Profile? = try {
            val uri = Uri.parse(url)
            val profile = Profile(name = uri.fragment ?: "")
            if (uri.userInfo == null) {
                val match = legacyPattern.matchEntire(decode(uri.host ?: uri.schemeSpecificPart.substringBefore('#').trimStart('/')))
                    ?: error("not an ss link")
                profile.method = match.groupValues[1].lowercase()
                profile.password = match.groupValues[2]
                profile.host = match.groupValues[3].removeSurrounding("[", "]")
                profile.remotePort = match.groupValues[4].toInt()
            } else {
                val auth = decode(uri.userInfo!!)
                require(auth.contains(':') && !uri.host.isNullOrEmpty() && uri.port > 0) { "not an ss link" }
                profile.method = auth.substringBefore(':').lowercase()
                profile.password = auth.substringAfter(':')
                profile.host = uri.host!!.removeSurrounding("[", "]")
                profile.remotePort = uri.port
            }
            feature?.let { profile.isoCode = it.isoCode; profile.groupId = it.groupId }
            profile
        } catch (e: Exception) {
            null
        }

        override fun createFromParcel(parcel: Parcel) = Profile(
            parcel.readLong(), parcel.readString(), parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readLong(),
            parcel.readInt() != 0, parcel.readInt() != 0, parcel.readLong(), parcel.readLong(), parcel.readInt() != 0,
            parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<Profile>(size)
    }

    val formattedAddress get() = (if (host.contains(":")) "[%s]:%d" else "%s:%d").format(host, remotePort)

    /**
     * Natural order: higher weight first, then higher score.
     */
    override fun compareTo(other: Profile) =
        compareValuesBy(other, this, Profile::weight, Profile::score)

    override fun toString() = if (name.isNullOrEmpty()) formattedAddress else name!!

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id); out.writeString(name); out.writeString(host); out.writeInt(remotePort)
        out.writeString(password); out.writeString(method); out.writeString(mode); out.writeString(isoCode)
        out.writeString(groupId); out.writeString(city); out.writeString(isp); out.writeString(gip)
        out.writeInt(weight); out.writeLong(score); out.writeInt(if (isVip) 1 else 0); out.writeInt(if (isAuto) 1 else 0)
        out.writeLong(tx); out.writeLong(rx); out.writeInt(if (dirty) 1 else 0)
        out.writeInt(if (proxyApps) 1 else 0); out.writeInt(if (bypass) 1 else 0); out.writeString(individual)
    }
}
