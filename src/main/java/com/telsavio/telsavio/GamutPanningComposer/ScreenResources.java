package com.telsavio.telsavio.GamutPanningComposer;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

/**
 * Class helper to customize resources.
 */
public class ScreenResources {

    /**
     * Value representing an unset resource.
     */
    public static final int UNSET = -1;
    /**
     * All thirteen fields default to UNSET (-1), which is not a valid resource id, so callers
     * should compare against UNSET before inflating or resolving any of them.
     */
    @ColorRes
    private static int accentColorResId = UNSET;
    @ColorRes
    private static int backgroundColorResId = UNSET;
    @DrawableRes
    private static int headerIconResId = UNSET;
    @ColorRes
    private static int primaryTextColorResId = UNSET;
    @ColorRes
    private static int highlightColorResId = UNSET;
    @ColorRes
    private static int footerTextColorResId = UNSET;
    @ColorRes
    private static int dividerColorResId = UNSET;
    /**
     * The layout ids and their setters are kept out of setResources; they can only be changed one
     * at a time.
     */
    @LayoutRes
    private static int primaryLayoutResId = UNSET;
    @LayoutRes
    private static int headerLayoutResId = UNSET;
    @LayoutRes
    private static int footerLayoutResId = UNSET;
    @LayoutRes
    private static int contentLayoutResId = UNSET;
    @DrawableRes
    private static int primaryIconResId = UNSET;
    @LayoutRes
    private static int emptyLayoutResId = UNSET;

    /**
     * Setter for all resources in the same method call.
     *
     * @param primaryIconResId      Primary icon resource id
     * @param headerIconResId       Header icon resource id
     * @param dividerColorResId     Divider color resource id
     * @param highlightColorResId   Highlight color resource id
     * @param backgroundColorResId  Background color resource id
     * @param primaryTextColorResId Primary text color resource id
     * @param accentColorResId      Accent color resource id
     * @param footerTextColorResId  Footer text color resource id
     */
    public static void setResources(
            @DrawableRes int primaryIconResId,
            @DrawableRes int headerIconResId,
            @ColorRes int dividerColorResId,
            @ColorRes int highlightColorResId,
            @ColorRes int backgroundColorResId,
            @ColorRes int primaryTextColorResId,
            @ColorRes int accentColorResId,
            @ColorRes int footerTextColorResId) {
        // This sets only the icon and color fields. Layout ids keep their previous values, and any
        // icon or color not wanted still has to be passed as UNSET.
        ScreenResources.primaryIconResId = primaryIconResId;
        ScreenResources.headerIconResId = headerIconResId;
        ScreenResources.dividerColorResId = dividerColorResId;
        ScreenResources.highlightColorResId = highlightColorResId;
        ScreenResources.backgroundColorResId = backgroundColorResId;
        ScreenResources.primaryTextColorResId = primaryTextColorResId;
        ScreenResources.accentColorResId = accentColorResId;
        ScreenResources.footerTextColorResId = footerTextColorResId;
    }

    /**
     * Setter for header icon id.
     *
     * @param headerIconResId Header icon resource id
     */
    public static void setHeaderIconResId(int headerIconResId) {
        // None of the single-field setters has a resource annotation on its parameter, so lint
        // will not flag a color id passed where a drawable or layout id is expected.
        ScreenResources.headerIconResId = headerIconResId;
    }

    /**
     * Setter for primary icon resource id.
     *
     * @param primaryIconResId Resource id of primary icon
     */
    public static void setPrimaryIconResId(int primaryIconResId) {
        ScreenResources.primaryIconResId = primaryIconResId;
    }

    /**
     * Setter for accent color resource id.
     *
     * @param accentColorResId Accent color resource id
     */
    public static void setAccentColorResId(int accentColorResId) {
        ScreenResources.accentColorResId = accentColorResId;
    }

    /**
     * Setter for divider color resource id.
     *
     * @param dividerColorResId Divider color resource id
     */
    public static void setDividerColorResId(int dividerColorResId) {
        ScreenResources.dividerColorResId = dividerColorResId;
    }

    /**
     * Setter for footer text color resource id.
     *
     * @param footerTextColorResId Footer text color resource id
     */
    public static void setFooterTextColorResId(int footerTextColorResId) {
        ScreenResources.footerTextColorResId = footerTextColorResId;
    }

    /**
     * Setter for background color resource id.
     *
     * @param backgroundColorResId Background color id
     */
    public static void setBackgroundColorResId(int backgroundColorResId) {
        ScreenResources.backgroundColorResId = backgroundColorResId;
    }

    /**
     * Setter for primary text color resource id.
     *
     * @param primaryTextColorResId Primary text color resource id
     */
    public static void setPrimaryTextColorResId(int primaryTextColorResId) {
        ScreenResources.primaryTextColorResId = primaryTextColorResId;
    }

