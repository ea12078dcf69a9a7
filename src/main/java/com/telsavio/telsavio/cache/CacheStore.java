/*
 * Static entry point to a single Cache that init creates. Until init succeeds, reads return null
 * or the caller's default, put calls do nothing, putSync, remove and contains return false, and an
 * async callback receives false at once. Typed getters unwrap the boxed value and fall back to the
 * default when it is absent.
 */
package com.telsavio.telsavio.cache;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 缓存内容，支持不同的类型缓存工具，使用之前需要先初始化
 */

public class CacheStore {
    private static Cache cache;
    public static String filePrefix = "file_";
    public static String spPrefix = "sp_";

    /**
     * Any missing value comes back as null, whether the key is absent or init has not run.
     */
    private static <T> T getValue(String key, Class<T> clazz) {
        if (cache == null) {
            return null;
        }
        return cache.get(key, clazz);
    }

    public static int getInt(String key, @NonNull int defValue) {
        Integer d = getValue(key, Integer.class);
        if (d == null) {
            return defValue;
        }
        return d;
    }

    public static long getLong(String key, @Nullable long defValue) {
        Long d = getValue(key, Long.class);
        if (d == null) {
            return defValue;
        }
        return d;
    }

    public static Float getFloat(String key, @NonNull float defValue) {
        Float d = getValue(key, Float.class);
        if (d == null) {
            return defValue;
        }
        return d;
    }

    public static Double getDouble(String key, @NonNull double defValue) {
        Double d = getValue(key, Double.class);
        if (d == null) {
            return defValue;
        }
        return d;
    }

    public static boolean getBoolean(String key, boolean defValue) {
        Boolean d = getValue(key, Boolean.class);
        if (d == null) {
            return defValue;
        }
        return d;
    }

    public static String getString(String key, @NonNull String defValue) {
        String s = getValue(key, String.class);
        // The literal text "null" counts as absent, the same as an empty string.
        if (TextUtils.isEmpty(s) || "null".equals(s)) {
            return defValue;
        }
        return s;
    }

    public static <T> void put(String key, @NonNull T value) {
        putInternal(key, value, false, null);
    }

    public static <T> void put(String key, @NonNull T value, boolean isForever) {
        putInternal(key, value, isForever, null);
    }

    public static <T> void putAsync(String key, @NonNull T value, ConSendingInserting.TreeJumpedRectangular_2<Boolean> callback) {
        putInternal(key, value, false, callback);
    }

    /**
     * Both put variants come here: put passes a null callback, and putAsync passes the caller's
     * callback. Without a cache the callback is given false before returning.
     */
    public static <T> void putInternal(String key, @NonNull T value, boolean isForever, ConSendingInserting.TreeJumpedRectangular_2<Boolean> callback) {
        if (cache == null) {
            if (callback != null) {
                callback.TreeJumpedRectangular(false);
            }
            return;
        }
        cache.putAsync(key, value, isForever, callback);
    }

    public static <T> boolean putSync(String key, @NonNull T value) {
        return putSync(key, value, false);
    }

    public static <T> boolean putSync(String key, @NonNull T value, boolean isForever) {
        if (cache == null) {
            return false;
        }
        // Unlike put, this returns the cache's own result for the write.
        return cache.put(key, value, isForever);
    }

    public static boolean remove(String key) {
        if (cache == null) {
            return false;
        }
        return cache.delete(key);
    }

    public static boolean contains(String key) {
        if (cache == null) {
            return false;
        }
        return cache.contains(key);
    }

    public static <T> T getOrDefault(String key, T defValue, Class<T> cls) {
        if (cache == null) {
            return defValue;
        }
        // The cache's three-argument get decides the default when init has run; only before init
        // is defValue returned directly.
        return cache.get(key, defValue, cls);
    }

    // 仅当缓存实现支持JSON转换时可用，否则返回null
    public static <T> String toJson(T value) {
        if (!(cache instanceof CacheImpl)) {
            return null;
        }
        // Encoding goes to CacheImpl's encodeToBase64; fromJson uses the matching
        // decodeFromBase64.
        return ((CacheImpl) cache).encodeToBase64(value);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        if (!(cache instanceof CacheImpl)) {
            return null;
        }
        return ((CacheImpl) cache).decodeFromBase64(json, cls);
    }

    public static void init(Context context) {
        try {
            CacheComponents components = new CacheComponents(context);
            cache = new CacheImpl(components);
            // If CacheImpl's constructor throws, the cache field keeps its earlier value. If only
            // this later call fails, the new cache stays installed. Either way the error is
            // printed and not rethrown.
            PriceCelsiusDirections.TreeJumpedRectangular_2.DidPassiveAcceptable(context);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
