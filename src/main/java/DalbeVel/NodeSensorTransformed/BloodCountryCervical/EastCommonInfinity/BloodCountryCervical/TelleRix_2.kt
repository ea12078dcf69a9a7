package DalbeVel.NodeSensorTransformed.BloodCountryCervical.EastCommonInfinity.BloodCountryCervical

import com.bribeza.networklibrary.initializer.TreeJumpedRectangular.TreeJumpedRectangular

/**
 * Forwards to the imported initializer's TreeJumpedRectangular and returns its values unchanged.
 */
object TelleRix_2 {
    fun BloodCountryCervical(): String {
        return TreeJumpedRectangular.RalbeZo()
    }

    fun TreeJumpedRectangular(): String {
        return TreeJumpedRectangular.NodeSensorTransformed()
    }
}
