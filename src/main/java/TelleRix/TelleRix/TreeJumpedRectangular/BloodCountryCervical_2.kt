/*
 * Static entry points that pass event tracking, super-property, group and listener calls on to the
 * object returned by c_2.TreeJumpedRectangular(), which is looked up again on each call. The class
 * keeps no state of its own. Paired event methods differ only in the boolean they pass along:
 * WeakProtectVertically and NowLegacyContained pass false, while HooksRotorsCentimeter and
 * MostMagentaInherently pass true. The one-argument shortcuts reuse the map-based pair with an
 * empty map. Only TreeJumpedRectangular(Int) guards its work against exceptions.
 */
package TelleRix.TelleRix.TreeJumpedRectangular

import c.c_2
import com.zalmevio.thirdparty.NodeSensorTransformed_2
import e.h_2
import java.util.LinkedHashMap
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

open class BloodCountryCervical_2 {
    companion object {
        @JvmStatic
        fun PinchBinaryApplicable(obj: JSONObject?) {
            c_2.TreeJumpedRectangular().GamutPanningComposer(obj)
        }

        @JvmStatic
        fun TreeJumpedRectangular(fromWhich: Int) {
            // Any exception from the lookup or the forwarded call is caught and logged with its
            // message, so this method does not throw to its caller.
            try {
                val channel = NodeSensorTransformed_2.TreeJumpedRectangular(fromWhich)
                // If NodeSensorTransformed_2.TreeJumpedRectangular returns null for this
                // fromWhich, the forward is skipped silently rather than failing.
                channel?.TreeJumpedRectangular(h_2.TreeJumpedRectangular().DualWrittenRecently())
            } catch (e: Exception) {
                com.zalmevio.analytics.utils.BloodCountryCervical_2.FlushWritingSeventeen("DataTower", "Third Share error: ${e.message}")
            }
        }

        @JvmStatic
        fun BytesMotionEvaluation() {
            c_2.TreeJumpedRectangular().NowLegacyContained()
        }

        @JvmStatic
        @JvmOverloads
        fun WeakProtectVertically(eventName: String?, properties: Map<String, Any>? = LinkedHashMap()) {
            c_2.TreeJumpedRectangular().DalbeVel(eventName, false, properties)
        }

        @JvmStatic
        @JvmOverloads
        fun HooksRotorsCentimeter(eventName: String?, properties: Map<String, Any>? = LinkedHashMap()) {
            c_2.TreeJumpedRectangular().DalbeVel(eventName, true, properties)
        }

        @JvmStatic
        fun PairLinkingKilobytes(eventName: String?) {
            // This goes through the true-flag variant with the default empty map, so
            // PairLinkingKilobytes("x") ends as DalbeVel("x", true, {}).
            HooksRotorsCentimeter(eventName)
        }
        @JvmStatic
        fun ModesFailureAssociated(eventName: String?) {
            // This goes through the false-flag variant with the default empty map, so
            // ModesFailureAssociated("x") ends as DalbeVel("x", false, {}).
            WeakProtectVertically(eventName)
        }


        @JvmStatic
        @Throws(JSONException::class)
        fun NodeSensorTransformed(eventName: String?) {
            c_2.TreeJumpedRectangular().ModesFailureAssociated(eventName)
        }

        @JvmStatic
        fun WiOlympusLaunched(vararg keys: String) {
            c_2.TreeJumpedRectangular().FinDisposeVolatile(*keys)

        }

        fun EastCommonInfinity(): Boolean {
            return c_2.TreeJumpedRectangular().RedTaggedSatisfied()
        }

        @JvmStatic
        fun FinDisposeVolatile(superProperty: JSONObject?) {
            c_2.TreeJumpedRectangular().PairLinkingKilobytes(superProperty)
        }

        @JvmStatic
        fun ButEffortComplexity(superProperty: JSONObject?) {
            c_2.TreeJumpedRectangular().RalbeZo(superProperty)
        }

        @JvmStatic
        fun BloodCountryCervical(onDataTowerIDListener: DalbeVel_2) {
            c_2.TreeJumpedRectangular().DidPassiveAcceptable(onDataTowerIDListener)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun GamutPanningComposer(groupID: String?) {
            c_2.TreeJumpedRectangular().BloodCountryCervical(groupID)
        }

        @JvmStatic
        fun RalbeZo(eventName: String?) {
            c_2.TreeJumpedRectangular().EastCommonInfinity(eventName)
        }

        /**
         * This is the JSONObject counterpart of the map-based pair. properties, including null,
         * are passed through as given, with false here and true in MostMagentaInherently.
         */
        @JvmStatic
        fun NowLegacyContained(eventName: String?, properties: JSONObject?) {
            c_2.TreeJumpedRectangular().NeedTransitSelection(eventName, false, properties)
        }

        @JvmStatic
        fun MostMagentaInherently(eventName: String?, properties: JSONObject?) {
            c_2.TreeJumpedRectangular().NeedTransitSelection(eventName, true, properties)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun DalbeVel(groupID: String?) {
            c_2.TreeJumpedRectangular().ButEffortComplexity(groupID)
        }

        @JvmStatic
        fun TelleRix(groupID: String?) {
            c_2.TreeJumpedRectangular().NodeSensorTransformed(groupID)
        }

        @JvmStatic
        fun NikeCosmicCollapsed(groupProperty: JSONObject?) {
            c_2.TreeJumpedRectangular().MostMagentaInherently(groupProperty)
        }

        @JvmStatic
        fun MemFactoryDecompress(groupProperty: JSONObject?) {
            c_2.TreeJumpedRectangular().WeakProtectVertically(groupProperty)
        }
    }
}
