/*
 * Maps names to registered objects in a lazily created HashMap, keeping the first object
 * registered under each name.
 */
package com.telsavio.telsavio.ad.platform;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告对象管理器，管理名称与对象的对应关系
 * @param <T> 登记的对象类型
 */
public class PlatformRegistry<T> {

    /**
     * Stays null until the first register call; get treats that as an empty map.
     */
    private Map<String, T> platforms;

    /**
     * Raw-typed shared instance, so its type parameter is not checked.
     */
    private static PlatformRegistry instance;

    public PlatformRegistry() {

    }

    public static synchronized PlatformRegistry getInstance() {
        if (null == instance) {
            instance = new PlatformRegistry();
        }
        return instance;
    }

    /**
     * 按名称添加对象，名称已存在时忽略
     */
    public void register(String platformName, T object) {
        if (platforms == null) {
            platforms = new HashMap<>();
        }
        // A duplicate name is ignored, so a later object never replaces an earlier one.
        if (platforms.containsKey(platformName)) {
            return;
        }
        platforms.put(platformName, object);
    }

    /**
     * 按名称返回对应的对象，不存在时返回 null
     */
    public T get(Context context, String platformName) {
        // Null is returned for unknown names and also when null itself was registered under the
        // name.
        if (platforms != null && platforms.containsKey(platformName)) {
            return platforms.get(platformName);
        }
        return null;
    }
}
