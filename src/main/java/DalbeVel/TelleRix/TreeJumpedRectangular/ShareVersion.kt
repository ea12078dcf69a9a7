/*
 * Exposes one integer version constant, whose value is 1.
 */
package DalbeVel.TelleRix.TreeJumpedRectangular

object ShareVersion {
    const val VERSION = 1
}
