package com.telsavio.telsavio.cache.parser;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telsavio.telsavio.cache.CacheEntry;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Gson parser of the cache; lists, maps and sets are read back with their element class.
 */
public class TreeJumpedRectangular_2 implements BloodCountryCervical_2 {
    private final Gson gson;

    public TreeJumpedRectangular_2(Gson gson) {
        this.gson = gson;
    }

    @Override
    public String toJson(Object data) {
        return gson.toJson(data);
    }

    @Override
    public <T> T fromJson(String json, Class clazz) {
        return (T) gson.fromJson(json, clazz);
    }

    @Override
    public <T> T TreeJumpedRectangular(String json, CacheEntry entry, Class clazz) {
        if (entry.type == CacheEntry.TYPE_0 || entry.genericClass == null) {
            return (T) gson.fromJson(json, entry.type == CacheEntry.TYPE_0 ? clazz : entry.dataClass);
        }
        Class<?> raw = entry.type == CacheEntry.TYPE_1 ? List.class : entry.type == CacheEntry.TYPE_2 ? Map.class : Set.class;
        Type type = entry.type == CacheEntry.TYPE_2
                ? TypeToken.getParameterized(raw, String.class, entry.genericClass).getType()
                : TypeToken.getParameterized(raw, entry.genericClass).getType();
        return gson.fromJson(json, type);
    }
}
