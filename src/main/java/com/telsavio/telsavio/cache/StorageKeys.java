/*
 * Builds storage key names that share one prefix.
 */
package com.telsavio.telsavio.cache;

public class StorageKeys {
    public static final String COMMON_KEY = "base_storage_common";
    public static final String PREFIX = "base_storage_";

    public static String prefixed( String query) {
        // Gives PREFIX followed by the query, so "x" becomes "base_storage_x"; a null query
        // becomes "base_storage_null".
        return String.valueOf("base_storage_").concat(String.valueOf(query));
    }
}
