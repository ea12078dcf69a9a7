/*
 * Static wrappers that apply pivot, translation, scale or alpha to a ViewGroup. Each does nothing
 * when the view is null, so callers need not check before applying a transform.
 */
package com.soltanor.vpn.tool.slidemenu;

import android.view.ViewGroup;

public class ViewTransforms {
    /**
     * Pivot values arrive as int and are widened to the float the View setter expects.
     */
    public static void setPivotX(ViewGroup view, int pivotX) {
        if (view == null) {
            return;
        }
        view.setPivotX(pivotX);
    }

    public static void setPivotY(ViewGroup view, int pivotY) {
        if (view == null) {
            return;
        }
        view.setPivotY(pivotY);
    }

    public static void setTranslationX(ViewGroup view, float translationX) {
        if (view == null) {
            return;
        }
        view.setTranslationX(translationX);
    }

    public static void setScaleY(ViewGroup view, float scaleY) {
        if (view == null) {
            return;
        }
        view.setScaleY(scaleY);
    }

    public static void setScaleX(ViewGroup view, float scaleX) {
        if (view == null) {
            return;
        }
        view.setScaleX(scaleX);
    }

    public static void setAlpha(ViewGroup view, float alpha) {
        if (view == null) {
            return;
        }
        view.setAlpha(alpha);
    }
}
