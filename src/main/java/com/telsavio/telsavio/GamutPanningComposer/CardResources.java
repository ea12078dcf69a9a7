package com.telsavio.telsavio.GamutPanningComposer;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

/**
 * Class helper to customize resources.
 */
public class CardResources {

    /**
     * Value representing an unset resource.
     */
    public static final int UNSET = -1;
    /**
     * Every field defaults to UNSET (-1), which is not a valid resource id, and each getter
     * returns UNSET until a setter runs.
     */
    @DrawableRes
    private static int contentIconResId = UNSET;
    /**
     * headerIconResId and the layout ids are left out of setResources and are set only through
     * their own setters.
     */
    @DrawableRes
    private static int headerIconResId = UNSET;
    @ColorRes
    private static int cardColorResId = UNSET;
    @ColorRes
    private static int headerColorResId = UNSET;
    @DrawableRes
    private static int footerIconResId = UNSET;
    @ColorRes
    private static int footerColorResId = UNSET;
    @ColorRes
    private static int contentColorResId = UNSET;
    @ColorRes
    private static int dividerColorResId = UNSET;
    @DrawableRes
    private static int emptyIconResId = UNSET;
    @LayoutRes
    private static int cardLayoutResId = UNSET;
    @LayoutRes
    private static int emptyLayoutResId = UNSET;
    @ColorRes
    private static int highlightColorResId = UNSET;

    /**
     * Setter for all resources in the same method call.
     *
     * @param contentIconResId    Content icon resource id
     * @param footerIconResId     Footer icon resource id
     * @param cardColorResId      Card color resource id
     * @param headerColorResId    Header color resource id
     * @param footerColorResId    Footer color resource id
     * @param highlightColorResId Highlight color resource id
     * @param contentColorResId   Content color resource id
     * @param dividerColorResId   Divider color resource id
     * @param emptyIconResId      Empty icon resource id
     */
    public static void setResources(
            @DrawableRes int contentIconResId,
            @DrawableRes int footerIconResId,
            @ColorRes int cardColorResId,
            @ColorRes int headerColorResId,
            @ColorRes int footerColorResId,
            @ColorRes int highlightColorResId,
            @ColorRes int contentColorResId,
            @ColorRes int dividerColorResId, @DrawableRes int emptyIconResId) {
        // Overwrites nine fields in one call. The header icon and both layout ids keep whatever
        // they held before.
        CardResources.contentIconResId = contentIconResId;
        CardResources.footerIconResId = footerIconResId;
        CardResources.cardColorResId = cardColorResId;
        CardResources.headerColorResId = headerColorResId;
        CardResources.footerColorResId = footerColorResId;
        CardResources.highlightColorResId = highlightColorResId;
        CardResources.contentColorResId = contentColorResId;
        CardResources.dividerColorResId = dividerColorResId;
        CardResources.emptyIconResId = emptyIconResId;
    }

    /**
     * Setter for header icon id.
     *
     * @param headerIconResId Header icon resource id
     */
    public static void setHeaderIconResId(@DrawableRes int headerIconResId) {
        CardResources.headerIconResId = headerIconResId;
    }

    /**
     * Setter for card layout resource id.
     *
     * @param cardLayoutResId Card layout resource id
     */
    public static void setCardLayoutResId(int cardLayoutResId) {
        // The only single-field setter here whose parameter has no resource annotation.
        CardResources.cardLayoutResId = cardLayoutResId;
    }

    /**
     * Setter for empty layout resource id.
     *
     * @param emptyLayoutResId Empty layout resource id
     */
    public static void setEmptyLayoutResId(@LayoutRes int emptyLayoutResId) {
        CardResources.emptyLayoutResId = emptyLayoutResId;
    }

    /**
     * Getter for content icon resource id. Gets UNSET unless set otherwise.
     *
     * @return Resource id as int
     */
    @DrawableRes
    public static int getContentIconResId() {
        return contentIconResId;
    }

    /**
     * Getter for footer icon resource id. Gets UNSET unless set otherwise.
     *
     * @return Resource id as int
     */
    @DrawableRes
    public static int getFooterIconResId() {
        return footerIconResId;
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
     * Getter for header color resource id. Gets UNSET unless set otherwise.
     *
     * @return Resource id as int
     */
    @ColorRes
    public static int getHeaderColorResId() {
        return headerColorResId;
    }

    /**
     * Getter for footer color resource id. Gets UNSET unless set otherwise.
     *
     * @return Resource id as int
     */
    @ColorRes
    public static int getFooterColorResId() {
        return footerColorResId;
    }

    /**
     * Getter for card color resource id. Gets UNSET unless set otherwise.
     *
     * @return Resource id as int
     */
    @ColorRes
    public static int getCardColorResId() {
        return cardColorResId;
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
     * Getter for card layout resource id. Gets UNSET unless set otherwise.
     *
     * @return Resource id as int
     */
    @LayoutRes
    public static int getCardLayoutResId() {
        return cardLayoutResId;
    }

    /**
     * Getter for content color resource id. Gets UNSET unless set otherwise.
     *
     * @return Resource id as int
     */
    @ColorRes
    public static int getContentColorResId() {
        return contentColorResId;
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
     * Getter for empty layout resource id. Gets UNSET unless set otherwise.
     *
     * @return Resource id as int
     */
    public static int getEmptyLayoutResId() {
        // This getter and getEmptyIconResId return their values without a resource annotation.
        return emptyLayoutResId;
    }

    /**
     * Getter for empty icon resource id. Gets UNSET unless set otherwise.
     *
     * @return Resource id as int
     */
    public static int getEmptyIconResId() {
        return emptyIconResId;
    }
}
