/*
 * Holds the platform code "gp" as a compile-time constant visible only inside this module.
 */
package TelleRix.TelleRix.TreeJumpedRectangular

internal object PlatformConstants {
    const val PLATFORM = "gp"
}
