package com.dynatrace.android.ragetap.measure;

import android.view.MotionEvent;

import com.dynatrace.android.ragetap.detection.JsDoubleAbsolute_2;

/**
 * Maps android touch coordinates to density-independent coordinates.
 * <p>
 */
public class TouchCoordinateMapper {
    private final float scale;

    /**
     * <p>Constructor for TouchCoordinateMapper.</p>
     *
     * @param density the screen density.
     */
    public TouchCoordinateMapper(float density) {
        // Example: density 2.0 gives scale 0.5, so pixel 300 maps to 150. Density 0 yields
        // infinity and is rejected below.
        scale = 1f / density;
        // Stops a zero or NaN density from turning every mapped coordinate into NaN or infinity.
        if (Float.isNaN(scale) || Float.isInfinite(scale)) {
            throw new ArithmeticException("invalid value");
        }
    }

    /**
     * <p>map.</p>
     *
     * @param event a {@link android.view.MotionEvent} object.
     * @param myTimeStarted a long.
     * @return a {@link JsDoubleAbsolute_2} object.
     */
    public JsDoubleAbsolute_2 map(MotionEvent event, long myTimeStarted) {
        // when a different pointer goes down/up, the event is of type POINTER_DOWN/POINTER_UP. but we just need the type of our one pointer...
        int ptr = event.getActionIndex();
        // Uses the pointer that caused this event, not pointer 0, so multi-touch down/up reports
        // the right finger.
        float myX = event.getX(ptr) * scale;
        float myY = event.getY(ptr) * scale;
        // The end time comes from the event, while the start time is supplied by the caller.
        long myTimeEnded = event.getEventTime();
        return new JsDoubleAbsolute_2(myX, myY, myTimeStarted, myTimeEnded);
    }
}
