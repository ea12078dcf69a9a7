/*
 * Collects device, locale, display, carrier and permission facts for the running device. Most
 * getters wrap platform calls so that failures become fallbacks such as "UNKNOWN", an empty string
 * or the display metrics, rather than exceptions. getScreenSize picks the size API that suits the
 * SDK level, then maps the result through the two rotation helpers. getCountryCode falls back to
 * getLocale. checkPermission finds ContextCompat by reflection and is also used by NetworkUtils
 * before it reads network state.
 */
package n

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.os.Build.VERSION
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.os.ConfigurationCompat
import com.zalmevio.analytics.utils.LogUtils
import java.util.Locale

object DeviceUtils {

    private const val TAG = "DeviceUtils"

    /**
     * Takes the first locale of the system resources' configuration rather than the app's. Any
     * exception falls back to the JVM default locale.
     */
    fun getLocale(): Locale {
        return try {
            ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
        } catch (e: Exception) {
            Locale.getDefault()
        }
    }

    fun getBrand(): String {
        // An empty brand becomes "UNKNOWN". Otherwise whitespace and control characters (anything
        // at or below a space) are trimmed from both ends, so a brand made only of spaces trims to
        // an empty string, not "UNKNOWN".
        return Build.BRAND.takeIf { !TextUtils.isEmpty(it) }?.trim { it <= ' ' } ?: "UNKNOWN"
    }

