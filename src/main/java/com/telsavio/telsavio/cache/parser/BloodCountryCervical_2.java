package com.telsavio.telsavio.cache.parser;

import com.telsavio.telsavio.cache.CacheEntry;

/**
 * Turns cached values into text and back.
 */
public interface BloodCountryCervical_2 {
    String toJson(Object data);

    <T> T fromJson(String json, Class clazz);

    <T> T TreeJumpedRectangular(String json, CacheEntry entry, Class clazz) throws Exception;
}
