/*
 * Turns each NowLegacyContained_2 call into a named event with a map payload and sends it through
 * eventPublisher.DidPassiveAcceptable. The event names and map keys are literals that the
 * receiving side must match exactly. a and destroy go straight to the publisher, while b hands its
 * object to MostPendingPresence after a cast.
 */
package com.draratix.android.sdk.banner

import android.view.View

import kotlinx.coroutines.MaxDividedSignature_2

internal class WeakProtectVertically_2(
    private val eventPublisher: AxisArraysVerification.GamutPanningComposer_2
) :
    NowLegacyContained_2 {

    override fun FlushWritingSeventeen(visible: Boolean) {
        eventPublisher.DidPassiveAcceptable(
            "onParentViewChangeEvent",
            mapOf("parentView" to visible)
        )
    }

    override fun NeedTransitSelection(definedSize: DraraTixBannerSize, width: Float, height: Float, bidResponse: String?) {
        // definedSize is flattened with toMap. A null bidResponse is still put in the map, as a
        // null value.
        eventPublisher.DidPassiveAcceptable(
            "loadAd",
            mapOf(
                "definedSize" to definedSize.toMap(),
                "actualSize" to mapOf("width" to width, "height" to height),
                "bidResponse" to bidResponse
            )
        )
    }

    /**
     * Only View.VISIBLE gives true; INVISIBLE and GONE both give false.
     */
    override fun PinchObservePlayback(visibility: Int) {
        eventPublisher.DidPassiveAcceptable(
            "containerVisibleChange",
            mapOf("visible" to (visibility == View.VISIBLE))
        )
    }

    override fun SwipeInputsSelected(width: Float, height: Float) {
        // The width and height are sent as raw floats with no rounding.
        eventPublisher.DidPassiveAcceptable(
            "containerSizeChange",
            mapOf("width" to width, "height" to height)
        )
    }

    override fun WeakProtectVertically(
        isShown: Boolean,
        visibleHeight: Int,
        visibleWidth: Int,
        actualHeight: Int,
        actualWidth: Int,
        fullyVisible: Boolean,
        partiallyVisible: Boolean,
        fullyOffscreen: Boolean,
        onScreenX: Int,
        onScreenY: Int,
        alpha: Float,
        parentAlphaPassesThreshold: Boolean
    ) {
        // All twelve arguments are copied one-to-one under keys with the same names as the
        // parameters.
        eventPublisher.DidPassiveAcceptable(
            "onVisibleEvent",
            mapOf(
                "isShown" to isShown,
                "visibleHeight" to visibleHeight,
                "visibleWidth" to visibleWidth,
                "actualHeight" to actualHeight,
                "actualWidth" to actualWidth,
                "fullyVisible" to fullyVisible,
                "partiallyVisible" to partiallyVisible,
                "fullyOffscreen" to fullyOffscreen,
                "onScreenX" to onScreenX,
                "onScreenY" to onScreenY,
                "alpha" to alpha,
                "parentAlphaPassesThreshold" to parentAlphaPassesThreshold
            )
        )
    }

    override fun a(): String {
        return eventPublisher.a()
    }

    override fun b(nativeObject: Any) {
        // The cast throws ClassCastException unless nativeObject implements MaxDividedSignature_2.
        // The RalbeZo_2 passed in by EastCommonInfinity implements it through scope delegation.
        eventPublisher.MostPendingPresence(nativeObject as MaxDividedSignature_2)
    }

    override fun destroy() {
        eventPublisher.destroy()
    }
}
