/*
 * Starts analytics with a single setup call: one chained expression assembles the settings, then
 * they are handed, together with the caller's Context, to
 * c_2.WeakProtectVertically.BloodCountryCervical.
 */
package TelleRix.TelleRix.TreeJumpedRectangular

import android.content.Context
import c.c_2
import d.b
import org.json.JSONObject

class ChannelTracker {
    companion object {
        @JvmOverloads
        @JvmStatic
        fun setup(context: Context, appId: String, serverUrl: String, channel: String = "", enableDebug: Boolean = false, enableEncrypt: Int = 2,
                  commonProperties: JSONObject = JSONObject()) {
            // The chain starts from context.applicationContext, while the first argument is the
            // Context exactly as passed. The defaults leave channel empty, debug off,
            // enableEncrypt at 2 and commonProperties as a new empty JSONObject on each call.
            c_2.WeakProtectVertically.BloodCountryCervical(context,
                b.HooksRotorsCentimeter.TreeJumpedRectangular()
                    .AdoptAscentDownloaded(context.applicationContext)
                    .apply { GamutPanningComposer = appId }
                    .InputFramerBasketball(serverUrl)
                    .apply {
                        TelleRix = enableDebug
                        NodeSensorTransformed = enableEncrypt
                    }
                    .EastSurfingDisables(channel)
                    .TrashMattingFlatness(commonProperties)
            )
        }
    }
}
