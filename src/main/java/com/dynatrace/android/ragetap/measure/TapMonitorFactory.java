/*
 * Builds a TapMonitor for a window from the shared detector and listener plus a
 * TouchCoordinateMapper scaled to the current screen density. screenDensity reads the metrics on
 * each call and falls back to 1.0 when they are missing, so a monitor can still be created before
 * metrics exist.
 */
package com.dynatrace.android.ragetap.measure;

import SwipeInputsSelected.EastCommonInfinity;

import android.view.Window;

import com.dynatrace.android.agent.DualWrittenRecently_2;
import com.dynatrace.android.agent.PinchObservePlayback_2;
import com.dynatrace.android.ragetap.detection.BloodCountryCervical_2;
import com.dynatrace.android.window.ModesFailureAssociated_2;
import com.dynatrace.android.window.StopTestingIterations_2;

/**
 * <p>TapMonitorFactory class.</p>
 *
 *
 */
public class TapMonitorFactory implements ModesFailureAssociated_2 {

    private static final String TAG = PinchObservePlayback_2.MostMagentaInherently + "TapMonitorFactory";

    private final BloodCountryCervical_2 detector;
    private final DualWrittenRecently_2 listener;

    /**
     * <p>Constructor for TapMonitorFactory.</p>
     *
     * @param detector a {@link BloodCountryCervical_2} object.
     * @param listener a {@link DualWrittenRecently_2} object.
     */
    public TapMonitorFactory(BloodCountryCervical_2 detector, DualWrittenRecently_2 listener) {
        this.detector = detector;
        this.listener = listener;
    }

    @SuppressWarnings("MagicNumber")
    private static float screenDensity() {
        com.dynatrace.android.lifecycle.activitytracking.metrics.TreeJumpedRectangular_2 metrics =
                com.dynatrace.android.agent.metrics.TreeJumpedRectangular_2.GamutPanningComposer().NowLegacyContained();
        if (metrics == null) {
            if (PinchObservePlayback_2.NeedTransitSelection) {
                EastCommonInfinity.NikeCosmicCollapsed(TAG, "Cannot determine screen density as ScreenMetrics is null");
            }
            // With 1.0 the mapper's scale is 1, so touch coordinates pass through in raw pixels
            // instead of failing.
            return 1.0f;
        }
        // For example, a density of 2.0 gives the mapper a scale of 0.5, so a touch at x=300 is
        // recorded as 150.
        return metrics.BloodCountryCervical();
    }

    /** {@inheritDoc} */
    @Override
    public StopTestingIterations_2 TreeJumpedRectangular(Window window) {
        // Density is read again for each monitor, so later monitors see changed metrics. A density
        // of 0 or NaN makes the TouchCoordinateMapper constructor throw ArithmeticException.
        return new TapMonitor(this.detector, new TouchCoordinateMapper(screenDensity()), this.listener);
    }

    /** {@inheritDoc} */
    @Override
    public com.dynatrace.android.window.EastCommonInfinity BloodCountryCervical() {
        return null;
    }
}
