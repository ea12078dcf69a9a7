/*
 * Declares parameter accessors and put methods that write entries into a map the caller supplies.
 * Several put methods are overloaded by their extra arguments.
 */
package com.appsflyer.internal

import android.content.pm.PackageManager
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.text.SimpleDateFormat

interface ParamsProvider {
    fun isDebugEnabled(): Boolean
    fun getCampaign(): String?
    fun putAppId(map: MutableMap<String, Any>)
    fun isRdEnabled(): Boolean
    fun putElapsedTime(map: MutableMap<String, Any>, value: String?)
    fun getStartTime(): Long
    fun putCampaign(map: MutableMap<String, Any>)
    /**
     * Unlike putElapsedTime, the value here is non-null, so callers must resolve a missing start
     * time before calling.
     */
    fun putStartTime(map: MutableMap<String, Any>, value: String)
    fun getElapsedTime(): Long
    fun isErrorEnabled(): Boolean
    fun putCampaign(flag: Boolean, map: MutableMap<String, Any>, index: Int)
    fun getAppId(): String
    fun getLogTag(): String?
    fun formatDate(simpleDateFormat: SimpleDateFormat): String?
    fun putStartTime(map: Map<String, Any>)

    @Throws(
        CertificateException::class,
        NoSuchAlgorithmException::class,
        PackageManager.NameNotFoundException::class
    )
    fun getSignature(): String?

    fun getInfoMessage(): String?
    fun putSignature(
        map: MutableMap<String, Any>,
        force: Boolean
    )
    fun putElapsedTime(map: MutableMap<String, Any>)
}
