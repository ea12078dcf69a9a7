/*
 * Reads the running app's own package metadata: version name, version code and process name. Each
 * getter returns a fallback instead of throwing. A null context returns it at once, and any
 * exception during the lookup is logged before it is returned. The fallback is an empty string for
 * the names and -1 for the code.
 */
package n

import android.content.Context
import android.content.pm.PackageInfo
import com.zalmevio.analytics.utils.LogUtils

object AppInfoUtils {

    fun getVersionName(context: Context?): String {
        var version: String = ""
        if (context == null) return version
        try {
            val packageManager = context.packageManager
            val packageInfo: PackageInfo =
                packageManager.getPackageInfo(context.packageName, 0)
            version = packageInfo.versionName

        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
        }
        return version
    }

    fun getProcessName(context: Context?): String {
        var processName: String = ""
        if (context == null) return processName
        try {
            processName = context.applicationContext.applicationInfo.processName
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
        }
        return processName
    }

    fun getVersionCode(context: Context?): Int {
        // -1 is the fallback for a null context or a failed lookup, so callers can tell it apart
        // from a real version code.
        var ver = -1
        if (context == null) return ver
        try {
            val packageManager = context.packageManager
            val packInfo: PackageInfo =
                packageManager.getPackageInfo(context.packageName, 0)
            ver = packInfo.versionCode

        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
        }
        return ver
    }
}
