/*
 * Immutable record pairing a one-character code with a name and two class references, plus a flag
 * reduced to a boolean when the entry is built.
 */
package com.telsavio.telsavio.cache;

public final class CodeEntry {
    public final String name;
    public final char code;
    public final Class firstType;
    public final Class secondType;

    /**
     * True only when the flag is exactly "0"; "00" or " 0" give false.
     */
    public final boolean isZero;

    public static final char CHAR_ZERO = '0';
    public static final char CHAR_ONE = '1';
    public static final char CHAR_TWO = '2';
    public static final char CHAR_THREE = '3';

    public static final String STRING_ZERO = "0";
    public static final String STRING_ONE = "1";

    public CodeEntry(String flag, char code, String name, Class firstType, Class secondType) {
        // A null flag throws NullPointerException here, so callers must always pass a non-null
        // string.
        this.isZero = flag.equals("0");
        this.name = name;
        this.firstType = firstType;
        this.secondType = secondType;
        this.code = code;
    }
}
