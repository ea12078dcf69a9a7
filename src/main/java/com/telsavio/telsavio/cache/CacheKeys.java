/*
 * Defines the cache key prefixes and joins a prefix with a key.
 */
package com.telsavio.telsavio.cache;

import android.text.TextUtils;

import java.security.InvalidParameterException;

/**
 * 存储的key，利用前缀来规范不同工具的命名空间
 */
public class CacheKeys {

    private static String filePrefix = "file_";

    public static String spPrefix = "sp_";

    /**
     * Static fields initialise top to bottom, so filePrefix must stay declared above this line or
     * this prefix would start with "null".
     */
    public static String fileCloudPrefix = filePrefix + "cloud_";

    public static String spKeyHomePrefix = spPrefix + "key_home_";

    public static String spAdPrefix = spPrefix + "ad_";

    /**
     * For example, joinKey(spAdPrefix, "x") returns "sp_ad_x".
     */
    public static String joinKey(String prefix, String key) {
        if(TextUtils.isEmpty(prefix) || TextUtils.isEmpty(key)) {
            // Thrown when either the prefix or the key is null or empty.
            throw new InvalidParameterException();
        }
        return prefix + key;
    }
}
