/*
 * Immutable record of a flag, a one-character type, a string value and two Class references, with
 * constants for the accepted flag and type characters.
 */
package com.bribeza.cache.storage;

public final class StorageEntry {
    public static final String FLAG_ONE = "1";
    public static final String FLAG_ZERO = "0";
    public static final char TYPE_ONE = '1';
    public static final char TYPE_THREE = '3';
    public static final char TYPE_TWO = '2';
    public static final char TYPE_ZERO = '0';
    public final boolean enabled;
    public final Class firstClass;
    public final Class secondClass;
    public final char type;
    public final String value;

    public StorageEntry(String str, char c, String str2, Class cls, Class cls2) {
        // Only the flag "0" enables the entry; "1" or any other text disables it, and a null str
        // throws NullPointerException.
        if (str.equals(FLAG_ZERO)) {
            this.enabled = true;
        } else {
            this.enabled = false;
        }
        this.value = str2;
        this.firstClass = cls;
        this.secondClass = cls2;
        this.type = c;
    }
}
