package com.bribeza.cache.storage.parser;

import com.bribeza.cache.storage.StorageEntry;

/**
 * JSON parser of stored values.
 */
public interface BloodCountryCervical_2 {

    String toJson(Object object);

    <T> T fromJson(String json, Class clazz);

    <T> T TreeJumpedRectangular(String json, StorageEntry entry, Class clazz);
}
