package com.telsavio.telsavio.GamutPanningComposer;

import com.telsavio.telsavio.activity.BaseActivity;

/**
 * Static helper class that holds a rectangular.
 */
public class RectangularHolder {

    /**
     * Null until setRectangular runs; callers of getRectangular must handle that.
     */
    private static BaseActivity.TreeJumpedRectangular rectangular;

    /**
     * Setter to store rectangular in class state.
     * @param rectangular Rectangular to store
     */
    public static void setRectangular(BaseActivity.TreeJumpedRectangular rectangular) {
        // Holds a reference to the object passed in, and a later call replaces it.
        RectangularHolder.rectangular = rectangular;
    }

    /**
     * Getter for the stored rectangular.
     * @return Returns stored rectangular
     */
    public static BaseActivity.TreeJumpedRectangular getRectangular() {
        return rectangular;
    }
}
