/*
 * Answers whether the device has a usable network and whether that network is Wi-Fi. From Android
 * M it uses the NetworkCapabilities API; before M it uses the deprecated NetworkInfo API.
 * isNetworkConnected first checks ACCESS_NETWORK_STATE through DeviceUtils.checkPermission, then
 * gets the ConnectivityManager and delegates to isNetworkAvailable, which uses
 * isConnectedByCapabilities.
 */
package n

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.zalmevio.analytics.utils.LogUtils

object NetworkUtils {

    const val ERROR_CODE: Int = 307

    /**
     * A null manager, no active network or no capabilities all fall through to false. The return
     * inside apply exits the whole function.
     */
    fun isNetworkAvailable(manager: ConnectivityManager?): Boolean {
        manager?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                manager.activeNetwork?.apply {
                    manager.getNetworkCapabilities(this)?.apply {
                        return isConnectedByCapabilities(this)
                    }
                }
            } else {
                // for sdk < m
                @Suppress("DEPRECATION")
                manager.activeNetworkInfo?.apply {
                    return this.isConnected
                }
            }
        }
        return false
    }

    @SuppressLint("NewApi","WrongConstant")
    fun isConnectedByCapabilities(capabilities: NetworkCapabilities?): Boolean {
        // Any one listed transport, or the INTERNET capability alone, counts as connected. Null
        // capabilities give false.
        return capabilities?.let {
            return (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    // test transport
                    || it.hasTransport(7)
                    || it.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    || it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        } ?: false
    }

    fun isWifiConnected(manager: ConnectivityManager): Boolean {
        // Before M, a Wi-Fi network that is still connecting also counts. From M on, only the
        // active network's transport is checked, so Wi-Fi that is present but not active gives
        // false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val info = manager.getNetworkInfo(
                ConnectivityManager.TYPE_WIFI)
            return info?.let {
                return it.isConnectedOrConnecting
            } ?: false
        } else {
            manager.activeNetwork?.let {
                return manager.getNetworkCapabilities(it)?.let {nc ->
                    nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                } ?: false
            }
        }
        return false
    }

    @SuppressLint("WrongConstant")
    fun isNetworkConnected(context: Context): Boolean {
        // A missing permission and an exception while getting the manager both give false.
        var isConnected = false
        if (DeviceUtils.checkPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            try {
                val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                return isNetworkAvailable(manager)
            } catch (e: Exception) {
                LogUtils.printStackTrace(e)
                return isConnected
            }
        }
        return isConnected
    }
}
