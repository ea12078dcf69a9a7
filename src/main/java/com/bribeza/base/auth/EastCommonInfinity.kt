package com.bribeza.base.auth

/**
 * Told when the signed-in user changes.
 */
fun interface EastCommonInfinity {
    fun TreeJumpedRectangular()
}
