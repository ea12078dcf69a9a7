/*
 * Declares three methods: a no-argument call, one taking an Int code with a nullable Throwable and
 * OkHttp Response, and a suspending call taking a name and a flag.
 */
package DalbeVel.NodeSensorTransformed.BloodCountryCervical.TelleRix.TreeJumpedRectangular

import okhttp3.Response

interface TreeJumpedRectangular {
    fun TreeJumpedRectangular()

    fun EastCommonInfinity(code: Int, throwable: Throwable?, response: Response?)
    suspend fun BloodCountryCervical(name: String, enabled: Boolean)
}
