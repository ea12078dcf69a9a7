/*
 * Throws IllegalArgumentException when a condition fails, with the message formatted only on
 * failure.
 */
package com.bribeza.networklibrary.common.util;

public class ArgumentChecks {
    public static void checkArgument(boolean condition, String errorMessageTemplate, Object... args) {
        if (condition) {
            return;
        }
        throw new IllegalArgumentException(String.format(errorMessageTemplate, args));
    }
}
