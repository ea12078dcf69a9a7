/*
 * Fronts a banner's shared interface so the rest of the SDK talks to one presenter. Most calls
 * pass straight through to sharedInterface, while lifecycle events go to lifecycleEventAdapter,
 * and coroutine work uses the scope it delegates to. The constructor registers a RalbeZo_2 bridge
 * through b, and from there native callbacks reach this presenter. Loading runs only once
 * sharedInterface.a() returns a non-blank value; otherwise the view's result callback gets false.
 * Calling l tears down the view link and the shared interface, and after that any failed load
 * reports nothing.
 */
package com.draratix.android.sdk.banner

import SinSlashedApplicable.MemFactoryDecompress_2
import SinSlashedApplicable.PinchBinaryApplicable_2

import com.draratix.android.sdk.core.DraraTixErrors
import com.draratix.android.sdk.utility.DraraTixLog

import kotlinx.coroutines.MaxDividedSignature_2

/**
 * A var because l() sets it to null; from then on the failure path in NeedTransitSelection is
 * skipped by the ?.run.
 */
internal class EastCommonInfinity(
    private var iterations: TelleRix_2?,
    placementName: String,
    jsEngine: HelpPacketsProhibited.TreeJumpedRectangular_2,
    coroutineScope: MaxDividedSignature_2,
    eventPublisher: AxisArraysVerification.GamutPanningComposer_2,
    private val lifecycleEventAdapter: SpeedUplinkMebibytes.EastCommonInfinity,
    private val sharedInterface: NowLegacyContained_2
) : NeedTransitSelection_2,
    MaxDividedSignature_2 by coroutineScope,
    SpeedUplinkMebibytes.EastCommonInfinity,
    GamutPanningComposer_2,
    NowLegacyContained_2,
    MemFactoryDecompress_2 {

    init {
        // b forwards to sharedInterface.b, so the bridge reaches the shared interface as soon as
        // the object exists, before any load call.
        b(
            RalbeZo_2(this, coroutineScope)
        )

        // The ?. skips registration when the chained lookup returns null.
        PinchBinaryApplicable_2.TreeJumpedRectangular().TreeJumpedRectangular()?.FinDisposeVolatile(this)
    }

    override fun FlushWritingSeventeen(visible: Boolean) {
        sharedInterface.FlushWritingSeventeen(visible)
    }

    override fun NeedTransitSelection(
        definedSize: DraraTixBannerSize,
        width: Float,
        height: Float,
        bidResponse: String?
    ) {
        // Blank covers both "" and whitespace such as "  ", and either one takes the NO_FILL path
        // instead of sending a load.
        if (sharedInterface.a().isBlank()) {
            DraraTixLog.d("ViewModel does not exist.")
            iterations?.run {
                val error = DraraTixErrors.NO_FILL
                DraraTixLog.e("Placement failed to load with error $error")
                // The callback is invoked and then cleared, so it fires at most once through this
                // path and a later failure finds null.
                view.result?.invoke(false)
                view.result = null
            }
        } else {
            sharedInterface.NeedTransitSelection(definedSize, width, height, bidResponse)
        }
    }

    override fun PinchObservePlayback(visibility: Int) {
        sharedInterface.PinchObservePlayback(visibility)
    }

    override fun SwipeInputsSelected(width: Float, height: Float) {
        sharedInterface.SwipeInputsSelected(width, height)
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
        sharedInterface.WeakProtectVertically(
            isShown,
            visibleHeight,
            visibleWidth,
            actualHeight,
            actualWidth,
            fullyVisible,
            partiallyVisible,
            fullyOffscreen,
            onScreenX,
            onScreenY,
            alpha,
            parentAlphaPassesThreshold
        )
    }

    override fun a(): String {
        return sharedInterface.a()
    }

    override fun b(nativeObject: Any) {
        sharedInterface.b(nativeObject)
    }

    /**
     * Order matters: the view's presenter is cleared first so the view stops calling back, then
     * its children are removed, then the shared interface is destroyed and the reference dropped.
     */
    override fun l() {
        DraraTixLog.d("Banner - onSDKReInit")
        iterations?.view?.presenter = null
        iterations?.view?.removeAllViews()
        sharedInterface.destroy()
        iterations = null
    }

    override fun destroy() {
        sharedInterface.destroy()
    }

    /**
     * Unlike the other overrides, this goes to lifecycleEventAdapter rather than sharedInterface.
     */
    override fun e(event: String) {
        lifecycleEventAdapter.e(event)
    }
}
