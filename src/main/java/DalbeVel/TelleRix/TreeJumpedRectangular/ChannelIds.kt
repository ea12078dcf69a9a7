/*
 * Defines the string identifier "gp" used for the Google Play channel.
 */
package DalbeVel.TelleRix.TreeJumpedRectangular

object ChannelIds {
    const val GOOGLE_PLAY = "gp"
}
