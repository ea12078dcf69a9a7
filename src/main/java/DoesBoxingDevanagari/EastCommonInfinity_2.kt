package DoesBoxingDevanagari

import android.content.Context
import com.bribeza.referrerlibrary.ReferrerProvider
import java.util.Properties

/**
 * The referrer settings read from assets/yolo_referrer.properties; a missing file or key gives an
 * empty AppsFlyer dev key.
 */
class EastCommonInfinity_2(val appsflyerKey: String) {
    companion object {
        fun TreeJumpedRectangular(context: Context): EastCommonInfinity_2 {
            val properties = Properties()
            runCatching { context.assets.open(ReferrerProvider.PROPERTIES_NAME).use { properties.load(it) } }
            return EastCommonInfinity_2(properties.getProperty("appsflyerKey", ""))
        }
    }
}
