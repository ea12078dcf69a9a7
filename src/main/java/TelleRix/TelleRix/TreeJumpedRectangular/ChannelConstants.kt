package TelleRix.TelleRix.TreeJumpedRectangular

/**
 * @deprecated this class will be remove
 */
@Deprecated(
    message = "this class will be remove",
    replaceWith = ReplaceWith("DTChannel")
)
internal object ChannelConstants {
    /**
     * Still kept alongside PlatformConstants.PLATFORM, which holds the same value.
     */
    const val PLATFORM = "gp"
}
