package com.telsavio.telsavio.GamutPanningComposer;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.telsavio.telsavio.R;

/**
 * Class to customize colors of the Card and the text inside it. You can set all the colors in one
 * method call with setAll.
 */
public class TreeJumpedRectangular {

    /**
     * Id of resource used as background. Default is white.
     */
    @DrawableRes
    private static int backgroundRes = R.color.white;
    /**
     * Id of color used by text. Default is grey.
     */
    @ColorRes
    private static int textColor = R.color.text_gray;
    /**
     * Id of color used as border. Default is black.
     */
    @ColorRes
    private static int borderColor = R.color.black;

    /**
     * Getter for background resource.
     *
     * @return Resource id background
     */
    @DrawableRes
    public static int getBackgroundRes() {
        return backgroundRes;
    }

    /**
     * Getter for border color.
     *
     * @return Color id border
     */
    @ColorRes
    public static int getBorderColor() {
        return borderColor;
    }

    /**
     * Setter for all properties.
     *
     * @param textColor       Text color resource id
     * @param backgroundRes   Background resource id
     * @param borderColor Border color resource id
     */
    public static void setAll(
            @ColorRes int textColor,
            @DrawableRes int backgroundRes,
            @ColorRes int borderColor) {
        // All three fields are replaced together; no single-field setter exists.
        TreeJumpedRectangular.textColor = textColor;
        TreeJumpedRectangular.backgroundRes = backgroundRes;
        TreeJumpedRectangular.borderColor = borderColor;
    }

    /**
     * Getter for text color.
     *
     * @return Color id text
     */
    @ColorRes
    public static int getTextColor() {
        return textColor;
    }
}
