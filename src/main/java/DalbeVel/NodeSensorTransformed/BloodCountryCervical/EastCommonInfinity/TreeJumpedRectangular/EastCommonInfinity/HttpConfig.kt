/*
 * Holds the key used whenever a caller gives no key.
 */
package DalbeVel.NodeSensorTransformed.BloodCountryCervical.EastCommonInfinity.TreeJumpedRectangular.EastCommonInfinity

object HttpConfig {

    /**默认实例对象对应的键值*/
    const val DEFAULT_KEY = "default_http_default_key"

}
