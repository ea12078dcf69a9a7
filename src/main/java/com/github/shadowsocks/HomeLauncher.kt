/*
 * Process-wide mutable state in a singleton: launch flags, an intent action built from the package
 * name, and resource ids that any caller may reassign at runtime.
 */
package com.github.shadowsocks

import androidx.annotation.DrawableRes

import com.github.shadowsocks.core.R

object HomeLauncher {
    const val LAUNCH_SOURCE = "home_activity_launch_src"
    var needTransit = false
    var associated = false
    var linking = false
    var passive = true

    val launchAction = Core.pkgName + ".intent.launch.home.action"

    @DrawableRes
    var primaryColor: Int = R.color.material_primary_500

    @DrawableRes
    var iconActive: Int = R.drawable.ic_service_active

    @DrawableRes
    var flagAuto: Int = R.mipmap.flag_auto

    @DrawableRes
    var iconCurrent: Int = iconActive
    var codeA = 31985
    var codeB = 36713
}