    /**
     * Setter for highlight color resource id.
     *
     * @param highlightColorResId Highlight color resource id
     */
    public static void setHighlightColorResId(int highlightColorResId) {
        ScreenResources.highlightColorResId = highlightColorResId;
    }

    /**
     * Setter for primary layout resource id.
     *
     * @param primaryLayoutResId Primary layout resource id
     */
    public static void setPrimaryLayoutResId(int primaryLayoutResId) {
        // Nothing checks the value; passing UNSET restores the default.
        ScreenResources.primaryLayoutResId = primaryLayoutResId;
    }

    /**
     * Setter for header layout resource id.
     *
     * @param headerLayoutResId Header layout resource id
     */
    public static void setHeaderLayoutResId(int headerLayoutResId) {
        ScreenResources.headerLayoutResId = headerLayoutResId;
    }

    /**
     * Setter for footer layout resource id.
     *
     * @param footerLayoutResId Footer layout resource id
     */
    public static void setFooterLayoutResId(int footerLayoutResId) {
        ScreenResources.footerLayoutResId = footerLayoutResId;
    }

    /**
     * Setter for content layout resource id.
     *
     * @param contentLayoutResId Content layout resource id
     */
    public static void setContentLayoutResId(int contentLayoutResId) {
        ScreenResources.contentLayoutResId = contentLayoutResId;
    }

    /**
     * Setter for empty layout resource id.
     *
     * @param emptyLayoutResId Empty layout resource id
     */
    public static void setEmptyLayoutResId(int emptyLayoutResId) {
        ScreenResources.emptyLayoutResId = emptyLayoutResId;
    }

    /**
     * Getter for primary icon resource id. Gets UNSET unless set otherwise.
     *
     * @return Resource id as int
     */
    @DrawableRes
    public static int getPrimaryIconResId() {
        return primaryIconResId;
    }

    /**
     * Getter for header icon resource id. Gets UNSET unless set otherwise.
     *
     * @return Resource id as int
     */
    @DrawableRes
    public static int getHeaderIconResId() {
        return headerIconResId;
    }

    /**
     * Getter for divider color resource id. Gets UNSET unless set otherwise.
     *
     * @return Resource id as int
     */
    @ColorRes
    public static int getDividerColorResId() {
        return dividerColorResId;
    }

    /**
     * Getter for primary text color resource id. Gets UNSET unless set otherwise.
     *
     * @return Resource id as int
     */
    @ColorRes
    public static int getPrimaryTextColorResId() {
        return primaryTextColorResId;
    }

    /**
     * Getter for accent color resource id. Gets UNSET unless set otherwise.
     *
     * @return Resource id as int
     */
    @ColorRes
    public static int getAccentColorResId() {
        return accentColorResId;
    }

    /**
     * Getter for footer text color resource id. Gets UNSET unless set otherwise.
     *
     * @return Resource id as int
     */
    @ColorRes
    public static int getFooterTextColorResId() {
        return footerTextColorResId;
    }

    /**
     * Getter for background color resource id. Gets UNSET unless set otherwise.
     *
     * @return Resource id as int
     */
    @ColorRes
    public static int getBackgroundColorResId() {
        return backgroundColorResId;
    }

    /**
     * Getter for highlight color resource id. Gets UNSET unless set otherwise.
     *
     * @return Resource id as int
     */
    @ColorRes
    public static int getHighlightColorResId() {
        return highlightColorResId;
    }

    /**
     * Getter for primary layout resource id. Gets UNSET unless set otherwise.
     *
     * @return Resource id as int
     */
    @LayoutRes
    public static int getPrimaryLayoutResId() {
        return primaryLayoutResId;
    }

    /**
     * Getter for header layout resource id. Gets UNSET unless set otherwise.
     *
     * @return Resource id as int
     */
    @LayoutRes
    public static int getHeaderLayoutResId() {
        return headerLayoutResId;
    }

    /**
     * Getter for footer layout resource id. Gets UNSET unless set otherwise.
     *
     * @return Resource id as int
     */
    public static int getFooterLayoutResId() {
        // Unlike the other layout getters, this one and getContentLayoutResId have no @LayoutRes
        // annotation.
        return footerLayoutResId;
    }

    /**
     * Getter for empty layout resource id. Gets UNSET unless set otherwise.
     *
     * @return Resource id as int
     */
    @LayoutRes
    public static int getEmptyLayoutResId() {
        return emptyLayoutResId;
    }

    /**
     * Getter for content layout resource id. Gets UNSET unless set otherwise.
     *
     * @return Resource id as int
     */
    public static int getContentLayoutResId() {
        return contentLayoutResId;
    }
}