    fun getModel(): String {
        // Same empty check and trimming rule as getBrand.
        return Build.MODEL.takeIf { !TextUtils.isEmpty(it) }?.trim { it <= ' ' } ?: "UNKNOWN"
    }

    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String {
        // A failing lookup is logged and gives an empty string instead of propagating.
        return try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
            String()
        }
    }

    fun getLanguage(): String {
        return Locale.getDefault().language
    }

    fun getOsVersion(): String {
        val version = VERSION.RELEASE
        // RELEASE is treated as possibly null and replaced by "UNKNOWN".
        return version ?: "UNKNOWN"
    }

    fun getDensityDpi(context: Context): Int {
        return context.resources.displayMetrics.densityDpi
    }

    /**
     * Returns [width, height] in pixels. If the fallback path finds resources null, the array
     * stays [0, 0].
     */
    fun getScreenSize(context: Context): IntArray {
        val screenSize = IntArray(2)

        try {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val rotation = display.rotation

            var screenWidth: Int
            var screenHeight: Int
            val point = Point()
            // API 17 and later use getRealSize, which includes system decoration areas. API 13 to
            // 16 use getSize, and older versions use the deprecated width and height.
            if (VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                display.getRealSize(point)
                screenWidth = point.x
                screenHeight = point.y
            } else if (VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                display.getSize(point)
                screenWidth = point.x
                screenHeight = point.y
            } else {
                screenWidth = display.width
                screenHeight = display.height
            }

            // The helpers swap the measured values for rotation 1 or 3. For example, rotation 1
            // with a measured 2340x1080 yields [1080, 2340], while rotation 0 keeps the values as
            // measured.
            screenSize[0] = getScreenWidth(rotation, screenWidth, screenHeight)
            screenSize[1] = getScreenHeight(rotation, screenWidth, screenHeight)
        } catch (e: Exception) {
            // Fallback for any failure above: DisplayMetrics pixel sizes as reported, with no
            // rotation mapping.
            if (context.resources != null) {
                val dm = context.resources.displayMetrics
                screenSize[0] = dm.widthPixels
                screenSize[1] = dm.heightPixels
            }
        }

        return screenSize
    }

    /**
     * Rotation values 0 and 2 keep the measured width; every other value takes the measured
     * height. getScreenHeight mirrors this.
     */
    private fun getScreenWidth(rotation: Int, portraitWidth: Int, portraitHeight: Int): Int {
        return if (rotation != 0 && rotation != 2) portraitHeight else portraitWidth
    }

    private fun getScreenHeight(rotation: Int, portraitWidth: Int, portraitHeight: Int): Int {
        return if (rotation != 0 && rotation != 2) portraitWidth else portraitHeight
    }

    /**
     * networkOperator is the MCC followed by the MNC, so everything after the first three digits
     * is the MNC. For example, "123456" gives "456". An empty operator gives an empty string.
     */
    fun getMnc(context: Context): String {
        var mnc = ""
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val operator = tm.networkOperator
        if (!TextUtils.isEmpty(operator)) {
            mnc = operator.substring(3)
        }
        return mnc
    }

    fun getUserAgent(context: Context): String {
        return try {
            // API 19 and later read the default user agent without creating a WebView. Older
            // versions build a throwaway WebView, read its settings and then destroy it, ignoring
            // any failure from destroy. Any other exception yields an empty string.
            if (VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) WebSettings.getDefaultUserAgent(context) else {
                val webview = WebView(context)
                val userAgent = webview.settings.userAgentString
                try {
                    webview.destroy()
                } catch (e: Exception) {
                }
                userAgent
            }
        } catch (e: Exception) {
            ""
        }
    }

    fun getCountryCode(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Order of sources: the SIM country ISO, then the system locale's country, then an empty
        // string. The result is upper-cased with Locale.US so that locale-specific case rules
        // cannot alter the letters.
        var countryCode = tm.simCountryIso
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = getLocale().country
        }

        if (TextUtils.isEmpty(countryCode)) {
            countryCode = ""
        }
        return countryCode.uppercase(Locale.US)
    }

    fun getMcc(context: Context): String {
        var mcc = ""
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val operator = tm.networkOperator
        if (!TextUtils.isEmpty(operator)) {
            mcc = operator.substring(0, 3)
        }

        return mcc
    }

    /**
     * Looks up ContextCompat by reflection, trying the support-library class first and then the
     * AndroidX one.
     */
    fun checkPermission(context: Context, permission: String): Boolean {
        var ContextCompat: Class<*>? = null
        try {
            ContextCompat = Class.forName("android.support.v4.content.ContextCompat")
        } catch (e: Exception) {
        }
        if (ContextCompat == null) {
            try {
                ContextCompat = Class.forName("androidx.core.content.ContextCompat")
            } catch (e: Exception) {
            }
        }
        if (ContextCompat == null) {
            // When neither class can be loaded, the permission is assumed granted.
            return true
        } else {
            try {
                val result =
                    ContextCompat.getMethod("checkSelfPermission", Context::class.java, String::class.java)
                        .invoke(null, context, permission) as Int
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held.
                // Any other value logs the manifest hint and returns false.
                if (result != 0) {
                    LogUtils.logWithTag(
                        TAG,
                        "You can fix this by adding the following to your AndroidManifest.xml file:\n<uses-permission android:name=\"$permission\" />"
                    )
                    return false
                }
            } catch (e: Exception) {
                // A reflection or invocation failure is logged and then treated as granted.
                LogUtils.logWithTag(TAG, e.toString())
            }

            return true
        }
    }

    /**
     * Preferred spellings. getManufacturer returns the list's casing for a case-insensitive match,
     * so "Huawei" becomes "HUAWEI" and "VIVO" becomes "vivo".
     */
    private val manufacturerList: ArrayList<String?> = object : ArrayList<String?>() {
        init {
            add("HUAWEI")
            add("OPPO")
            add("vivo")
        }
    }

    fun getManufacturer(): String {
        // A null manufacturer becomes "UNKNOWN". Other values are trimmed the same way as in
        // getBrand and are returned unchanged when they match no list entry.
        val raw: String = Build.MANUFACTURER?.trim { it <= ' ' } ?: "UNKNOWN"
        try {
           if (TextUtils.isEmpty(raw)) return raw
            for (item in manufacturerList)
                if (item.equals(raw,true))
                    return item!!
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
        }
        return raw
    }
}
