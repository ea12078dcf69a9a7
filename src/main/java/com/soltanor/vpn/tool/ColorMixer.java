/*
 * Blends two colors channel by channel by a fraction set through chained setters. mixColor moves
 * from the from-color toward the to-color by shade, and shadeColor moves from the to-color back
 * toward the from-color, so the two mirror each other.
 */
package com.soltanor.vpn.tool;

import android.graphics.Color;

public class ColorMixer {

  private int fromColor;
  private int toColor;
  private float shade; // 0 - 1

  public ColorMixer setFromColor(int fromColor) {
    this.fromColor = fromColor;
    return this;
  }

  public ColorMixer setToColor(int toColor) {
    this.toColor = toColor;
    return this;
  }

  public ColorMixer setShade(float shade) {
    this.shade = shade;
    return this;
  }

  /**
   * Alpha is dropped, since Color.rgb gives an opaque color. Example: red from 0 to 200 with shade
   * 0.25 gives 0 + (int)(0.25 * 200) = 50.
   */
  public int mixColor() {
    int toR = Color.red(toColor);
    int fromR = Color.red(fromColor);
    int toG = Color.green(toColor);
    int fromG = Color.green(fromColor);
    int toB = Color.blue(toColor);
    int fromB = Color.blue(fromColor);

    return Color.rgb(
        fromR + (int) (shade * (toR - fromR)),
        fromG + (int) (shade * (toG - fromG)),
        fromB + (int) (shade * (toB - fromB))
    );
  }

  /**
   * With the same inputs red is 200 - 50 = 150; shade 0 returns the to-color and 1 returns the
   * from-color.
   */
  public int shadeColor() {
    int fromR = Color.red(fromColor);
    int toR = Color.red(toColor);
    int fromG = Color.green(fromColor);
    int toG = Color.green(toColor);
    int fromB = Color.blue(fromColor);
    int toB = Color.blue(toColor);

    return Color.rgb(
        toR - (int) (shade * (toR - fromR)),
        toG - (int) (shade * (toG - fromG)),
        toB - (int) (shade * (toB - fromB))
    );
  }
}
