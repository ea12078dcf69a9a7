package com.telsavio.telsavio.GamutPanningComposer;

/**
 * Process-wide static state shared by every caller; it has no locking, so writes from several
 * threads can interleave.
 */
public class TextState {

    /**
     * Both texts stay null until setTexts or setState is called.
     */
    private static String firstText;
    private static String secondText;
    /**
     * Defaults to 0 until setState runs.
     */
    private static int count;

    /**
     * Getter for first text.
     * @return Text
     */
    public static String getFirstText() {
        return firstText;
    }

    /**
     * Setter to change state of texts.
     * @param firstText Text needed to be first text showing
     * @param secondText Text needed to be second text showing
     */
    public static void setTexts(String firstText, String secondText) {
        // Leaves count untouched, so an earlier count stays paired with the new texts.
        TextState.firstText = firstText;
        TextState.secondText = secondText;
    }

    /**
     * Setter to change state of texts and the count.
     * @param firstText Text needed to be first text showing
     * @param count Int for item count
     * @param secondText Text needed to be second text showing
     */
    public static void setState(String firstText, int count, String secondText) {
        // The argument order is first text, count, second text, unlike the field order.
        TextState.firstText = firstText;
        TextState.secondText = secondText;
        TextState.count = count;
    }

    /**
     * Getter for second text.
     * @return Text
     */
    public static String getSecondText() {
        return secondText;
    }

    /**
     * Getter for count.
     * @return Int of count
     */
    public static int getCount() {
        return count;
    }
}
