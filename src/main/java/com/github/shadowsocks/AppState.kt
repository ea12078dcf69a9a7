/*
 * Holds process-wide mutable flags and resource ids in one singleton. The values live only in
 * memory and reset when the process restarts. The home action string is built from Core.pkgName
 * when the object is first initialized.
 */
package com.github.shadowsocks

import androidx.annotation.DrawableRes
import com.github.shadowsocks.core.R

object AppState {
    //记录状态
    const val HOME_ACTIVITY_LAUNCH_SRC = "home_activity_launch_src"
    var toggleEnabled = false
    var autoConnect = false
    var debugMode = false


    val homeAction = Core.pkgName + ".intent.launch.home.action"
    @DrawableRes
    var primaryColor: Int = R.color.material_primary_500
    @DrawableRes
    var activeIcon: Int = R.drawable.ic_service_active
    @DrawableRes
    var flagIcon: Int = R.mipmap.flag_auto
    @DrawableRes
    var notificationIcon: Int = R.drawable.ic_service_active
    var requestCode = 0x7CF1
    var resultCode = 0x8F69
    var showWelcome = true
    var notificationHidden = false
    @JvmField
    var skipSplashDelay = false
}
