/*
 * Stores values in SharedPreferences as strings, turning objects into JSON with Gson on put and
 * back on get. All writes go through SharedPreferences.Editor.apply, which commits in memory at
 * once and writes to disk asynchronously.
 */
package com.belrorix.corekit.internal;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.belrorix.corekit.security.KeyValueStore;

public final class JsonKeyValueStore implements KeyValueStore {

    private final Gson gson;
    private final SharedPreferences preferences;

    public JsonKeyValueStore(SharedPreferences sharedPreferences, Gson gson) {
        preferences = sharedPreferences;
        this.gson = gson;
    }

    public final void clearEntry(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * Returns null both when the key is absent and when the stored JSON cannot be parsed into cls.
     */
    public final Object get(String key, Class cls) {
        String str = preferences.getString(key, null);
        if (str == null) {
            return null;
        }
        try {
            return gson.fromJson(str, cls);
        } catch (JsonParseException unused) {
            clearEntry(key);
            return null;
        }
    }

    public final String getString(String key, String str) {
        return preferences.getString(key, str);
    }

    /**
     * The object is first serialized to a JSON string, so it must be readable back with the same
     * class in get.
     */
    public final void put(String key, Object value) {
        putString(key, gson.toJson(value));
    }

    public final void putString(String key, String str) {
        preferences.edit().putString(key, str).apply();
    }
}
