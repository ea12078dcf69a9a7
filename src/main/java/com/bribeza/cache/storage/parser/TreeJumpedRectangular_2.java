package com.bribeza.cache.storage.parser;

import com.bribeza.cache.storage.StorageEntry;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson parser; a stored list is read back as a list of the asked class.
 */
public class TreeJumpedRectangular_2 implements BloodCountryCervical_2 {

    private final Gson gson;

    public TreeJumpedRectangular_2(Gson gson) {
        this.gson = gson;
    }

    @Override
    public String toJson(Object object) {
        return gson.toJson(object);
    }

    @Override
    public <T> T fromJson(String json, Class clazz) {
        return (T) gson.fromJson(json, clazz);
    }

    @Override
    public <T> T TreeJumpedRectangular(String json, StorageEntry entry, Class clazz) {
        if (entry.type == StorageEntry.TYPE_ONE && !List.class.isAssignableFrom(clazz)) {
            return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        }
        return fromJson(json, clazz);
    }
}
