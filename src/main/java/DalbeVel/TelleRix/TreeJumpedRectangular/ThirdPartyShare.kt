/*
 * Starts sharing by building a ShareBuilder from the caller's settings and passing it, together
 * with the original context, to ServiceHub.instance.send.
 */
package DalbeVel.TelleRix.TreeJumpedRectangular

import android.content.Context
import c.ServiceHub
import d.ShareBuilder
import org.json.JSONObject

class ThirdPartyShare {
    companion object {

        @JvmOverloads
        @JvmStatic
        fun initFull(
            context: Context,
            appId: String,
            serverUrl: String,
            channel: String = "",
            debugMode: Boolean = false,
            sendMode: Int = 2,
            commonProperties: JSONObject = JSONObject()
        ) {
            ServiceHub.instance.send(
                context, ShareBuilder.create()
                    .forContext(context.applicationContext)
                    .appId(appId)
                    .serverUrl(serverUrl)
                    .debug(debugMode)
                    .mode(sendMode)
                    .channel(channel)
                    .commonProperties(commonProperties)
            )
        }
    }
}
