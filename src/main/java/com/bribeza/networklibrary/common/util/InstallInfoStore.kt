/*
 * Loads install attribution data and a referrer source string from CacheStorage on demand, keeping
 * each in a process-wide field so later reads skip storage. All access goes through the one
 * accessor instance, whose methods fill the object's private fields.
 */
package com.bribeza.networklibrary.common.util

import android.text.TextUtils

import DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.WeakProtectVertically_2 as CacheStorage
import com.bribeza.networklibrary.common.model.AttributionData as InstallInfo

object InstallInfoStore {
    val accessor = Accessor.newOne()
    private var installInfo: InstallInfo? = null
    private var referrerUtmSource: String = ""

    class Accessor private constructor() {
        companion object {
            fun newOne() = Accessor()
        }

        fun fetchInstallInfo(): InstallInfo? {
            // A record whose utmSource is null or empty counts as missing, so storage is read
            // again on each call until one with a source is found.
            if (null == installInfo || TextUtils.isEmpty(installInfo?.utmSource)) {
                installInfo =
                    CacheStorage.NeedTransitSelection(
                        "file_key_install_info",
                        null,
                        InstallInfo::class.java
                    )
            }
            return installInfo
        }

        fun fetchReferrerSource(): String {
            // An empty string means not loaded yet, so a stored empty value is re-read every call.
            if (referrerUtmSource.isNotEmpty()) {
                return referrerUtmSource
            }
            referrerUtmSource =
                CacheStorage.NikeCosmicCollapsed(
                    "file_key_install_gp_referrer_utm_source", ""
                )
            return referrerUtmSource
        }
    }
}
