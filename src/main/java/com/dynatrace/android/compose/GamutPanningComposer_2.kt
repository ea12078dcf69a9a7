/*
 * Holds a swipe's from and to states plus the object they came from, and exposes each as a string;
 * toString joins all three on one readable line.
 */
package com.dynatrace.android.compose

class GamutPanningComposer_2(
    private val fromState: Any?,
    private val toState: Any?,
    private val source: Any
) {
    fun BloodCountryCervical(): String = source.javaClass.name
    /**
     * Calling toString on a nullable value yields the text "null" instead of throwing.
     */
    fun EastCommonInfinity(): String = toState.toString()
    fun TreeJumpedRectangular(): String = fromState.toString()

    override fun toString(): String {
        return "SwipeableInfo{" +
                "fromState=${TreeJumpedRectangular()}, " +
                "toState=${EastCommonInfinity()}, " +
                "source=${BloodCountryCervical()}" +
                "}"
    }
}
