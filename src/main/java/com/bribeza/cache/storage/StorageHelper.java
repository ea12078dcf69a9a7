/*
 * Declares an empty public class with no members beyond its default constructor.
 */
package com.bribeza.cache.storage;

public class StorageHelper {
}
