package LeanMotionOrthography

import com.bribeza.networklibrary.initializer.TreeJumpedRectangular.HttpConfigManager

/**
 * URL of the server list request, on the business host.
 */
object EastCommonInfinity {
    fun TreeJumpedRectangular() = HttpConfigManager.businessHostUrl() + "/server/list"
}
