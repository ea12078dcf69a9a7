/*
 * Deprecated copy of the Google Play string channel identifier.
 */
package DalbeVel.TelleRix.TreeJumpedRectangular

@Deprecated(
    message = "this class will be remove",
    replaceWith = ReplaceWith("DTChannel")
)
object LegacyChannelIds {
    const val GOOGLE_PLAY = "gp"
}
