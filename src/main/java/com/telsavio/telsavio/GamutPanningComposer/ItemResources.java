package com.telsavio.telsavio.GamutPanningComposer;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * Class where you can customize resources for items. There is a method to set all values at once
 * in a single method call.
 */
public class ItemResources {

    /**
     * Value representing an unset resource.
     */
    public static final int UNSET = -1;
    /**
     * Every field starts at UNSET (-1), which is not a valid resource id, so callers can test a
     * value against UNSET before using it as a resource.
     */
    @ColorRes
    private static int backgroundColorResId = UNSET;
    /**
     * The code carries no resource annotation; it shares the UNSET default only as a "not given"
     * marker.
     */
    private static int code = UNSET;
    @StringRes
    private static int textResId = UNSET;
    @DrawableRes
    private static int iconResId = UNSET;
    @DrawableRes
    private static int backgroundResId = UNSET;
    @ColorRes
    private static int textColorResId = UNSET;

    /**
     * Setter to set all resources of an item in one go.
     *
     * @param code                Item code
     * @param textResId           Text resource id
     * @param textColorResId      Text color resource id
     * @param iconResId           Icon resource id
     * @param backgroundResId     Background resource id
     * @param backgroundColorResId Background color resource id
     */
    public static void setAll(int code,
                              @StringRes int textResId,
                              @ColorRes int textColorResId,
                              @DrawableRes int iconResId,
                              @DrawableRes int backgroundResId,
                              @ColorRes int backgroundColorResId) {
        // Every field is overwritten on each call, so any value not wanted has to be passed as
        // UNSET again.
        ItemResources.code = code;
        ItemResources.textResId = textResId;
        ItemResources.textColorResId = textColorResId;
        ItemResources.iconResId = iconResId;
        ItemResources.backgroundResId = backgroundResId;
        ItemResources.backgroundColorResId = backgroundColorResId;
    }

    /**
     * Getter for text resource id.
     *
     * @return Text resource id
     */
    @StringRes
    public static int getTextResId() {
        return ItemResources.textResId;
    }

    /**
     * Getter for text color resource id.
     *
     * @return Text color resource id, UNSET unless set otherwise
     */
    @ColorRes
    public static int getTextColorResId() {
        return ItemResources.textColorResId;
    }

    /**
     * Getter for the background color resource id.
     *
     * @return Int for resource id - Color
     */
    public static int getBackgroundColorResId() {
        // Unlike the other getters, this one and getBackgroundResId carry no resource annotation,
        // so lint does not check the type of what they return.
        return backgroundColorResId;
    }

    /**
     * Getter for background resource id.
     *
     * @return Int for resource id - Background drawable
     */
    public static int getBackgroundResId() {
        return backgroundResId;
    }

    /**
     * Getter for the icon resource id.
     *
     * @return Int for resource id - Icon drawable
     */
    @DrawableRes
    public static int getIconResId() {
        return ItemResources.iconResId;
    }

    /**
     * Getter for the item code.
     *
     * @return int for code
     */
    public static int getCode() {
        return code;
    }
}
