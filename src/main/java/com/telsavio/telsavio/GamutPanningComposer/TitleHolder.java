package com.telsavio.telsavio.GamutPanningComposer;

/**
 * Static helper class that holds a title.
 */
public class TitleHolder {

    /**
     * Starts as an empty string rather than null, so getTitle returns a non-null value until null
     * is set explicitly.
     */
    private static String title = "";

    /**
     * Setter to store title in class state.
     * @param title Title to be set
     */
    public static void setTitle(String title) {
        TitleHolder.title = title;
    }

    /**
     * Getter for the stored title.
     * @return Stored title, empty unless set otherwise
     */
    public static String getTitle() {
        return TitleHolder.title;
    }
}
