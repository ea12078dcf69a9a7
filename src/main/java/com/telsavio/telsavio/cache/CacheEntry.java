package com.telsavio.telsavio.cache;

/**
 * Holds one decoded stored value together with how it was written.
 */
public final class CacheEntry {
    /**
     * Tells how the following data are encrypted
     * -- encrypted
     */
    public static final String FLAG_ENCRYPTED = "0";
    /**
     * Tells how the following data are encrypted
     * -- plain text
     */
    public static final String FLAG_PLAIN = "1";
    /**
     * Data type marker 0
     */
    public static final char TYPE_0 = '0';
    /**
     * Data type marker 1
     */
    public static final char TYPE_1 = '1';
    /**
     * Data type marker 2
     */
    public static final char TYPE_2 = '2';
    /**
     * Data type marker 3
     */
    public static final char TYPE_3 = '3';
    public final String data;
    public final boolean encrypted;
    public final Class dataClass;
    public final Class genericClass;
    public final char type;

    public CacheEntry(String flag, char type, String payLoad, Class dataClass, Class genericClass) {
        // Any flag other than FLAG_ENCRYPTED, including unknown values, is read as plain text; a
        // null flag throws.
        if (flag.equals(FLAG_ENCRYPTED)) {
            this.encrypted = true;
        } else {
            this.encrypted = false;
        }
        this.data = payLoad;
        this.dataClass = dataClass;
        this.genericClass = genericClass;
        this.type = type;
    }
}
