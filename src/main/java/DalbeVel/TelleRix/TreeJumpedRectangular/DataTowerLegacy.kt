/*
 * Gives Java and Kotlin callers a static analytics facade. Every method except shareThirdParty
 * hands its arguments unchanged to ServiceHub.instance.router(), which is looked up again on each
 * call rather than kept. The paired tracking methods differ only in the boolean they pass to the
 * router. shareThirdParty instead asks a factory for a service for a numeric channel, starts it
 * with device share data, and turns any exception into a log entry.
 */
package DalbeVel.TelleRix.TreeJumpedRectangular

import c.ServiceHub
import com.zalmevio.analytics.utils.Logger
import com.zalmevio.analytics.utils.ShareTracker
import com.zalmevio.thirdparty.ThirdPartyService
import com.zalmevio.thirdparty.ThirdPartyServiceFactory
import e.DeviceRegistry
import org.json.JSONException
import org.json.JSONObject

@Deprecated(
    message = "this class will be remove,Replace With 'DTAnalytics'",
    replaceWith = ReplaceWith("DTAnalytics")
)
open class DataTowerLegacy {

    companion object {

        private var trackers: MutableList<ShareTracker> = mutableListOf()

        @JvmStatic
        fun track(eventName: String?) {
            ServiceHub.instance.router().track(eventName)
        }

        @JvmStatic
        fun setListener(onDataTowerIDListener: InitConfig) {
            ServiceHub.instance.router().setListener(onDataTowerIDListener)
        }

        @JvmStatic
        fun flush() {
            ServiceHub.instance.router().flush()
        }

        @JvmStatic
        fun setCommonProperties(properties: JSONObject?) {
            ServiceHub.instance.router().setCommonProperties(properties)
        }

        fun isReady(): Boolean {
            return ServiceHub.instance.router().isReady()
        }

        @JvmStatic
        fun registerSuperProperties(properties: JSONObject?) {
            ServiceHub.instance.router().registerSuperProperties(properties)
        }

        /**
         * Same as trackWithCommon except that it passes true as the router flag.
         */
        @JvmStatic
        fun trackWithProperties(eventName: String?, properties: JSONObject?) {
            ServiceHub.instance.router().trackInternal(eventName, true, properties)
        }

        @JvmStatic
        fun trackWithCommon(eventName: String?, properties: JSONObject?) {
            ServiceHub.instance.router().trackInternal(eventName, false, properties)
        }

        @JvmOverloads
        @JvmStatic
        fun trackWithMap(eventName: String?, properties: Map<String, Any>? = mutableMapOf()) {
            ServiceHub.instance.router().trackMap(eventName, false, properties)
        }

        @JvmOverloads
        @JvmStatic
        fun trackMap(eventName: String?, properties: Map<String, Any>? = mutableMapOf()) {
            ServiceHub.instance.router().trackMap(eventName, true, properties)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun setDistinctId(id: String?) {
            ServiceHub.instance.router().setDistinctId(id)
        }

        @JvmStatic
        fun setPersistentProperties(properties: JSONObject?) {
            ServiceHub.instance.router().setPersistentProperties(properties)
        }

        @JvmStatic
        fun resetId(id: String?) {
            ServiceHub.instance.router().resetId(id)
        }

        @JvmStatic
        fun setSuperProperties(properties: JSONObject?) {
            ServiceHub.instance.router().setSuperProperties(properties)
        }

        @JvmStatic
        fun ignoreFields(vararg properties: String) {
            ServiceHub.instance.router().ignoreFields(*properties)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun identify(id: String?) {
            ServiceHub.instance.router().identify(id)
        }

        @JvmStatic
        fun shareThirdParty(channelId: Int) {
            try {
                // If the factory returns null for this channelId, nothing starts and nothing is
                // logged.
                val shareParty: ThirdPartyService? = ThirdPartyServiceFactory.create(channelId)
                if (shareParty != null) {
                    // The share data is read only after a service exists, so an unknown channel
                    // never touches DeviceRegistry.
                    val map = DeviceRegistry.instance().shareData()
                    shareParty.start(map)
                }
            } catch (e: Exception) {
                Logger.error("DataTower", "Third Share error: " + e.message)
            }
        }
    }
}
