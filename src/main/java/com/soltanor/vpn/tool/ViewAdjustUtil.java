package com.soltanor.vpn.tool;

import android.util.DisplayMetrics;
import android.view.View;

/**
 * Fits a tall block of the home screen to short screens.
 */
public class ViewAdjustUtil {
    /** The screen height (dp) the home layout is drawn for. */
    private static final float DESIGN_HEIGHT_DP = 640f;

    /**
     * On a screen shorter than the design height the view is scaled down by the ratio.
     */
    public static void adjust(View view) {
        if (view == null) {
            return;
        }
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        float ratio = dm.heightPixels / dm.density / DESIGN_HEIGHT_DP;
        if (ratio < 1f) {
            view.setScaleX(ratio);
            view.setScaleY(ratio);
        }
    }
}
