/*
 * Wraps a CoverStonesCyrillic.RalbeZo_2 built from the context and forwards overlay calls to it.
 * During construction, the delegate's listener is set to the view's _overlayAdapterListener.
 * storePicture runs inside view.NodeSensorTransformed, while every other call goes to the delegate
 * directly.
 */
package com.draratix.android.sdk.banner

import android.content.Context

import com.draratix.android.sdk.annotation.RetainMethodSignature

import kotlinx.coroutines.NodeSensorTransformed

/**
 * Wraps a [CoverStonesCyrillic.RalbeZo_2] and forwards overlay calls to it.
 */
internal class TelleRix_2
    /**
     * view is public because EastCommonInfinity reads its result callback and presenter and
     * removes its children.
     */
    constructor(context: Context, val view: DraraTixBannerView) :
    CoverStonesCyrillic.NodeSensorTransformed_2,
    CoverStonesCyrillic.EastCommonInfinity {

    private val delegate = CoverStonesCyrillic.RalbeZo_2(context)

    init {
        // This works only because delegate is declared above this block; Kotlin runs initializers
        // in declaration order, so delegate would still be null here otherwise.
        setTransformedListener(view._overlayAdapterListener)
    }

    // Can be called again later to replace the listener set at construction.
    fun setTransformedListener(transformedListener: CoverStonesCyrillic.NodeSensorTransformed_2) {
        delegate.BeenEpisodeExtensions = transformedListener
    }

    // A suspend function, so callers must already be in a coroutine.
    override suspend fun a(adMarkup: String) = delegate.a(adMarkup)

    override fun d() {
        delegate.SoundMarkupImmediately = false
    }

    @RetainMethodSignature
    override fun createCalendarEvent(data: String) = delegate.createCalendarEvent(data)

    override fun draraTixBrowserClosed() {
        delegate.draraTixBrowserClosed()
    }

    @RetainMethodSignature
    override fun openOutsideApplication(url: String) = delegate.openOutsideApplication(url)

    @RetainMethodSignature
    override fun openShareSheet(data: String) = delegate.openShareSheet(data)

    override fun showDraraTixBrowser(viewModelIdentifier: String) {
        delegate.showDraraTixBrowser(viewModelIdentifier)
    }

    override fun showPlatformBrowser(url: String) {
        delegate.showPlatformBrowser(url)
    }

    @RetainMethodSignature
    override fun showToast(duration: Int) = delegate.showToast(duration)

    override fun storePicture(url: String) {
        view.NodeSensorTransformed { delegate.storePicture(url) }
    }
}
