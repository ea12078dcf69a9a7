/*
 * Prefixes "Loading " to the text after the last dot, so "com.app.MainActivity" becomes "Loading
 * MainActivity".
 */
package com.dynatrace.android.useraction;

public class LoadingNameFormatter implements NameFormatter {
    @Override
    public String format(String name) {
        int index = name.lastIndexOf(".");
        if (index >= 0) {
            name = name.substring(index + 1);
        }
        return "Loading " + name;
    }
}
