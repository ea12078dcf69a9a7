/*
 * Holds SHARE_TYPE as a compile-time constant, value 1, visible only inside this module.
 */
package TelleRix.TelleRix.TreeJumpedRectangular

internal object ShareHelper {
    const val SHARE_TYPE = 1

}
