/*
 * Static forwarders that send an event name, with or without properties, to the object returned by
 * c_2.TreeJumpedRectangular(). Unlike the other facade, the names and properties here are
 * non-null.
 */
package TelleRix.TelleRix.TreeJumpedRectangular

import c.c_2
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import org.json.JSONObject

open class EastCommonInfinity_2 {

    companion object {
        @JvmStatic
        fun TreeJumpedRectangular(eventName:String) {
            // This behaves the same as EastCommonInfinity(eventName) with an empty JSONObject.
            EastCommonInfinity(eventName)
        }
        @JvmStatic
        fun DalbeVel(eventName:String) {
            c_2.TreeJumpedRectangular().HooksRotorsCentimeter(eventName)
        }

        @JvmStatic
        fun BloodCountryCervical(eventName:String,properties: Map<String, Any>) {
            // The map is wrapped with JSONObject(Map) before forwarding, so this method and
            // EastCommonInfinity end in the same MemFactoryDecompress call.
            c_2.TreeJumpedRectangular().MemFactoryDecompress(eventName,JSONObject(properties))
        }

        @JvmStatic
        @JvmOverloads
        fun EastCommonInfinity(eventName:String,properties: JSONObject =JSONObject()) {
            c_2.TreeJumpedRectangular().MemFactoryDecompress(eventName,properties)
        }

        @JvmStatic
        fun NodeSensorTransformed(eventName:String) {
            c_2.TreeJumpedRectangular().TelleRix(eventName)
        }

        @JvmStatic
        fun RalbeZo(eventName:String) {
            c_2.TreeJumpedRectangular().TreeJumpedRectangular(eventName)
        }
    }

}
