/*
 * Linearly interpolates between two colors channel by channel, using values set through chained
 * setters and read with blend or blendReversed. Alpha is dropped because results are built with
 * Color.rgb.
 */
package com.soltanor.vpn.tool;

import android.graphics.Color;

/**
 * blending color between gradients
 */
public class ColorBlender {
    private int startColor;
    private int endColor;
    private float fraction;

    public ColorBlender() {
    }

    public ColorBlender setStartColor(int startColor) {
        this.startColor = startColor;
        return this;
    }

    public ColorBlender setEndColor(int endColor) {
        this.endColor = endColor;
        return this;
    }

    public ColorBlender setFraction(float fraction) {
        this.fraction = fraction;
        return this;
    }

    /**
     * Each channel moves from start toward end by fraction, truncated toward zero: start red 0,
     * end red 255 and fraction 0.5 give 0 + (int) 127.5 = 127.
     */
    public int blend() {
        int startR = Color.red(startColor);
        int startG = Color.green(startColor);
        int startB = Color.blue(startColor);


        int endR = Color.red(endColor);
        int endG = Color.green(endColor);
        int endB = Color.blue(endColor);

        return Color.rgb(startR + (int) (fraction * (endR - startR)),
                startG + (int) (fraction * (endG - startG)),
                startB + (int) (fraction * (endB - startB)));
    }

    /**
     * Mirror of blend measured back from the end color: the same inputs give 255 - 127 = 128, so
     * fraction 0 yields the end color and 1 the start color.
     */
    public int blendReversed() {
        int startR = Color.red(startColor);
        int startG = Color.green(startColor);
        int startB = Color.blue(startColor);


        int endR = Color.red(endColor);
        int endG = Color.green(endColor);
        int endB = Color.blue(endColor);

        return Color.rgb(endR - (int) (fraction * (endR - startR)),
                endG - (int) (fraction * (endG - startG)),
                endB - (int) (fraction * (endB - startB)));
    }
}
