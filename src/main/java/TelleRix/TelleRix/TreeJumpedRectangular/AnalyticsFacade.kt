/*
 * Exposes a deprecated static analytics API whose companion methods pass their arguments unchanged
 * to the object returned by c_2.WeakProtectVertically.TreeJumpedRectangular(), which is looked up
 * again on each call. No method checks its input, so nulls and empty values reach that target as
 * given. The event-tracking methods come in pairs that differ only in the Boolean passed after the
 * name: true for trackWithProperties and trackWithMapFlag, false for trackJson and trackWithMap.
 * Only shareToThirdParty takes a different path, and it alone catches errors.
 */
package TelleRix.TelleRix.TreeJumpedRectangular

import c.c_2
import com.zalmevio.analytics.utils.BloodCountryCervical_2
import com.zalmevio.analytics.utils.TreeJumpedRectangular.TreeJumpedRectangular_2
import com.zalmevio.thirdparty.NodeSensorTransformed_2
import e.h_2
import org.json.JSONException
import org.json.JSONObject

/**
 * @deprecated this class will be remove,Replace With 'DTAnalytics'
 */
@Deprecated(
    message = "this class will be remove,Replace With 'DTAnalytics'",
    replaceWith = ReplaceWith("DTAnalytics")
)
/**
 * The class is declared open but has no members outside its companion, so instances and subclasses
 * add no behaviour; every entry point lives in the companion.
 */
open class AnalyticsFacade {
    companion object{
        private var listeners = mutableListOf<TreeJumpedRectangular_2>()

        @JvmStatic
        fun trackWithProperties(name: String?, properties: JSONObject?) {
            c_2.WeakProtectVertically.TreeJumpedRectangular().NeedTransitSelection(name, true, properties)
        }

        @JvmOverloads
        @JvmStatic
        fun trackWithMap(name: String?, properties: Map<String, Any>? = mutableMapOf()) {
            c_2.WeakProtectVertically.TreeJumpedRectangular().DalbeVel(name, false, properties)
        }

        @JvmStatic
        fun trackJson(name: String?, properties: JSONObject?) {
            c_2.WeakProtectVertically.TreeJumpedRectangular().NeedTransitSelection(name, false, properties)
        }

        @JvmOverloads
        @JvmStatic
        fun trackWithMapFlag(name: String?, properties: Map<String, Any>? = mutableMapOf()) {
            c_2.WeakProtectVertically.TreeJumpedRectangular().DalbeVel(name, true, properties)
        }

        @JvmStatic
        fun setListener(onDataTowerIDListener: DalbeVel_2) {
            c_2.WeakProtectVertically.TreeJumpedRectangular().DidPassiveAcceptable(onDataTowerIDListener)
        }

        @JvmStatic
        fun ignoreProperties(vararg properties: String) {
            c_2.WeakProtectVertically.TreeJumpedRectangular().FinDisposeVolatile(*properties)
        }

        @JvmStatic
        fun setChannel(channel: String?) {
            c_2.WeakProtectVertically.TreeJumpedRectangular().NodeSensorTransformed(channel)
        }

        @JvmStatic
        fun setSuperProperties(jsonObject: JSONObject?) {
            c_2.WeakProtectVertically.TreeJumpedRectangular().MostMagentaInherently(jsonObject)
        }

        @JvmStatic
        fun updateCommonProperties(jsonObject: JSONObject?) {
            c_2.WeakProtectVertically.TreeJumpedRectangular().RalbeZo(jsonObject)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun login(uid: String?) {
            c_2.WeakProtectVertically.TreeJumpedRectangular().BloodCountryCervical(uid)
        }

        @JvmStatic
        fun flush() {
            c_2.WeakProtectVertically.TreeJumpedRectangular().NowLegacyContained()
        }

        fun isEnabled(): Boolean = c_2.WeakProtectVertically.TreeJumpedRectangular().RedTaggedSatisfied()

        @JvmStatic
        fun setDeviceInfo(properties: JSONObject?) {
            c_2.WeakProtectVertically.TreeJumpedRectangular().GamutPanningComposer(properties)
        }

        @JvmStatic
        fun setAccountId(uid: String?) {
            c_2.WeakProtectVertically.TreeJumpedRectangular().EastCommonInfinity(uid)
        }

        @JvmStatic
        fun setEventProperties(properties: JSONObject?) {
            c_2.WeakProtectVertically.TreeJumpedRectangular().PairLinkingKilobytes(properties)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun logout(newUid: String?) {
            c_2.WeakProtectVertically.TreeJumpedRectangular().ButEffortComplexity(newUid)
        }

        @JvmStatic
        fun shareToThirdParty(tplType: Int) {
            try {
                // If the lookup for tplType returns null, the safe call skips sharing without any
                // log; otherwise the helper receives the value from
                // h_2.TreeJumpedRectangular_4.TreeJumpedRectangular().DualWrittenRecently().
                val shareHelper = NodeSensorTransformed_2.TreeJumpedRectangular.TreeJumpedRectangular(tplType)
                shareHelper?.TreeJumpedRectangular(h_2.TreeJumpedRectangular_4.TreeJumpedRectangular().DualWrittenRecently())
            }catch (e:Exception){
                BloodCountryCervical_2.FlushWritingSeventeen("DataTower", "Third Share error: ${e.message}")
            }
        }
    }
}
