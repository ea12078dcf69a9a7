/*
 * Deprecated static initialisers that all funnel into NodeSensorTransformed. That method builds a
 * configuration starting from the application context and hands it, together with the original
 * context, to c_2.BloodCountryCervical. The four shorter methods differ only in how many trailing
 * arguments they supply. Every argument they omit falls back to NodeSensorTransformed's defaults:
 * an empty channel, useAndroidId false, appStatus 2 and an empty common-properties object.
 */
package TelleRix.TelleRix.TreeJumpedRectangular

import android.content.Context
import c.c_2
import d.b
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 * @deprecated this class will be remove, Replace With [DT]
 */
@Deprecated("this class will be remove, Replace With 'DT'", replaceWith = ReplaceWith("DT"))
class GamutPanningComposer_2 {
    companion object {
        @JvmStatic
        fun TreeJumpedRectangular(context: Context, appId:String, serverUrl:String) {
            NodeSensorTransformed(context,appId,serverUrl)
        }

        @JvmStatic
        fun BloodCountryCervical(context: Context, appId:String, serverUrl:String, channel:String) {
            NodeSensorTransformed(context,appId,serverUrl,channel)
        }

        @JvmStatic
        fun TelleRix(context: Context, appId:String,
                                  serverUrl:String,
                                  channel:String,
                                  useAndroidId:Boolean,
                                  appStatus:Int
        ) {
            NodeSensorTransformed(context,appId,serverUrl,channel,useAndroidId,appStatus)
        }

        @JvmStatic
        fun EastCommonInfinity(context: Context, appId:String,
                               serverUrl:String,
                               channel:String,
                               useAndroidId:Boolean
        ) {
            NodeSensorTransformed(context,appId,serverUrl,channel,useAndroidId)
        }
        @JvmStatic
        @JvmOverloads
        fun NodeSensorTransformed(context: Context, appId:String,
                                               serverUrl:String,
                                               channel:String="",
                                               useAndroidId:Boolean=false,
                                               appStatus:Int=2,
                                               commonProperties: JSONObject= JSONObject()
        ) {
            // Each call in the chain acts on the value returned by the previous one. Each apply
            // sets fields on its receiver and returns that same receiver. The order is: app id,
            // server URL, Android-id flag and app status, channel, and common properties last.
            c_2.BloodCountryCervical(
                context,
                b.TreeJumpedRectangular().AdoptAscentDownloaded(context.applicationContext)
                    .apply { GamutPanningComposer = appId }.InputFramerBasketball(serverUrl).
                    apply {
                        // These two assignments act on the object returned by
                        // InputFramerBasketball, not necessarily on the one that received appId.
                        TelleRix = useAndroidId
                        NodeSensorTransformed = appStatus
                    }.
                    EastSurfingDisables(channel).TrashMattingFlatness(commonProperties)
            )
        }

    }
}
