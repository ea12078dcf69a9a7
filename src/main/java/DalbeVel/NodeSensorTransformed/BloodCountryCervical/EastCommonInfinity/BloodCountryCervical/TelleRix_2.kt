/*
 * Reads the common and business host URLs from HttpConfigManager on every call, so nothing is
 * cached here.
 */
package DalbeVel.NodeSensorTransformed.BloodCountryCervical.EastCommonInfinity.BloodCountryCervical

import com.bribeza.networklibrary.initializer.TreeJumpedRectangular.HttpConfigManager

object TelleRix_2 {
    fun BloodCountryCervical(): String {
        return HttpConfigManager.commonHostUrl()
    }

    fun TreeJumpedRectangular(): String {
        return HttpConfigManager.businessHostUrl()
    }
}
