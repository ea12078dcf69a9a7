/*
 * Static-only holder whose private constructor prevents any instance from being created.
 */
package com.bribeza.cache.storage;

public final class CacheHelper {

    private CacheHelper() {
    }
}
