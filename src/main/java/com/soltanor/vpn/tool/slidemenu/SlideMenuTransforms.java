/*
 * Static helpers that set alpha, scale, translation and pivot on a sliding menu view, each doing
 * nothing when the view is null.
 */
package com.soltanor.vpn.tool.slidemenu;

import android.view.ViewGroup;

/**
 * Slide Transforms
 */
public class SlideMenuTransforms {

  public static void setAlpha(ViewGroup slidingMenu, float alpha) {
    if (slidingMenu == null) {
      return;
    }
    slidingMenu.setAlpha(alpha);
  }

  public static void setScaleX(ViewGroup slidingMenu, float percentOpen) {
    if (slidingMenu == null) {
      return;
    }
    slidingMenu.setScaleX(percentOpen);
  }

  public static void setScaleY(ViewGroup slidingMenu, float percentOpen) {
    if (slidingMenu == null) {
      return;
    }
    slidingMenu.setScaleY(percentOpen);
  }

  public static void setTranslationX(ViewGroup slidingMenu, float translationX) {
    if (slidingMenu == null) {
      return;
    }
    slidingMenu.setTranslationX(translationX);
  }

  /**
   * sdkInt is used directly as the pivot position in pixels, as View.setPivotY expects.
   */
  public static void setPivotY(ViewGroup slidingMenu, int sdkInt) {
    if (slidingMenu == null) {
      return;
    }
    slidingMenu.setPivotY(sdkInt);
  }

  public static void setPivotX(ViewGroup slidingMenu, int sdkInt) {
    if (slidingMenu == null) {
      return;
    }
    slidingMenu.setPivotX(sdkInt);
  }
}
