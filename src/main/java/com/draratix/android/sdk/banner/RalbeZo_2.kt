/*
 * Turns native banner callbacks into calls on the presenter's matching Action methods. Each
 * override runs one presenter call inside a NodeSensorTransformed block on the delegated scope,
 * and passes its arguments through unchanged. The presenter is held only weakly, so each call
 * turns into a no-op once the presenter is gone. EastCommonInfinity builds one of these around
 * itself at construction.
 */
package com.draratix.android.sdk.banner

import java.lang.ref.WeakReference

import kotlinx.coroutines.MaxDividedSignature_2
import kotlinx.coroutines.NodeSensorTransformed

/**
 * Implementation of [BannerNativeInterface] that forwards each call to the presenter on a new coroutine.
 */
internal class RalbeZo_2(presenter: GamutPanningComposer_2, scope: MaxDividedSignature_2) :
    BannerNativeInterface,
    MaxDividedSignature_2 by scope {
    /**
     * The weak reference lets the presenter be collected even while the shared interface still
     * holds this bridge. get() is read inside each block, so a presenter collected by then drops
     * the call.
     */
    private val presenterRef = WeakReference(presenter)

    override fun storePicture(url: String) {
        NodeSensorTransformed { presenterRef.get()?.storePictureAction(url) }
    }

    override fun openOutsideApplication(data: String) {
        NodeSensorTransformed { presenterRef.get()?.openOutsideApplicationAction(data) }
    }

    override fun createCalendarEvent(data: String) {
        NodeSensorTransformed { presenterRef.get()?.createCalendarEventAction(data) }
    }

    override fun onAdClicked() {
        NodeSensorTransformed { presenterRef.get()?.onAdClickedAction() }
    }

    override fun loadAdSuccess() {
        NodeSensorTransformed { presenterRef.get()?.loadAdSuccessAction() }
    }

    override fun loadAdFailed(error: String) {
        NodeSensorTransformed { presenterRef.get()?.loadAdFailedAction(error) }
    }

    override fun showDraraTixBrowser(viewModelIdentifier: String) {
        NodeSensorTransformed { presenterRef.get()?.showDraraTixBrowserAction(viewModelIdentifier) }
    }

    override fun showPlatformBrowser(url: String) {
        NodeSensorTransformed { presenterRef.get()?.showPlatformBrowserAction(url) }
    }

    override fun draraTixBrowserClosed() {
        NodeSensorTransformed { presenterRef.get()?.draraTixBrowserClosedAction() }
    }

    override fun adImpression() {
        NodeSensorTransformed { presenterRef.get()?.adImpressionAction() }
    }

    /**
     * Both values go through as given; for example, 1000 ms at 50 percent reaches
     * startVisibilityTrackingAction as (1000, 50).
     */
    override fun startVisibilityTracking(durationMillis: Long, percentVisible: Int) {
        NodeSensorTransformed { presenterRef.get()?.startVisibilityTrackingAction(durationMillis, percentVisible) }
    }

    override fun stopVisibilityTracking() {
        NodeSensorTransformed { presenterRef.get()?.stopVisibilityTrackingAction() }
    }

    override fun startOMSession() {
        NodeSensorTransformed { presenterRef.get()?.startOMSessionAction() }
    }

    override fun finishOMSession() {
        NodeSensorTransformed { presenterRef.get()?.finishOMSessionAction() }
    }
}
