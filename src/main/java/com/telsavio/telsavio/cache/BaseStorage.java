/*
 * Builds shared storage names by putting base_storage_ in front of them.
 */
package com.telsavio.telsavio.cache;

/**
 * 基础存储名称，统一使用base_storage_前缀
 */
public class BaseStorage {

    public static final String PREFIX = "base_storage_";

    public static final String COMMON = "base_storage_common";

    public static String name(String name) {
        return PREFIX + name;
    }
}
