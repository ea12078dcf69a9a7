/*
 * Blends two colors channel by channel. The setters store a start color, an end color and a
 * fraction, and each returns this so calls can chain. interpolate or reverse then reads that
 * stored state. Alpha is dropped, so results are opaque.
 */
package com.soltanor.vpn.tool;

import android.graphics.Color;

public class ColorInterpolator {
    private int fromColor;
    private int toColor;
    private float fraction;

    /**
     * Steps back from the end color by the same truncated offset that interpolate adds to the
     * start. For black to white at 0.25, this gives 255 - 63 = 192 per channel, while interpolate
     * gives 63.
     */
    public int reverse() {
        int startR = Color.red(this.fromColor);
        int startG = Color.green(this.fromColor);
        int startB = Color.blue(this.fromColor);

        int endR = Color.red(this.toColor);
        int endG = Color.green(this.toColor);
        int endB = Color.blue(this.toColor);

        int sR = endR - (int) ((endR - startR) * fraction);
        int sG = endG - (int) ((endG - startG) * fraction);
        int sB = endB - (int) ((endB - startB) * fraction);

        return Color.rgb(sR, sG, sB);
    }

    public ColorInterpolator setFromColor(int color) {
        this.fromColor = color;
        return this;
    }

    public ColorInterpolator setToColor(int color) {
        this.toColor = color;
        return this;
    }

    /**
     * The fraction is not clamped, so values outside 0 to 1 pass unchecked into the channel math.
     */
    public ColorInterpolator setFraction(float radio) {
        this.fraction = radio;
        return this;
    }

    public int interpolate() {
        int startR = Color.red(this.fromColor);
        int startG = Color.green(this.fromColor);
        int startB = Color.blue(this.fromColor);

        int endR = Color.red(this.toColor);
        int endG = Color.green(this.toColor);
        int endB = Color.blue(this.toColor);

        // The cast truncates toward zero, so 255 * 0.25 = 63.75 adds 63.
        int sR = startR + (int) ((endR - startR) * fraction);
        int sG = startG + (int) ((endG - startG) * fraction);
        int sB = startB + (int) ((endB - startB) * fraction);

        return Color.rgb(sR, sG, sB);
    }
}
