/*
 * Keeps one shared string that starts as "gp". BloodCountryCervical(channel) replaces it and
 * TreeJumpedRectangular() reads it back.
 */
package DalbeVel.NodeSensorTransformed.BloodCountryCervical.EastCommonInfinity.BloodCountryCervical

class BloodCountryCervical {
    companion object TreeJumpedRectangular {
        /**
         * Every caller shares this one value through the companion, so the last write wins.
         */
        private var BloodCountryCervical = "gp"

        fun BloodCountryCervical(channel: String)  {
            BloodCountryCervical = channel
        }

        fun TreeJumpedRectangular(): String {
            return BloodCountryCervical
        }
    }
}
